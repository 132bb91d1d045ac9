/*
 * Supplies Hilt setup for a BaseBindingFragment subclass. The attach overrides f1 and g1 wrap
 * super's context through g.b and then, once only, call c0 on the component cast to j9.e. e0
 * returns that wrapper, and s1 clones super's inflater into g.c's context. i() delegates to one
 * lazily made g, and m passes super.m() and this fragment to hm.a.b.
 */
package com.torvenor.who.ui.fragments.assistance.assistanceTab;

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

public abstract class Hilt_AssistanceTabFragment<B extends com.microsoft.clarity.r4.a> extends BaseBindingFragment<B>
    implements c {

  private ContextWrapper hiltContextWrapper;
  private boolean hasBaseContext;
  private volatile g componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  // Lazily wraps the base context with the component context.
  private void initComponentContext() {
    if (hiltContextWrapper == null) {
      // The wrap happens only once, so a later call made with a different super context keeps the
      // first wrapper.
      hiltContextWrapper = g.b(super.e0(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e0());
    }
  }

  @Override
  public Context e0() {
    // With no super context the result is null only while hasBaseContext is false; otherwise the
    // stored wrapper is returned.
    if (super.e0() == null &&
        !hasBaseContext) {
      return null;
    }
    initComponentContext();
    return hiltContextWrapper;
  }

  @Override
  public void f1(Activity activity) {
    super.f1(activity);
    ContextWrapper wrapper = hiltContextWrapper;
    // Fails with this message when an existing wrapper's g.d result is not the activity now being
    // attached.
    Preconditions.checkState(wrapper == null || g.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }

  @Override
  public void g1(Context context) {
    super.g1(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public final Object i() {
    return getComponentManager().i();
  }

  /**
   * Lazily creates the component manager under double-checked locking.
   */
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
    // Called at most once per fragment, through getComponentManager; overriding it changes where
    // i() gets its component.
    return new g(this);
  }

  // Injects the fragment's members only once.
  protected void injectFragment() {
    if (!injected) {
      // The flag is set before c0 is called, so the two attach callbacks together cause a single
      // injection.
      injected = true;
      ((com.microsoft.clarity.j9.e) i())
          .c0((AssistanceTabFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Returns an inflater cloned into the component context.
  @Override
  public LayoutInflater s1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.s1(savedInstanceState);
    return inflater.cloneInContext(g.c(inflater, this));
  }

  @Override
  public r0.c m() {
    return com.microsoft.clarity.hm.a.b(this, super.m());
  }
}
