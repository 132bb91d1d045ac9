/*
 * Lets Hilt inject InvitationsFragment: one object from createComponentManager is built lazily per
 * fragment, the superclass context is wrapped once, and after f1 or g1 the fragment is cast to
 * InvitationsFragment and handed to p0 on the object i() returns. e0 and s1 expose that wrapper
 * and an inflater cloned onto the context g.c gives back.
 */
package com.torvenor.who.ui.fragments.onboarding.invitations;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;

public abstract class Hilt_InvitationsFragment<B extends com.microsoft.clarity.r4.a> extends OnboardingBase2Fragment<B> implements c {
    private ContextWrapper contextWrapper;
    /**
     * Stays false until initContext runs; while false, e0 returns null whenever super.e0() is
     * null.
     */
    private boolean hasBaseContext;

    private void initContext() {
        // Builds the wrapper only once per instance, so a later attach keeps the first one.
        if (this.contextWrapper == null) {
            this.contextWrapper = g.b(super.e0(), this);
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        if (super.e0() == null && !this.hasBaseContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Compares any earlier wrapper's g.d result with the new activity by reference before
        // initContext; a mismatch throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initContext();
        // initContext must come first so the wrapper exists before injection.
        injectOnce();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    public final g getComponentManager() {
        // Double-checked locking over the volatile field keeps createComponentManager to at most
        // one call, even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    protected void injectOnce() {
        // Because the flag is set first, only the first of f1, g1 or any later attach performs
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((com.microsoft.clarity.ga.g) i()).p0((InvitationsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        // The returned inflater is a copy; the instance from super.s1 is not changed.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    private final Object componentLock = new Object();
    private volatile g componentManager;
    private boolean injected = false;
}
