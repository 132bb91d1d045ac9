/*
 * Injection base for AssistantDoaFragment under Dagger Hilt. On attach it builds a wrapped
 * component context once and injects the fragment's members once. After that, getContext, the
 * layout inflater and the default view-model factory are routed through helpers that receive this
 * fragment. The component manager is created lazily and may be read from several threads, so it is
 * guarded by a lock and a volatile field.
 */
package com.torvenor.who.ui.fragments.onboarding.user_info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.cn.g;
import com.microsoft.clarity.en.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssistantDoaFragment<B extends androidx.viewbinding.ViewBinding> extends OnboardingBase2Fragment<B> implements c {
    private ContextWrapper componentContext;
    /**
     * Volatile, so that a manager published inside the synchronized block is seen fully built by
     * threads that read it without the lock.
     */
    private volatile g componentManager;
    private final Object componentLock = new Object();
    /**
     * Set once injection has run. Both onAttach overloads call injectIfNeeded, and in AndroidX
     * onAttach(Context) also calls onAttach(Activity) when a host activity exists, so without this
     * flag the members would be injected twice.
     */
    private boolean injected = false;
    private boolean hasSuperContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Object A() {
        return getComponentManager().A();
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per instance.
     */
    protected g createComponentManager() {
        return new g(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails fast when the fragment is attached again to an activity that differs from the one
        // g.d returns for the wrapper already cached; a first attach has no wrapper and always
        // passes.
        Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    private void initContextWrapper() {
        // Built once; later attaches reuse the same wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = g.b(super.getContext(), this);
            this.hasSuperContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily created with double-checked locking.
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

    @Override
    public Context getContext() {
        // Before the wrapper exists, or after detach, super.getContext() is null. In that case
        // this returns null unless the flag read from FragmentGetContextFix was true, and then the
        // cached wrapper is returned instead.
        if (super.getContext() == null && !this.hasSuperContext) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public b0.c getDefaultViewModelProviderFactory() {
        return com.microsoft.clarity.bn.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the context from g.c, so views inflated by this fragment get
        // that context rather than the inflater's original one.
        return onGetLayoutInflater.cloneInContext(g.c(onGetLayoutInflater, this));
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the injection call, so a reentrant call made during injection
            // does not inject again.
            this.injected = true;
            ((com.microsoft.clarity.fb.c) A()).c0((AssistantDoaFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
