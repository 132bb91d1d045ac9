/*
 * Abstract base that joins WhoViewedMyProfileControllerFragment to Dagger Hilt. Whichever attach
 * callback runs first, f1 or g1, builds the ContextWrapper that e0() returns from then on. It then
 * injects the fragment once by passing it to a0 on the component that i() returns. That component
 * comes from a manager created lazily behind a lock and reused afterwards.
 */
package com.torvenor.who.ui.fragments.who_viewed_my_profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WhoViewedMyProfileControllerFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    private volatile g componentManager;
    private ContextWrapper contextWrapper;
    private boolean disableContextWrapper;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The guard on a null wrapper makes this method idempotent: only its first call assigns the
     * wrapper and the flag.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g.b(super.e0(), this);
            this.disableContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // A null superclass context gives null here only while the flag is false. Once it is true,
        // the stored wrapper is returned even without a superclass context.
        if (super.e0() == null && !this.disableContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        // The local copy holds the wrapper from any earlier attach. Reattaching to a different
        // Activity instance then fails the state check, because the wrapper is kept for the life
        // of the fragment.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        return inflater.cloneInContext(g.c(inflater, this));
    }

    public final g getComponentManager() {
        if (this.componentManager == null) {
            // The lock is taken only while the field is null. The repeated test inside it,
            // together with the volatile field, ensures every caller sees the one manager that was
            // built.
            synchronized (this.componentManagerLock) {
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

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Because the flag is set before injecting, a failure in a0 is not retried by the
            // other attach callback.
            this.injected = true;
            ((com.microsoft.clarity.mb.c) i()).a0((WhoViewedMyProfileControllerFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
