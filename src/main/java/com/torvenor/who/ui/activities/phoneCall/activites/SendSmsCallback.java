/*
 * Listener for the lock-screen SMS dialog that ignores dismissal and drops the message after
 * checking it is not null.
 */
package com.torvenor.who.ui.activities.phoneCall.activites;

import kotlin.jvm.internal.Intrinsics;

import smsdialog.SendSmsListener;

public final class SendSmsCallback implements SendSmsListener {
   SendSmsCallback() {
   }

   @Override
   public void onDismiss() {
   }

   @Override
   public void onMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
