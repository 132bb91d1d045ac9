/*
 * Connects an onboarding fragment base to Hilt injection for SelectPersonalAssistantFragment. On
 * either attach path, f1 or g1, it first builds a wrapped context and then injects the fragment,
 * and the injected flag and null checks keep both steps to one run each. i() delegates to a
 * component manager made lazily under a lock. m() and s1() route the superclass results through
 * helpers given this fragment, so later lookups and inflation see the wrapped setup.
 */
package com.torvenor.who.ui.fragments.onboarding.assistance.select_assistant;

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

public abstract class Hilt_SelectPersonalAssistantFragment<B extends com.microsoft.clarity.r4.a> extends OnboardingBase2Fragment<B> implements c {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    /**
     * Marked volatile so the unlocked first read in getComponentManager sees a fully built
     * manager.
     */
    private volatile g componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Never reset, so injection happens once per fragment instance even across repeated attach
     * calls.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Guarded by the null check, so the wrapper and the flag are read from the superclass
        // context only once.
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
                // The second null check, made while holding the lock, keeps concurrent first
                // callers from building two managers.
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
            ((com.microsoft.clarity.ea.d) i()).G0((SelectPersonalAssistantFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context e0() {
        // Returns null while the superclass has no context, unless the flag read during
        // initialization turned that behavior off.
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
        // Allows a first attach or a repeat with the same activity; a different activity makes
        // checkState throw with the given message.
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
        // Returns a clone rather than the inflater itself, bound to the context g.c produces for
        // this fragment.
        return inflater.cloneInContext(g.c(inflater, this));
    }
}
