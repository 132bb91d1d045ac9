/*
 * Base class that injects ContactSearchSubscriptionV2Fragment: inject casts the object from i(),
 * which comes from a lazily created g manager, to l and passes the fragment to A. f1 and g1 each
 * run initContextWrapper and then inject. e0 and s1 hand out the wrapped context and an inflater
 * cloned into g.c's context.
 */
package com.torvenor.who.ui.fragments.search_tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.ib.l;
import com.microsoft.clarity.im.g;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactSearchSubscriptionV2Fragment<B extends com.microsoft.clarity.r4.a>
        extends BaseBindingFragment<B>
        implements com.microsoft.clarity.km.c {

    private ContextWrapper contextWrapper;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean hasBaseContext;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Both fields are set in one pass and only while the wrapper is null, so the flag
            // reflects super.e0() at the first call only.
            contextWrapper = com.microsoft.clarity.im.g.b(super.e0(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        if (super.e0() == null && !hasBaseContext) return null;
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
        // Snapshot taken before initContextWrapper, so the check sees what an earlier call built:
        // null passes, and a wrapper whose g.d result differs from activity fails.
        ContextWrapper cw = this.contextWrapper;
        Preconditions.checkState(
                cw == null || g.d(cw) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initContextWrapper();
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
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    /**
     * Protected so a subclass may supply its own manager; componentManager calls it at most once
     * per instance.
     */
    protected g createComponentManager() {
        return new g(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((l) i()).A((ContactSearchSubscriptionV2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
