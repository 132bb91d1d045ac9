/*
 * Supplies the injection plumbing beneath ContactSearchResultsFragment, on top of
 * BaseBindingFragment. f1 and g1 each build a context wrapper through g.b, then call inject, which
 * casts the object from i() to com.microsoft.clarity.ib.f and passes it the fragment. The injected
 * flag limits that hand-off to one per instance, and the component manager behind i() is created
 * lazily under componentLock.
 */
package com.torvenor.who.ui.fragments.search_tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactSearchResultsFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    private ContextWrapper contextWrapper;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Read once, when the wrapper is built; if true, e0 still returns the wrapper after super.e0()
     * becomes null.
     */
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
        // Runs before initContextWrapper so it compares against the wrapper from an earlier call:
        // the first call finds null and passes, and a repeat call with an activity other than
        // g.d's result fails with this message.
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
        return lr.cloneInContext(g.c(lr, this));
    }

    public final g componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null test under the lock keeps two racing threads from each creating
                // a manager, and the volatile field makes the finished one visible to threads that
                // skip the lock.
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
            injected = true;
            ((com.microsoft.clarity.ib.f) i()).h0((ContactSearchResultsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
