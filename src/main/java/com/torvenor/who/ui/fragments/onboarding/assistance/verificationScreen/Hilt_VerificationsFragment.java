/*
 * Hooks VerificationsFragment into Hilt injection by keeping one lazily built object from
 * createComponentManager and one wrapped context per fragment. f1 and g1 both call initContext
 * before injectOnce, so the wrapper already exists when the fragment is cast to
 * VerificationsFragment and passed to X on the object that i() returns. e0 and s1 then hand out
 * that wrapper, and an inflater cloned onto the context that g.c builds from the inflater and this
 * fragment.
 */
package com.torvenor.who.ui.fragments.onboarding.assistance.verificationScreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.fa.b;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerificationsFragment<B extends com.microsoft.clarity.r4.a> extends OnboardingBase2Fragment<B> implements c {
    private ContextWrapper contextWrapper;
    /**
     * Recorded once in initContext from FragmentGetContextFix; while it is false, e0 still returns
     * null whenever the superclass context is null.
     */
    private boolean hasBaseContext;

    private void initContext() {
        // The null guard means repeated calls from e0, f1 and g1 keep the first wrapper, which is
        // the one the check in f1 compares against.
        if (this.contextWrapper == null) {
            this.contextWrapper = g.b(super.e0(), this);
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Before any attach, super.e0() is null and the flag is still false, so null is returned
        // and no wrapper is built; once the flag is true, the cached wrapper is returned even
        // after the superclass context becomes null.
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
        // Runs before initContext, so it compares an existing wrapper, if any, with the new
        // activity by reference; a mismatch throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initContext();
        injectOnce();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    public final g getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // object, and the lock keeps createComponentManager to at most one call per fragment.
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
        // The flag is set before injecting, so whichever of f1 or g1 runs second, and any later
        // attach, skips injection.
        if (!this.injected) {
            this.injected = true;
            ((b) i()).X((VerificationsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        // cloneInContext returns a new inflater, so the one from super.s1 is left as it was.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    private final Object componentLock = new Object();
    private volatile g componentManager;
    private boolean injected = false;
}
