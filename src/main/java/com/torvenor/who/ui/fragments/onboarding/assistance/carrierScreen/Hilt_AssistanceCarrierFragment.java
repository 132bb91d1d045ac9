/*
 * Lets Dagger Hilt inject the carrier fragment. Attaching through f1 or g1 first wraps the base
 * context via g.b, then inject() passes this fragment a single time to the component returned by
 * i(), which comes from a lazily created, double-checked componentManager. e0 and s1 hand the
 * wrapped context to callers and to layout inflation, and m passes the superclass's m() result
 * through a.b together with this fragment.
 */
package com.torvenor.who.ui.fragments.onboarding.assistance.carrierScreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.aa.i;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssistanceCarrierFragment<B extends com.microsoft.clarity.r4.a> extends OnboardingBase2Fragment<B> implements c {
    private ContextWrapper contextWrapper;
    private boolean isContextReady;
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built instance.
     */
    private volatile g componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against a second injection, since both attach overloads call inject().
     */
    private boolean injected = false;

    // Creates the Hilt context wrapper around the base context once.
    private void injectIfNecessary() {
        if (contextWrapper == null) {
            contextWrapper = g.b(super.e0(), this);
            // The flag is set only here, right after the wrapper, so once it is true e0 keeps
            // returning the wrapper even when the base context is null.
            isContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    // Returns the wrapped context, or null while the fragment is not attached.
    @Override
    public Context e0() {
        if (super.e0() == null && !isContextReady) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if the fragment is reattached to a different activity than the one its existing
        // wrapper was built on.
        Preconditions.checkState(
                wrapper == null || g.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public final Object i() {
        return componentManager().i();
    }

    public final g componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    protected void inject() {
        if (!injected) {
            // Set before the injection call, so a repeat call from the other attach overload is
            // skipped.
            injected = true;
            ((i) i()).n0((AssistanceCarrierFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns the superclass inflater cloned with the Hilt context wrapper.
    @Override
    public LayoutInflater s1(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.s1(savedInstanceState);
        return layoutInflater.cloneInContext(g.c(layoutInflater, this));
    }
}
