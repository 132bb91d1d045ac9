/*
 * Serves as the base for ExPremiumControllerFragment, extending SubsOnboardingBaseFragment; it
 * wraps the fragment's context and injects the fragment on attach. ensureComponentContext builds
 * the wrapper on the first attach only. injectInternal injects at most once, by casting A() to t
 * and calling S0. getContext, the default view-model factory and the layout inflater are all
 * derived from that wrapper or from the component manager.
 */
package com.torvenor.who;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torvenor.who.ui.fragments.onboarding.subs.SubsOnboardingBaseFragment;
import com.microsoft.clarity.c8.t;
import com.microsoft.clarity.cn.g;
import com.microsoft.clarity.en.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExPremiumControllerFragment<B extends androidx.viewbinding.ViewBinding> extends SubsOnboardingBaseFragment<B> implements c {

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
        Preconditions.checkState(wrapper == null || g.d(wrapper) == activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectInternal();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = g.b(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The call delegates to the lazily built component manager, so the first call creates it.
     */
    @Override
    public final Object A() {
        return getComponentManager().A();
    }

    public final g getComponentManager() {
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
            // The flag is set before the S0 call, so a second onAttach never repeats the
            // injection, even if S0 failed the first time.
            injected = true;
            ((t) A()).S0((ExPremiumControllerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When the fragment has no context and the flag is false, this returns null; when the flag
        // is true, the cached wrapper is still returned.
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
        // The clone uses the context from g.c, so views inflated by this fragment see that context
        // instead of the plain inflater's.
        return layoutInflater.cloneInContext(g.c(layoutInflater, this));
    }
}
