/*
 * Wires ContactsSearchFragment into injection: the object from i() is cast to o, and its g1
 * receives the fragment. Wrapper creation and injection run from both f1 and g1, each guarded so
 * it happens once. The g manager that answers i() is created on first use under componentLock.
 */
package com.torvenor.who.ui.fragments.search_tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.ib.o;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactsSearchFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    private ContextWrapper contextWrapper;
    /**
     * volatile so a thread that skips the lock in componentManager still sees a fully published
     * manager.
     */
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean hasBaseContext;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = g.b(super.e0(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Before any wrapper exists, hasBaseContext is false, so a null super.e0() returns null
        // without building one.
        if (super.e0() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object i() {
        return componentManager().i();
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initContextWrapper();
        // Calls inject even if f1 already ran on this instance; the injected flag turns the second
        // call into a no-op.
        inject();
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater lr = super.s1(bundle);
        return lr.cloneInContext(g.c(lr, this));
    }

    public final g componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    protected void inject() {
        if (!injected) {
            // Set first, so if the cast or call below throws, the instance stays marked and a
            // later inject call does nothing.
            injected = true;
            ((o) i()).g1((ContactsSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
