/*
 * Connects UserInfoEmailFragment to Hilt injection: a wrapped context is built once, a g is
 * created lazily under a lock, and the injector from i() is cast to com.microsoft.clarity.ma.d and
 * called once. Both attach-style overrides, f1 and g1, run super, then build the wrapper, then
 * inject, so injection never starts before the wrapper exists. e0 and s1 pass that wrapper on to
 * callers and inflated views.
 */
package com.torvenor.who.ui.fragments.onboarding.user_info.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.microsoft.clarity.r4.a;

public abstract class Hilt_UserInfoEmailFragment<B extends a> extends OnboardingBase2Fragment<B> implements com.microsoft.clarity.km.c {
    private ContextWrapper componentContext;
    /**
     * True when the Hilt flag was set at wrapper creation; lets e0 return the wrapper after the
     * base context is gone.
     */
    private boolean contextCreated;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        // Guarded so the first wrapper is kept for the fragment's life, even if later calls see a
        // different base context.
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            this.contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Returns null only while there is no base context and the flag is false; otherwise it
        // returns the wrapper, building it first if needed.
        if (super.e0() == null && !this.contextCreated) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // With no wrapper yet this passes; on a repeat attach the wrapper must resolve to the
        // given Activity, otherwise checkState throws with the message shown.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    public final g getComponentManager() {
        // The volatile read skips locking once the g is built; the second check inside the lock
        // stops two threads from each creating one.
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

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Marked first, so repeated attach calls, or one after a failed injection, do nothing.
            this.injected = true;
            ((com.microsoft.clarity.ma.d) i()).i((UserInfoEmailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        return inflater.cloneInContext(g.c(inflater, this));
    }
}
