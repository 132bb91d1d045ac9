/*
 * Hilt base for ContactDetailsCallHistoryFragment. Both attach overrides call the parent, make
 * sure the component context exists, then inject once, so the wrapper is ready before injection
 * reads the component. The component manager is created lazily by double-checked locking, and the
 * volatile field publishes it.
 */
package com.torvenor.who.ui.fragments.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactDetailsCallHistoryFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements com.microsoft.clarity.km.c {
    private ContextWrapper componentContext;
    private boolean contextIsHilt;
    private volatile g componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        // Built only on first need; later calls keep the first wrapper, and f1 checks that a later
        // Activity matches it.
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            this.contextIsHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Returns null only while the parent has no context and contextIsHilt is false.
        if (super.e0() == null && !this.contextIsHilt) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the same Activity passed now; otherwise the check
        // fails with the message shown.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        ensureComponentContext();
        injectFragment();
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

    protected void injectFragment() {
        // The flag turns repeat attach calls into no-ops; the cast needs the runtime object to be
        // a ContactDetailsCallHistoryFragment.
        if (!this.injected) {
            this.injected = true;
            ((com.microsoft.clarity.q9.b) i()).q0((ContactDetailsCallHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
