/*
 * Creates a context wrapper and a component manager on demand for SearchControllerFragment, and
 * injects the fragment once through the object that i returns. Both attach overrides, f1 and g1,
 * call the base first, then initComponentContext, then inject, so the wrapper is ready before
 * injection. The wrapper is then used as the result of e0 and as the context of the inflater that
 * s1 returns.
 */
package com.torvenor.who.ui.fragments.search_flow_v2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.torvenor.who.ui.BaseBindingFragment;
import com.microsoft.clarity.g3.r0;
import com.microsoft.clarity.gb.i;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchControllerFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B>
    implements com.microsoft.clarity.km.c {
  private ContextWrapper componentContext;
  private boolean isHiltContext;
  /**
   * Volatile so the first null test outside the lock is safe across threads.
   */
  private volatile com.microsoft.clarity.im.g componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Keeps inject idempotent when both f1 and g1 run.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = com.microsoft.clarity.im.g.b(super.e0(), this);
      // Stored at the same time as the wrapper and consulted by e0 when the base has no value.
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
    }
  }

  @Override
  public Context e0() {
    // Returns null when the base has no value and the flag is false, so no wrapper is built on
    // null.
    if (super.e0() == null && !isHiltContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void f1(Activity activity) {
    super.f1(activity);
    ContextWrapper wrapper = componentContext;
    // Only the activity that the existing wrapper was built for may attach again; any other fails
    // this check.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || com.microsoft.clarity.im.g.d(wrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void g1(Context context) {
    super.g1(context);
    initComponentContext();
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
    LayoutInflater baseLayoutInflater = super.s1(savedInstanceState);
    return baseLayoutInflater.cloneInContext(com.microsoft.clarity.im.g.c(baseLayoutInflater, this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final com.microsoft.clarity.im.g getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Guarded by the lock so concurrent first callers end up sharing a single manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  protected com.microsoft.clarity.im.g createComponentManager() {
    return new com.microsoft.clarity.im.g(this);
  }

  protected void inject() {
    if (!injected) {
      // Set ahead of the call; any later invocation returns without injecting.
      injected = true;
      ((i) i()).F(
          (SearchControllerFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
