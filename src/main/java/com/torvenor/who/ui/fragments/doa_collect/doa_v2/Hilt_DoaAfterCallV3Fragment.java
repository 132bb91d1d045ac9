/*
 * Wires Dagger Hilt into DoaAfterCallV3Fragment. When f1 or g1 runs, it wraps the parent context
 * once with g.b, then injects the fragment once through the v returned by i(). e0 and s1 hand out
 * that wrapped context and an inflater cloned onto it. The g behind i() is created lazily under a
 * lock.
 */
package com.torvenor.who.ui.fragments.doa_collect.doa_v2;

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
import com.microsoft.clarity.s9.v;

public abstract class Hilt_DoaAfterCallV3Fragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    private ContextWrapper componentContext;
    private boolean contextInjected;
    /**
     * Volatile so that a thread skipping the lock in getComponentManager still sees a fully built
     * value.
     */
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            // Read once, together with the wrapper; when true, e0 keeps returning the wrapper even
            // after super.e0() becomes null.
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Returns null only while the parent context is null and contextInjected is false;
        // otherwise it builds the wrapper if needed and returns it.
        if (super.e0() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or when the existing wrapper's g.d value is this same
        // activity; otherwise Preconditions.checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.s1(savedInstanceState);
        // Cloning leaves the parent's inflater unchanged while this fragment's views inflate
        // against the context returned by g.c.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    public final g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two racing threads from each creating a
                // g.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    protected void injectMembers() {
        // The flag is set before the call, so later f1 or g1 calls, or a re-entry during
        // injection, skip it.
        if (!this.injected) {
            this.injected = true;
            ((v) i()).L((DoaAfterCallV3Fragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
