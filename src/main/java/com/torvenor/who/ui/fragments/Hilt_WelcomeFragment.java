package com.torvenor.who.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.torvenor.who.ui.fragments.doa_collect.BaseDoaFragment;

/**
 * The Hilt base of the welcome slider, as Hilt_SplashV2Fragment: it wraps the fragment's context,
 * reaches the fragment's component, injects WelcomeFragment once, and gives the component's view
 * models through the default view model factory. Its base {@link BaseDoaFragment} answers the
 * Fragment names WelcomeFragment uses (onAttach(Context) is its f1); the other callbacks are
 * overridden under their real names.
 */
public abstract class Hilt_WelcomeFragment extends BaseDoaFragment implements c {

  private ContextWrapper contextWrapper;

  private boolean contextInjected;

  private volatile g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_WelcomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void f1(Context context) {
    super.f1(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final Object i() {
    return componentManager().i();
  }

  public final g componentManager() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return com.microsoft.clarity.hm.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WelcomeFragment_GeneratedInjector) i()).injectWelcomeFragment((WelcomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
