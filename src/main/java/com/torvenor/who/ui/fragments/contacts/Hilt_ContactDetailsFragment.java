/*
 * Hilt base for ContactDetailsFragment. It wraps the base context in a component context, creates
 * the component manager on first use under a lock, and injects dependencies during attach. Each
 * attach path ensures the wrapper exists before injectFragment runs, because injection goes
 * through i(), which reads the component manager.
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
import com.microsoft.clarity.q9.h;

public abstract class Hilt_ContactDetailsFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements com.microsoft.clarity.km.c {
    private ContextWrapper componentContext;
    private boolean contextIsHilt;
    private volatile g componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        // The wrapper is made once and reused; contextIsHilt is captured at the same moment from
        // Hilt's flag check.
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            this.contextIsHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // With no parent context and contextIsHilt false, this yields null instead of building a
        // wrapper.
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
        // Passes when no wrapper exists yet, or when g.d on the existing one returns this same
        // Activity.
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
        // Set before the call, so only the first attach injects; the object must really be a
        // ContactDetailsFragment for the cast to succeed.
        if (!this.injected) {
            this.injected = true;
            ((h) i()).f0((ContactDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
