/*
 * Hilt base class for the verification-number fragment, built the same way as the code-fragment
 * base except that injection goes through ra.k's s1. Whichever attach method, f1 or g1, runs first
 * wraps the base context once and injects; e0 then returns the wrapper, m passes super.m() through
 * hm.a.b, and s1 clones the inflater into g.c's context.
 */
package com.torvenor.who.ui.fragments.onboarding.verification;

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

public abstract class Hilt_VerificationNumberFragment<B extends com.microsoft.clarity.r4.a>
    extends OnboardingBase2Fragment<B> implements c {

  private ContextWrapper contextWrapper;
  private boolean disableGetContext;
  private volatile g componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = g.b(super.e0(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
    }
  }

  @Override
  public Context e0() {
    // A null base context yields null unless the Hilt flag has disabled this fix, in which case
    // the wrapper is returned.
    if (super.e0() == null && !disableGetContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void f1(Activity activity) {
    super.f1(activity);
    // The local shadows the field; a wrapper from an earlier attach must wrap this same activity
    // or the state check fails.
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(
        contextWrapper == null || g.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    injectFragment();
  }

  @Override
  public void g1(Context context) {
    super.g1(context);
    initContext();
    injectFragment();
  }

  @Override
  public final Object i() {
    return getComponentManager().i();
  }

  public final g getComponentManager() {
    // Lazily created under componentManagerLock; volatile makes the unlocked first read see a
    // fully assigned value.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void injectFragment() {
    // The injected flag keeps VerificationNumberFragment from being injected twice even though
    // both f1 and g1 call this.
    if (!injected) {
      injected = true;
      ((com.microsoft.clarity.ra.k) i()).s1((VerificationNumberFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater s1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.s1(savedInstanceState);
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
