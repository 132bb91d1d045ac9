/*
 * Hilt base class for the verification-code fragment: the first attach call (f1 with an Activity
 * or g1 with a Context) builds a wrapped context and then injects the fragment through the object
 * from i(). e0, m and s1 then return that wrapped context, an r0.c adjusted by hm.a, and an
 * inflater cloned into g.c's context.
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

public abstract class Hilt_VerificationCodeFragment<B extends com.microsoft.clarity.r4.a>
    extends OnboardingBase2Fragment<B> implements c {

  private ContextWrapper contextWrapper;
  private boolean disableGetContext;
  private volatile g componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      // Built once; the Hilt flag read alongside it decides whether e0 may return this wrapper
      // while the base context is null.
      contextWrapper = g.b(super.e0(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
    }
  }

  @Override
  public Context e0() {
    if (super.e0() == null && !disableGetContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void f1(Activity activity) {
    super.f1(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when an earlier attach built the wrapper around a different activity than the one now
    // passed in.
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
    // Double-checked locking: the volatile field skips the lock once set, and the inner check
    // stops two threads from each creating one.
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
    // Set before injecting so repeated attach calls inject at most once.
    if (!injected) {
      injected = true;
      ((com.microsoft.clarity.ra.d) i()).i0((VerificationCodeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater s1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.s1(savedInstanceState);
    return inflater.cloneInContext(g.c(inflater, this));
  }
}
