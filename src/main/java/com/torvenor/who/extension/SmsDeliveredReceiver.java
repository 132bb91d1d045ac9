/*
 * Turns the result code of an SMS delivery broadcast into an SmsStatus. DELIVERED or NOTDELIVERED
 * is wrapped in w and passed to the holder's current t_2 object, if there is one.
 */
package com.torvenor.who.extension;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.t_2;

import com.microsoft.clarity.ob.w;

import sms.SmsStatus;
import sms.SmsStatusHolder;

public final class SmsDeliveredReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      t_2 statusData;
      // -1 is RESULT_OK (delivered), 0 is RESULT_CANCELED (not delivered).
      switch (this.getResultCode()) {
         case -1:
            statusData = SmsStatusHolder.getStatus();
            // With no holder object set, the delivery result is dropped.
            if (statusData != null) {
               statusData.o(new w(SmsStatus.DELIVERED));
            }
            break;
         case 0:
            statusData = SmsStatusHolder.getStatus();
            if (statusData != null) {
               statusData.o(new w(SmsStatus.NOTDELIVERED));
            }
            break;
         // Any other result code leaves the status unchanged.
         default:
      }

   }
}
