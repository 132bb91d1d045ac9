/*
 * Injects Consent2V3Fragment once and gives it a wrapped context. On attach through f1 or g1, the
 * wrapper is first built from the superclass's e0 context through g.b. Injection then casts i() to
 * qa.c and calls G with this fragment. e0 and s1 return views of that same wrapper, and i()
 * forwards to a component manager that componentManager creates lazily under a lock.
 */
package com.torvenor.who.ui.fragments.onboarding.v3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.fragments.onboarding.OnboardingBase2Fragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.microsoft.clarity.r4.a;

public abstract class Hilt_Consent2V3Fragment<B extends a>
    extends OnboardingBase2Fragment<B>
    implements c {

  private ContextWrapper contextWrapper;

  private boolean contextInjected;

  /**
   * volatile so that the unlocked null check in componentManager never sees a half-built manager
   * published by another thread.
   */
  private volatile g componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.e0(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
    }
  }

  @Override
  public Context e0() {
    // Returns null while the superclass has no context, unless contextInjected was already set
    // from the flag read in initContextWrapper.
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
    // A second attach is allowed only with the same activity object that g.d unwraps from the
    // existing wrapper; otherwise checkState throws.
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
      // The lock is taken only while no manager exists, and the second null test stops two racing
      // threads from each creating one.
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
  public r0.c m() {
    return com.microsoft.clarity.hm.a.b(this, super.m());
  }

  protected void inject() {
    // Guards against a second injection when both f1 and g1 run or when attach repeats.
    if (!injected) {
      injected = true;
      ((com.microsoft.clarity.qa.c) i()).G((Consent2V3Fragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater s1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.s1(savedInstanceState);
    // The clone is bound to the context from g.c, so views inflated here use it.
    return inflater.cloneInContext(g.c(inflater,this));
  }
}
