/*
 * Hilt base class that supplies dependency injection to PageThreeProtectionFragment. Either
 * onAttach overload wraps the host context in a component context and then injects once, guarded
 * by the injected flag. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups
 * and inflated views see the fragment's component. The component manager is created lazily under a
 * lock and shared by generatedComponent and injection.
 */
package com.torvenor.who.ui.fragments.protection.pages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvenor.who.ui.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import di.PageThreeInjector;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_PageThreeProtectionFragment<B extends ViewBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        if (this.componentContext == null) {
            // Runs only on the first call; the get-context-fix flag is read at the same time and
            // never refreshed afterwards.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A kept wrapper must belong to the same activity. Re-attaching to a different activity
        // fails this check rather than reusing a component built for the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null. Unless the fix is disabled, null is returned
        // instead of the old wrapper; with the fix disabled the old wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureContext();
            return this.componentContext;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper built from this fragment, so views inflated
        // through it resolve against the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile field makes a published manager visible to other
        // threads, and the second null check inside the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Setting the flag before injecting means repeated or overlapping onAttach calls
            // inject only once. The component is cast to PageThreeInjector and this fragment to
            // PageThreeProtectionFragment for the inject call.
            this.injected = true;
            ((PageThreeInjector)this.generatedComponent()).inject((PageThreeProtectionFragment) UnsafeCasts.unsafeCast(this));
        }

    }
}
