/*
 * Sets up dependency injection for the search-flow controller fragment by wrapping the host
 * context once, building the component manager lazily and injecting fields once. f1 and g1 both
 * call ensureContext and then injectOnce, so whichever runs first performs the injection.
 * injectOnce reaches the component through i(), which goes through componentManager(), and passes
 * this fragment cast to SearchMainFlowControllerFragment to r.
 */
package com.torvenor.who.ui.fragments.search_main_flow;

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

public abstract class Hilt_SearchMainFlowControllerFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    private ContextWrapper componentContext;
    /**
     * Holds the FragmentGetContextFix flag read in ensureContext, not whether injection ran;
     * injected tracks that.
     */
    private boolean contextInjected;
    private volatile g cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat call passes only if the stored wrapper still unwraps to the same activity.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        ensureContext();
        injectOnce();
    }

    // Wraps the host context once so that Hilt can resolve the fragment's component.
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // With no host context, null is returned unless an earlier ensureContext set
        // contextInjected, in which case that earlier wrapper is returned.
        if (super.e0() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final Object i() {
        return componentManager().i();
    }

    public final g componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the inner test stops two threads from each creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    protected void injectOnce() {
        if (this.injected) {
            return;
        }
        // Setting the flag before injecting means later attach calls return early, even if r
        // throws.
        this.injected = true;
        ((com.microsoft.clarity.hb.c) i()).r((SearchMainFlowControllerFragment) UnsafeCasts.unsafeCast(this));
    }
}
