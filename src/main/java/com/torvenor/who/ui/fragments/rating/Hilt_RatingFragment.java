/*
 * Feeds RatingFragment to RatingFragmentInjector and reports a ContextWrapper from g.b as its
 * context. The first of f1 (given an Activity) or g1 (given a Context) builds that wrapper through
 * ensureComponentManager. Both then call inject, which gets the injector from i, backed by the g
 * instance that getComponentManager makes once. RatingFragment's own g1 calls super first, so this
 * runs before its callback is registered.
 */
package com.torvenor.who.ui.fragments.rating;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.im.g;
import com.microsoft.clarity.km.c;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.microsoft.clarity.r4.a;
import com.microsoft.clarity.rating.RatingFragmentInjector;

public abstract class Hilt_RatingFragment<B extends a> extends BaseBindingFragment<B> implements c {
  /**
   * Set once and kept, so e0 returns this same wrapper whenever it returns one.
   */
  private ContextWrapper componentContext;

  private volatile g component;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = g.b(super.e0(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
    }
  }

  @Override
  public Context e0() {
    // No context before attach unless the flag read at attach time allows it
    if (super.e0() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public void f1(Activity activity) {
    super.f1(activity);
    ContextWrapper contextWrapper = componentContext;
    // The first attach sees a null snapshot and passes. A later attach with an Activity other than
    // g.d of the saved wrapper fails checkState.
    Preconditions.checkState(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public void g1(Context context) {
    super.g1(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public final Object i() {
    return getComponentManager().i();
  }

  @Override
  public r0.c m() {
    return com.microsoft.clarity.hm.a.b(this, super.m());
  }

  @Override
  public LayoutInflater s1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.s1(savedInstanceState);
    // cloneInContext copies the superclass inflater but binds the copy to the context that g.c
    // returns.
    return inflater.cloneInContext(g.c(inflater, this));
  }

  public final g getComponentManager() {
    if (component == null) {
      synchronized (componentLock) {
          if (component == null) {
            component = createComponentManager();
          }
        }
    }
    return component;
  }

  protected g createComponentManager() {
    return new g(this);
  }

  // Injects the fragment's dependencies only once
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RatingFragmentInjector)i()).injectRatingFragment((RatingFragment)UnsafeCasts.unsafeCast(this));
    }
  }
}
