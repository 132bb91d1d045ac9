/*
 * Serves as the base for DoaAssistantSettingsFragment: it sets up a wrapped component context and
 * runs member injection when the fragment attaches. Both onAttach overloads create the wrapper
 * once through ensureComponentContext and then call injectInternal, whose flag limits injection to
 * the first attach. getContext, getDefaultViewModelProviderFactory and onGetLayoutInflater all
 * route through the wrapped context or component helpers. The component manager is built lazily
 * under a lock.
 */
package com.torvenor.who;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.cn.g;
import com.microsoft.clarity.en.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DoaAssistantSettingsFragment<B extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<B> implements c {

    private ContextWrapper componentContext;

    private final Object componentLock = new Object();
    private volatile g componentManager;

    private boolean contextInjected;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectInternal();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // This fails if a wrapper already exists and g.d of it is a different activity, so a
        // fragment re-attached to a new activity is rejected instead of keeping the old context.
        Preconditions.checkState(wrapper == null || g.d(wrapper) == activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectInternal();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = g.b(super.getContext(), this);
            // The flag is read once together with the wrapper, and getContext uses it to decide
            // whether to return null when the fragment has no context.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object A() {
        return getComponentManager().A();
    }

    public final g getComponentManager() {
        // This is double-checked locking: the volatile field lets later calls skip the lock, and
        // the second check inside it stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected g createComponentManager() {
        return new g(this);
    }

    protected void injectInternal() {
        if (!injected) {
            injected = true;
            ((com.microsoft.clarity.c8.l) A()).p((DoaAssistantSettingsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.microsoft.clarity.bn.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(g.c(layoutInflater, this));
    }
}
