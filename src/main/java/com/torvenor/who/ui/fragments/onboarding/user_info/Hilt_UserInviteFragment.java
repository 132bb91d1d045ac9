/*
 * Hilt injection base for the user invite fragment. The first attach, through f1 or g1, builds a
 * context wrapper once and then injects the fragment once, guarded by the injected flag. e0 and s1
 * then expose that wrapper instead of the raw context. i() forwards to a component manager that is
 * created lazily with double-checked locking on a volatile field. inject depends on it to obtain
 * the injector it casts to h.
 */
package com.torvenor.who.ui.fragments.onboarding.user_info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.ka.h;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserInviteFragment<B extends com.microsoft.clarity.r4.a> extends OnboardingBase2Fragment<B> implements c {
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    private volatile com.microsoft.clarity.im.g componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public Context e0() {
        // This returns null while the superclass has no Context, unless the recorded
        // FragmentGetContextFix flag is disabled; otherwise it returns the lazily built wrapper.
        if (super.e0() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must unwrap to the same Activity, or this
        // throws with the given message.
        Preconditions.checkState(contextWrapper == null || com.microsoft.clarity.im.g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater s1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.s1(savedInstanceState);
        // Inflated views get the wrapped context because the inflater is cloned onto it.
        return inflater.cloneInContext(com.microsoft.clarity.im.g.c(inflater, this));
    }

    @Override
    public r0.c m() {
        // Wraps the superclass's r0.c through com.microsoft.clarity.hm.a.b.
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    private void injectIfNeeded() {
        // Both fields are set together on the first call and never recomputed.
        if (this.contextWrapper == null) {
            this.contextWrapper = com.microsoft.clarity.im.g.b(super.e0(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override // com.microsoft.clarity.km.c
    public final Object i() {
        return componentManager().i();
    }

    public final com.microsoft.clarity.im.g componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check, made while holding the lock, keeps concurrent first
                // callers from creating two managers.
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

    protected void inject() {
        if (this.injected) {
            return;
        }
        // Marking this before the call keeps a repeated attach, through either f1 or g1, from
        // injecting twice.
        this.injected = true;
        ((h) i()).n1((UserInviteFragment) UnsafeCasts.unsafeCast(this));
    }
}
