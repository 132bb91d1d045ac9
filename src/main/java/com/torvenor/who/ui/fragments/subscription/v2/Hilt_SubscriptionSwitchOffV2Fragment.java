/*
 * Abstract base that joins SubscriptionSwitchOffV2Fragment to Dagger Hilt. On either attach
 * callback, f1 or g1, it first builds a ContextWrapper from the superclass context and then
 * injects the fragment through the object that i() returns. The component manager behind i() is
 * created lazily and kept for the life of the instance. The wrapper must exist before injection,
 * which is why both attach paths call initContextWrapper before injectIfNeeded.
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

public abstract class Hilt_SubscriptionSwitchOffV2Fragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    private volatile g componentManager;
    private ContextWrapper contextWrapper;
    private boolean disableContextWrapper;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The body runs only while no wrapper exists, so the first call fixes both the wrapper and the
     * flag, and later attaches reuse them.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = g.b(super.e0(), this);
            this.disableContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Until the first attach, disableContextWrapper is still false, so a null superclass
        // context returns null here and no wrapper is built.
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
        // The wrapper is read before initContextWrapper runs, so this check sees the wrapper from
        // any earlier attach. If g.d of that wrapper is not this same Activity instance, the check
        // fails with the message.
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
            // The volatile field lets callers skip the lock once the manager is set. The second
            // null test, done under the lock, stops two racing threads from each creating one.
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
            // The flag is raised before the injector call, so the second attach callback finds it
            // set and injection happens at most once per instance.
            this.injected = true;
            ((com.microsoft.clarity.lb.c) i()).l((SubscriptionSwitchOffV2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
