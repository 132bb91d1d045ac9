package com.torvenor.who.ui.activities;

import android.content.Context;

import com.microsoft.clarity.a9.r0;

/**
 * Base for SubscriptionNavActivity that injects its dependencies through the component reached
 * from UnsafeCasts.unsafeCast(this).
 */
public abstract class SubscriptionNavActivityBase extends com.microsoft.clarity.z8.b {

  private boolean injected;

  SubscriptionNavActivityBase() {
    // Cleared before the listener is registered, so the first callback run performs the injection.
    injected = false;
    registerInjector();
  }

  private void registerInjector() {
    H(new com.microsoft.clarity.f.b() {
      @Override
      public void a(Context context) {
        SubscriptionNavActivityBase.this.D0();
      }
    });
  }

  // Injects the activity's dependencies once, through the generated component.
  @Override
  protected void D0() {
    if (!injected) {
      // Set before the component call, so a repeated or re-entrant call injects nothing.
      injected = true;
      ((r0) ((com.microsoft.clarity.km.c) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).i())
          .o((SubscriptionNavActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
