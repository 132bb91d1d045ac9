/*
 * Hilt base for ContactDetailsV2Fragment. It lazily wraps the parent context and builds one
 * component manager per fragment, using double-checked locking with a volatile field. Both attach
 * overrides run the same sequence: parent first, then the wrapper, then a one-time injection
 * through i().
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

public abstract class Hilt_ContactDetailsV2Fragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements com.microsoft.clarity.km.c {
    private ContextWrapper componentContext;
    private boolean contextIsHilt;
    private volatile g componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureComponentContext() {
        // Runs its body only while no wrapper exists, so the first base context seen is the one
        // kept.
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            this.contextIsHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // Null comes back only if the parent has no context and contextIsHilt is false; any other
        // case returns the wrapper.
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
        // Fails if a wrapper already exists for a different Activity than this one.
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
        // Repeat attach calls skip injection; the cast requires a ContactDetailsV2Fragment at run
        // time.
        if (!this.injected) {
            this.injected = true;
            ((com.microsoft.clarity.q9.k) i()).v0((ContactDetailsV2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
