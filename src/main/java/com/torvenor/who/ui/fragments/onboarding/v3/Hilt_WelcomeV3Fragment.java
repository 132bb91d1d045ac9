/*
 * Lazily wraps the fragment's context in a component context, creates the component manager on
 * first use and injects the fragment at most once. Each of f1 (given an Activity) and g1 (given a
 * Context) first calls the parent, then builds the wrapped context, then calls inject. The
 * injected flag turns any later inject call into a no-op. e0 and s1 then hand out that wrapped
 * context, so code reading the context and views inflated through s1 see the wrapper rather than
 * the base context.
 */
package com.torvenor.who.ui.fragments.onboarding.v3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.g3.r0;
import dagger.hilt.internal.UnsafeCasts;
import com.microsoft.clarity.qa.r;

public abstract class Hilt_WelcomeV3Fragment<B extends com.microsoft.clarity.r4.a> extends OnboardingBase2Fragment<B> implements com.microsoft.clarity.km.c {
    private ContextWrapper componentContext;
    private boolean contextChecked;
    private volatile com.microsoft.clarity.im.g componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        // The wrapper is built only once; later calls keep the first one even if the base context
        // changes.
        if (this.componentContext == null) {
            this.componentContext = com.microsoft.clarity.im.g.b(super.e0(), this);
            // The recorded flag decides whether e0 keeps returning the wrapper after the base
            // context becomes null.
            this.contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Returns null only while there is no base context and contextChecked is false. When
        // contextChecked is true, the wrapper built earlier is returned even after the base
        // context is gone.
        if (super.e0() == null && !this.contextChecked) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override 
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, it must wrap this same activity; a different one fails the
        // state check, because the wrapper stays tied to the first activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || com.microsoft.clarity.im.g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override 
    public void g1(Context context) {
        super.g1(context);
        initComponentContext();
        inject();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    public final com.microsoft.clarity.im.g getComponentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field allows a lock-free read once set, and the
            // lock ensures at most one manager is created.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected com.microsoft.clarity.im.g createComponentManager() {
        return new com.microsoft.clarity.im.g(this);
    }

    @Override 
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    protected void inject() {
        // Makes injection happen at most once even though both f1 and g1 call this method.
        if (!this.injected) {
            this.injected = true;
            ((r) i()).p((WelcomeV3Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        // Clones the parent's inflater against the context built from it and this fragment, so
        // inflated views receive that context.
        return inflater.cloneInContext(com.microsoft.clarity.im.g.c(inflater, this));
    }
}
