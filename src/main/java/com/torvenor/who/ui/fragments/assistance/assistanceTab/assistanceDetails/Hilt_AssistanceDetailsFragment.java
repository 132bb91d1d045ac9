/*
 * Generic base for AssistanceDetailsFragment that hooks it into Hilt injection on top of
 * BaseBindingFragment. Both attach overrides, f1 taking an Activity and g1 taking a Context, let
 * the superclass run first. They then build the wrapped component context once and call inject(),
 * which uses the injected flag to hand this fragment to the component from i() only once. The
 * manager behind i() is created lazily under double-checked locking, e0 returns the wrapped
 * context, and s1 re-targets the superclass inflater at g.c(inflater, this).
 */
package com.torvenor.who.ui.fragments.assistance.assistanceTab.assistanceDetails;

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

public abstract class Hilt_AssistanceDetailsFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B> implements c {
    /**
     * Null until the first initializeComponentContext call; after that it is never replaced.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, alongside the wrapper; while false, e0 returns null whenever the superclass has
     * no context.
     */
    private boolean disableContextWrapping;
    /**
     * volatile so the unlocked first check in componentManager() sees a fully assigned manager.
     */
    private volatile g componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject() to a single run even though both f1 and g1 call it.
     */
    private boolean injected = false;

    /**
     * Only the first call does any work; later calls keep the first wrapper even if super.e0() has
     * since changed.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g.b(super.e0(), this);
            this.disableContextWrapping = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
        }
    }

    @Override
    public Context e0() {
        // With the flag false and no superclass context, null is returned instead of the wrapper
        // built earlier.
        if (super.e0() == null && !this.disableContextWrapping) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void f1(Activity activity) {
        super.f1(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because no wrapper exists yet; on a later one, checkState fails
        // with this message if g.d of the existing wrapper is a different object from the incoming
        // activity.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void g1(Context context) {
        super.g1(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object i() {
        return componentManager().i();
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

    public final g componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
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

    protected void inject() {
        if (this.injected) {
            return;
        }
        // Set before the component call, so any later attach callback returns early. The cast of
        // i() is unchecked and throws ClassCastException if the component lacks that type.
        this.injected = true;
        ((com.microsoft.clarity.l9.e) i()).l0((AssistanceDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
}
