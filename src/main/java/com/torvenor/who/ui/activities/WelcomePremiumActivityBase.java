package com.torvenor.who.ui.activities;

import android.content.Context;

import com.microsoft.clarity.a9.x0;

/**
 * Base for WelcomePremiumActivity that injects its dependencies through the component reached from
 * UnsafeCasts.unsafeCast(this).
 */
public abstract class WelcomePremiumActivityBase extends com.microsoft.clarity.z8.b {

  private boolean injected;

  WelcomePremiumActivityBase() {
    // Cleared before the listener is registered, so the first callback run performs the injection.
    injected = false;
    registerInjector();
  }

  private void registerInjector() {
    H(new com.microsoft.clarity.f.b() {
      @Override
      public void a(Context context) {
        WelcomePremiumActivityBase.this.D0();
      }
    });
  }

  // Injects the activity's dependencies once, through the generated component.
  @Override
  protected void D0() {
    if (!injected) {
      // Set before the component call, so a repeated or re-entrant call injects nothing.
      injected = true;
      ((x0) ((com.microsoft.clarity.km.c) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).i())
          .e((WelcomePremiumActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
