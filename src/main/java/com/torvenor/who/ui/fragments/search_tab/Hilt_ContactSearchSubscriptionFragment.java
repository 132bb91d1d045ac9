/*
 * Injection base for ContactSearchSubscriptionFragment, layered on BaseBindingFragment. A context
 * wrapper is created lazily from super.e0() through g.b and then served by e0. f1 and g1 both make
 * sure it exists before calling inject, which casts the object from i() to j and calls g with this
 * fragment.
 */
package com.torvenor.who.ui.fragments.search_tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.ib.j;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactSearchSubscriptionFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    private ContextWrapper contextWrapper;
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
        // Null only when super.e0() is null and the flag stored at wrapper creation is false;
        // otherwise the wrapper is built if needed and returned.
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
        inject();
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater lr = super.s1(bundle);
        // cloneInContext yields a new inflater bound to the context from g.c, so views inflated
        // through it get that context, not the one the superclass inflater held.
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
            // Raised before the call, so repeated f1 or g1 calls, or a re-entrant call made during
            // g, skip injection; nothing clears the flag again.
            injected = true;
            ((j) i()).g((ContactSearchSubscriptionFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
