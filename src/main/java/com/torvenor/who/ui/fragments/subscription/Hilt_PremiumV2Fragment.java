/*
 * Gives PremiumV2Fragment its injection hookup on top of BaseBindingFragment. The attach overrides
 * f1 and g1 each build the cached componentContext from the parent's e0(). They then call
 * injectIfNeeded, which casts the object from i() to kb.g and passes the fragment to R0. That
 * object comes from componentManager, which is created under a lock on first request; e0() and
 * s1() afterwards expose the cached context.
 */
package com.torvenor.who.ui.fragments.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;

public abstract class Hilt_PremiumV2Fragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements com.microsoft.clarity.km.c {
    private ContextWrapper componentContext;
    private volatile com.microsoft.clarity.im.g componentManager;
    private final Object componentManagerLock = new Object();
    private boolean contextInjected;
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = com.microsoft.clarity.im.g.b(super.e0(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // With the parent's e0() null, this returns null unless an earlier initialization stored
        // true in contextInjected, in which case the cached wrapper is still returned.
        if (super.e0() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = false;
        if (contextWrapper == null || com.microsoft.clarity.im.g.d(contextWrapper) == activity) {
            contextMatches = true;
        }
        // Fails when a second attachment supplies an Activity other than the object g.d returns
        // for the cached wrapper.
        dagger.hilt.internal.Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initializeComponentContext();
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
        return inflater.cloneInContext(com.microsoft.clarity.im.g.c(inflater, this));
    }

    public final com.microsoft.clarity.im.g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check under the lock stops two racing threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected com.microsoft.clarity.im.g createComponentManager() {
        return new com.microsoft.clarity.im.g(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Set first so that a repeat call from the other attach path returns without injecting
            // again.
            this.injected = true;
            ((com.microsoft.clarity.kb.g) i()).R0((PremiumV2Fragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
