package com.torvenor.who.ui.activities;

import android.content.Context;

import com.microsoft.clarity.a9.q0;

/**
 * Base for SubscriptionLaunchActivity that injects its dependencies through the component reached
 * from UnsafeCasts.unsafeCast(this).
 */
public abstract class SubscriptionLaunchActivityBase extends com.microsoft.clarity.z8.b {

  private boolean injected;

  SubscriptionLaunchActivityBase() {
    // Cleared before the listener is registered, so the first callback run performs the injection.
    injected = false;
    registerInjector();
  }

  private void registerInjector() {
    H(new com.microsoft.clarity.f.b() {
      @Override
      public void a(Context context) {
        SubscriptionLaunchActivityBase.this.D0();
      }
    });
  }

  // Injects the activity's dependencies once, through the generated component.
  @Override
  protected void D0() {
    if (!injected) {
      // Set before the component call, so a repeated or re-entrant call injects nothing.
      injected = true;
      ((q0) ((com.microsoft.clarity.km.c) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).i())
          .r((SubscriptionLaunchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
