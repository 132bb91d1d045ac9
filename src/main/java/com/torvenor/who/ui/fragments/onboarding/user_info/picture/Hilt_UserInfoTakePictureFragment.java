/*
 * Injects UserInfoTakePictureFragment once and gives it a wrapped context. The attach callbacks f1
 * and g1 first build the wrapper from the superclass's e0 context through g.b. They then inject by
 * casting i() to n and calling x0 with this fragment. e0 and s1 hand out that same wrapper, and
 * i() forwards to a component manager created on first use.
 */
package com.torvenor.who.ui.fragments.onboarding.user_info.picture;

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
import com.microsoft.clarity.oa.n;
import com.microsoft.clarity.r4.a;

public abstract class Hilt_UserInfoTakePictureFragment<B extends a>
    extends OnboardingBase2Fragment<B>
    implements c {

  private ContextWrapper contextWrapper;

  private boolean contextInjected;

  /**
   * volatile so that the unlocked first read in componentManager sees an instance that another
   * thread has fully built and published.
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
    // Returns null while the superclass has no context, unless the flag read in initContextWrapper
    // has already set contextInjected; before initContextWrapper first runs, that flag is false.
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
    // After a first attach, any later attach must pass the same activity object that g.d unwraps
    // from the existing wrapper; otherwise checkState throws with this message.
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
      // Double-checked locking: the lock is taken only while no manager exists, and the second
      // null test stops two racing threads from each creating one.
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
    // The flag makes sure that repeated attach callbacks inject only once.
    if (!injected) {
      injected = true;
      ((n) i()).x0((UserInfoTakePictureFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater s1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.s1(savedInstanceState);
    // The clone is bound to the context from g.c, so views inflated through this inflater see that
    // context.
    return inflater.cloneInContext(g.c(inflater,this));
  }
}
