/*
 * Abstract base that joins SubscriptionSwitchOnV2Fragment to Dagger Hilt. The first attach through
 * f1 or g1 builds a ContextWrapper and a Hilt flag, after which e0() returns that wrapper. The
 * same attach then injects the fragment once, by casting the component from i() to f and calling
 * H0 on it. i() gets its component from a manager that is created on first use under a lock and
 * never replaced.
 */
package com.torvenor.who.ui.fragments.subscription.v2;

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
import com.microsoft.clarity.lb.f;

public abstract class Hilt_SubscriptionSwitchOnV2Fragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    private volatile g componentManager;
    private ContextWrapper contextWrapper;
    private boolean disableContextWrapper;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The wrapper and disableContextWrapper are set together, and only when the wrapper is still
     * null, so a later attach leaves both unchanged.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g.b(super.e0(), this);
            this.disableContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Null is returned only when the superclass context is null and the flag read at the first
        // attach was false. In every other case the lazily built wrapper is returned.
        if (super.e0() == null && !this.disableContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This check compares the wrapper left by a previous attach with the new Activity. A
        // fragment that outlives its Activity and is attached to a new one fails here, because the
        // wrapper is never reset.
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
            // This is double-checked locking on componentManagerLock. Without the inner null test,
            // two threads that both saw null could each call createComponentManager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * This method is protected and not final, so a subclass may supply a different manager.
     * getComponentManager still calls it at most once.
     */
    protected g createComponentManager() {
        return new g(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Flag goes up before the cast below, which throws ClassCastException unless i()
            // returns an f and UnsafeCasts.unsafeCast(this) a SubscriptionSwitchOnV2Fragment; a failed call is not
            // retried.
            this.injected = true;
            ((f) i()).H0((SubscriptionSwitchOnV2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
