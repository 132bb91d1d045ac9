/*
 * Hilt base for ContactsPermissionFragment. Attach calls the parent, ensures the component context
 * wrapper, then injects dependencies once through the lazily built component manager. The manager
 * is created under componentManagerLock with a second null check, and the volatile field makes the
 * finished object visible to other threads.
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
import com.microsoft.clarity.q9.o;

public abstract class Hilt_ContactsPermissionFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements com.microsoft.clarity.km.c {
    private ContextWrapper componentContext;
    private boolean contextIsHilt;
    private volatile g componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        // Only the first call builds the wrapper; a later change of parent context is not picked
        // up here, and f1 checks it instead.
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            this.contextIsHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Skips building the wrapper and returns null while the parent has no context and
        // contextIsHilt is false.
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
        // Passes when there is no wrapper yet or when it maps back to this same Activity.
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
        // Only the first attach injects; the cast assumes the runtime object is a
        // ContactsPermissionFragment.
        if (!this.injected) {
            this.injected = true;
            ((o) i()).U0((ContactsPermissionFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
