/*
 * Abstract base whose instances must be WowScanningFragment, because injectFragment casts this to
 * that type. f1 (taking an Activity) and g1 (taking a Context) both build the wrapped context
 * lazily and then inject. Injection casts the object returned by i() on a lazily made component
 * manager to sa.h and passes this fragment to X0, guarded so it happens once. e0 returns the
 * wrapper, or null while the parent has none, and s1 clones the inflater onto it. f1 throws when
 * called again with a different activity.
 */
package com.torvenor.who.ui.fragments.onboarding.wowFlow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import com.microsoft.clarity.r4.a;
import com.microsoft.clarity.sa.h;

public abstract class Hilt_WowScanningFragment<B extends a> extends OnboardingBase2Fragment<B> implements c {
    /**
     * Lazily built by getComponentManager; volatile so the unlocked null check reads a fully
     * constructed value.
     */
    private volatile g componentManager;
    private ContextWrapper contextWrapper;
    private boolean hiltContextFlag;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.e0() is read twice here, once to build the wrapper and once for the flag; both
            // reads happen only on the first call.
            contextWrapper = g.b(super.e0(), this);
            hiltContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Until the wrapper exists the flag is false, so a missing parent context always gives
        // null here.
        if (super.e0() == null && !hiltContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Checks that an existing wrapper traces back to the same activity; if not, checkState
        // throws IllegalStateException.
        if (contextWrapper != null && g.d(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    public final g getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock so a thread blocked on it keeps the instance
                // another thread already stored.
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

    protected void injectFragment() {
        if (!injected) {
            // The flag is raised first, so injection runs only once across f1 and g1, even if X0
            // re-enters.
            injected = true;
            ((h) i()).X0((WowScanningFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater s1(Bundle savedInstanceState) {
        LayoutInflater result = super.s1(savedInstanceState);
        // Returns a clone on the context g.c derives from the parent's inflater and this fragment.
        return result.cloneInContext(g.c(result, this));
    }
}
