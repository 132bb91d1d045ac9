/*
 * Adds injection plumbing to SMSVerificationFragment on top of BaseBindingFragment. Either attach
 * override (f1 or g1) first caches a componentContext built by g.b from the parent's e0() and this
 * fragment. It then injects once through the object that i() obtains from a lazily created
 * componentManager. e0() and s1() later serve that cached context, and f1 (but not g1) rejects a
 * later attachment whose Activity is not the object g.d returns for the cached wrapper.
 */
package com.torvenor.who.ui.fragments.sms_verification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.jb.f;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SMSVerificationFragment. The injection call casts the result of UnsafeCasts.unsafeCast(this) to that type,
 * so any other subclass fails with ClassCastException.
 */
public abstract class Hilt_SMSVerificationFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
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
        // contextInjected is false until the first initialization, so a detached fragment returns
        // null rather than calling g.b with a null context.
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
        // A null wrapper means no earlier attachment; otherwise g.d of the cached wrapper must be
        // this same Activity instance, compared by reference, or checkState fails.
        if (contextWrapper == null || com.microsoft.clarity.im.g.d(contextWrapper) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Double-checked locking on the volatile field keeps createComponentManager to one call
        // when threads race, and skips the lock once the field is set.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
            // The flag is set before the call, so injection runs at most once per instance, even
            // when both attach overrides call this or the call throws.
            this.injected = true;
            ((f) i()).O((SMSVerificationFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
