/*
 * Injection base under SubscriptionTypeFragment: inject casts the object from i() to x and passes
 * the fragment to E1. f1 and g1 both call initContextWrapper before inject, so the wrapper from
 * g.b exists by the time injection runs. The component manager is created lazily and shared by all
 * later i() calls.
 */
package com.torvenor.who.ui.fragments.search_tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.ib.x;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscriptionTypeFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    private ContextWrapper contextWrapper;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean hasBaseContext;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // g.b receives super.e0() and this fragment, and the result is kept for the life of
            // the instance, since nothing sets the field back to null.
            contextWrapper = g.b(super.e0(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        if (super.e0() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object i() {
        return componentManager().i();
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initContextWrapper();
        // Same steps as f1 minus the activity check, so entering through g1 never compares a
        // context against the stored wrapper.
        inject();
    }

    @Override
    public r0.c m() {
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater lr = super.s1(bundle);
        return lr.cloneInContext(g.c(lr, this));
    }

    public final g componentManager() {
        // Example: two threads calling at once may both see null here, but only the first one
        // inside componentLock creates the manager; the second finds it already set.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((x) i()).E1((SubscriptionTypeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
