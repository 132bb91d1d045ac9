/*
 * Connects an onboarding fragment base to Hilt injection. Attaching builds a wrapped context once
 * and then injects this fragment, as an AssistanceLaunchFragment, exactly once. A component
 * manager created on first use backs i(), which inject() reads, while m() and s1() pass the
 * superclass results through helpers given this fragment. Both f1 and g1 end in the same
 * initialize-then-inject steps, so either may run first.
 */
package com.torvenor.who.ui.fragments.onboarding.assistance.launchScreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssistanceLaunchFragment<B extends com.microsoft.clarity.r4.a> extends OnboardingBase2Fragment<B> implements c {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    /**
     * volatile, so a manager created on one thread is fully visible to threads that read it
     * without taking the lock.
     */
    private volatile g componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injection call, so a repeat call from the other attach method does nothing.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values.
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    // Lazily creates the component manager with double-checked locking.
    public final g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock so that two threads passing the first check do not
                // both create a manager.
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

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    // Injects the fragment's dependencies only once.
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((com.microsoft.clarity.da.e) i()).A0((AssistanceLaunchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context e0() {
        // Until the first initialization the flag is false, so a null superclass context yields
        // null here rather than a wrapper around null.
        if (super.e0() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws if a wrapper already exists and g.d of it is not this activity, so the fragment
        // cannot be attached to a second activity.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        // The clone uses the context g.c returns for this fragment, so layouts inflated through it
        // get that context instead of the plain one.
        return inflater.cloneInContext(g.c(inflater, this));
    }
}
