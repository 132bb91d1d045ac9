/*
 * Base class for InboxFragment, extending BaseBindingFragment with binding type B, that injects
 * the subclass once and supplies g-wrapped versions of its context and layout inflater. Whichever
 * of f1 or g1 runs first builds the wrapper in initContext and triggers inject, which casts this
 * to InboxFragment and hands it to P0 on the object from i(). i() reads from a g that
 * getComponentManager builds on first use with double-checked locking.
 */
package com.torvenor.who.ui.fragments.inbox;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import dagger.hilt.internal.UnsafeCasts;
import com.microsoft.clarity.w9.j0;

public abstract class Hilt_InboxFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements com.microsoft.clarity.km.c {
    private ContextWrapper componentContext;
    private boolean contextChecked;
    private volatile g componentManager;
    private final Object componentLock = new Object();
    /**
     * Flipped once in inject and never reset, so injection happens at most once per instance.
     */
    private boolean injected = false;

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            // Recorded together with componentContext, so it stays false until a wrapper has been
            // built.
            this.contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        if (super.e0() == null && !this.contextChecked) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Both conditions are needed for the check to pass: either no wrapper yet, or g.d of the
        // saved wrapper is the same Activity passed in.
        if (!(contextWrapper == null || g.d(contextWrapper) == activity)) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initContext();
        inject();
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    @Override
    public r0.c m() {
        // Returns the result of hm.a.b applied to this fragment and the superclass value.
        return com.microsoft.clarity.hm.a.b(this, super.m());
    }

    @Override
    public LayoutInflater s1(Bundle bundle) {
        LayoutInflater inflater = super.s1(bundle);
        // Views inflated through the returned clone get the context from g.c rather than the
        // superclass inflater's context.
        return inflater.cloneInContext(g.c(inflater, this));
    }

    public final g getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    protected void inject() {
        if (!this.injected) {
            // Set before P0 is called, so a second attach callback skips injection.
            this.injected = true;
            ((j0) i()).P0((InboxFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
