package com.torvenor.who.ui.fragments.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.microsoft.clarity.ha.t;

public abstract class Hilt_WelcomeV2Fragment
    extends UserBaseFragment
    implements c {

  private ContextWrapper contextWrapper;

  private boolean contextInjected;

  private volatile g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_WelcomeV2Fragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.e0(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
    }
  }

  @Override
  public Context e0() {
    // Once contextInjected is true, a null super.e0() still returns the cached wrapper.
    if (super.e0() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void f1(Activity activity) {
    super.f1(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no wrapper exists or g.d of it equals this activity; read into a local before
    // initContextWrapper may assign the field.
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void g1(Context context) {
    super.g1(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final Object i() {
    return componentManager().i();
  }

  public final g componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is unset; volatile makes its creation visible to
      // later readers.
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

  protected void inject() {
    // Both f1 and g1 lead here; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((t) i()).a((WelcomeV2Fragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater s1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.s1(savedInstanceState);
    return inflater.cloneInContext(g.c(inflater,this));
  }
}
