/*
 * Injection base for SearchTabV4Fragment: the object from i() is cast to v, and its v method is
 * called with the fragment. A context wrapper made once through g.b backs e0 and is ensured by f1
 * and g1 before they inject. The g manager behind i() is built lazily under componentLock.
 */
package com.torvenor.who.ui.fragments.search_tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.ib.v;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchTabV4Fragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {

    private ContextWrapper contextWrapper;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    /**
     * Starts false; inject flips it before calling v, so the fragment is handed over at most once
     * even if f1 and g1 both run.
     */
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
        // The first f1 passes because no wrapper exists yet; a later f1 with a different activity
        // fails here, before initContextWrapper, which would keep the old wrapper anyway.
        Preconditions.checkState(
                contextWrapper == null || g.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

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

    /**
     * Called once by componentManager inside its lock; overriding it changes which manager i()
     * reads from.
     */
    protected g createComponentManager() {
        return new g(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((v) i()).v((SearchTabV4Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

}
