package com.microsoft.clarity.z8;

import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.k;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.factory.ViewModelFactory;
import com.microsoft.clarity.km.c;
import com.torvenor.who.viewmodel.SubscriptionViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's Hilt-enabled base activity under its obfuscated name. It holds the activity's
 * component, which its subclasses' bases cast to their injector interfaces in D0, their inject():
 * when the Application is the app's own component manager ({@link c}, WhoApplication), its component
 * (WhoComponent), whose view models the default factory then creates ({@link ViewModelFactory});
 * otherwise Hilt's ActivityComponentManager and view model factory. Its obfuscated
 * ComponentActivity member H hands on to addOnContextAvailableListener (final, so only this way);
 * e, getOnBackPressedDispatcher, comes from {@link k}.
 */
public abstract class b extends k implements c {
    private final Object componentManagerLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;

    public b() {
        super();
    }

    /** addOnContextAvailableListener. */
    public final void H(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /**
     * The activity's SubscriptionViewModel, which the paywalls it hosts share; made by the default view
     * model factory.
     */
    public SubscriptionViewModel H0() {
        return new ViewModelProvider(this).get(SubscriptionViewModel.class);
    }

    /** {@link #H0} under the names the newer paywalls call it (t9.b.Y, and the readable ones). */
    public SubscriptionViewModel Y() {
        return H0();
    }

    public SubscriptionViewModel getSubscriptionViewModel() {
        return H0();
    }

    public SubscriptionViewModel obtainSubscriptionViewModel() {
        return H0();
    }

    /** inject(): the subclasses' bases inject the activity here; this level has nothing to inject. */
    protected void D0() {
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /** The activity's component (generatedComponent). */
    @Override
    public final Object i() {
        if (getApplication() instanceof c) {
            return ((c) getApplication()).i();
        }
        return componentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager && !(getApplication() instanceof c)) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (getApplication() instanceof c && i() instanceof HiltViewModelFactory.ViewModelFactoriesEntryPoint) {
            return new ViewModelFactory(((HiltViewModelFactory.ViewModelFactoriesEntryPoint) i()).getHiltViewModelMap(),
                    super.getDefaultViewModelProviderFactory());
        }
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
