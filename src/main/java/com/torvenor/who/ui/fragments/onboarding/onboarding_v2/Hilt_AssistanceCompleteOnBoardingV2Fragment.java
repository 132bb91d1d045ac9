/*
 * Abstract parent, cast by its own inject to AssistanceCompleteOnBoardingV2Fragment, that attaches
 * Hilt member injection to the fragment lifecycle. Attaching through f1 or g1 runs initContext,
 * which wraps the superclass context once, and then inject, which calls T on the object from i()
 * with the fragment. i() delegates to a single lazily built g guarded by componentLock.
 */
package com.torvenor.who.ui.fragments.onboarding.onboarding_v2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.g3.r0;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssistanceCompleteOnBoardingV2Fragment<B extends com.microsoft.clarity.r4.a> extends OnboardingBase2Fragment<B> implements com.microsoft.clarity.km.c {
    private ContextWrapper componentContext;
    private final Object componentLock;
    private volatile com.microsoft.clarity.im.g componentManager;
    private boolean hasHiltContext;
    private boolean injected;

    public Hilt_AssistanceCompleteOnBoardingV2Fragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    private void initContext() {
        // Both fields are set only on the first call that finds componentContext null. Nothing
        // here resets it, so later calls keep the first wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = com.microsoft.clarity.im.g.b(super.e0(), this);
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        if (super.e0() == null && !this.hasHiltContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check runs before initContext. With no wrapper yet it passes; with one, it demands
        // that g.d of that wrapper be the same Activity instance, or an IllegalStateException is
        // thrown.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || com.microsoft.clarity.im.g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initContext();
        inject();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    public final com.microsoft.clarity.im.g getComponentManager() {
        // Fast path without locking once the volatile field is set.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        // Members are injected only once, on the first attach.
        if (!this.injected) {
            // The flag is set before the injection call, so if T throws, later attaches still skip
            // injection.
            this.injected = true;
            ((com.microsoft.clarity.ia.j) i()).T((AssistanceCompleteOnBoardingV2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        // Returning the clone makes inflation in this fragment use the context from g.c rather
        // than the superclass inflater's own.
        return inflater.cloneInContext(com.microsoft.clarity.im.g.c(inflater, this));
    }
}
