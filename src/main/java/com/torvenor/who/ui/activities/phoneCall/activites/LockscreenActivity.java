/*
 * Lock-screen call screen. It shows over the keyguard, turns the screen on, and offers three
 * buttons. Unlock answers the call through CallManager. Dismiss ends the call and removes the
 * task. Send SMS opens a dialog backed by SendSmsCallback. onCreate sets the window flags,
 * inflates the binding and then wires the buttons, so every binding read happens after it is
 * assigned.
 */
package com.torvenor.who.ui.activities.phoneCall.activites;

import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import telephony.AudioUtils;

import calling.CallManager;

import com.torvenor.who.AppColor;
import com.torvenor.who.StringIds;
import com.torvenor.who.ui.activities.phoneCall.dialog.SendSMSDialogFragment;

import databinding.ActivityLockscreenBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LockscreenActivity extends BaseLockscreenActivity {
   private ActivityLockscreenBinding binding;
   /**
    * Holds no members of its own, and only this static instance is created.
    */
   public static final LockscreenActivity.Companion companion = new LockscreenActivity.Companion((DefaultConstructorMarker)null);

   /**
    * Answers the call rather than changing any lock state.
    */
   private final void unlockScreen() {
      CallManager.INSTANCE.answerCall();
   }

   /**
    * Always ends the call first. With true it finishes and removes the task. With false it resets
    * audio to MODE_NORMAL, shows the call-ended text and colour, then finishes while keeping the
    * task. The dismiss button passes true.
    */
   private final void finishLockscreen(boolean removeTask) {
      CallManager.INSTANCE.endCall();
      if (removeTask) {
         this.finishAndRemoveTask();
      } else {
         try {
            // A failure here is swallowed so the ended state is still shown.
            AudioUtils.getAudioManager(this).setMode(AudioManager.MODE_NORMAL);
         } catch (Exception e) {
         }

         ActivityLockscreenBinding currentBinding = this.binding;
         ActivityLockscreenBinding textBinding = currentBinding;
         // throwUninitializedPropertyAccessException always throws, so the null assignment after
         // it is never reached. A missing binding ends the method before the text is set.
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            textBinding = null;
         }

         textBinding.statusText.setText(this.getString(StringIds.callEnded));
         ActivityLockscreenBinding colorBinding = this.binding;
         currentBinding = colorBinding;
         if (colorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         currentBinding.statusText.setTextColor(ContextCompat.getColor(this, AppColor.callEndedText));
         this.finish();
      }

   }

   /**
    * Must run after onCreate assigns binding, because each block below fails if it is null.
    */
   private final void setupButtons() {
      ActivityLockscreenBinding currentBinding = this.binding;
      ActivityLockscreenBinding smsBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         smsBinding = null;
      }

      // Each listener forwards to a static helper that null-checks the activity and then calls the
      // instance method.
      smsBinding.actions.sendSmsButton.setOnClickListener((view) -> {
         LockscreenActivity.onSendSmsClicked(this, view);
      });
      ActivityLockscreenBinding dismissBinding = this.binding;
      currentBinding = dismissBinding;
      if (dismissBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.actions.dismissButton.setOnClickListener((view) -> {
         LockscreenActivity.onDismissClicked(this, view);
      });
      ActivityLockscreenBinding unlockBinding = this.binding;
      currentBinding = unlockBinding;
      if (unlockBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.actions.unlockButton.setOnClickListener((view) -> {
         LockscreenActivity.onUnlockClicked(this, view);
      });
   }

   private static final void onSendSmsClicked(LockscreenActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.showSendSmsDialog();
   }

   private static final void onDismissClicked(LockscreenActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finishLockscreen(true);
   }

   private static final void onUnlockClicked(LockscreenActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.unlockScreen();
   }

   private final void showSendSmsDialog() {
      // The fragment manager tag lets the shown dialog be found again by name.
      SendSMSDialogFragment.Companion.newInstance(new SendSmsCallback()).show(this.getSupportFragmentManager(), "SendSMSDialogFragment");
   }

   private final void configureLockscreenWindow() {
      // API 27 and later use the Activity methods; older versions use the window flags instead.
      if (Build.VERSION.SDK_INT >= 27) {
         Log.d("Lock_screen", "2222222");
         this.setShowWhenLocked(true);
         this.setTurnScreenOn(true);
      } else {
         // FLAG_SHOW_WHEN_LOCKED | FLAG_TURN_SCREEN_ON
         this.getWindow().addFlags(2621440);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The lock-screen settings are applied before the base onCreate and content setup run.
      this.configureLockscreenWindow();
      super.onCreate(savedInstanceState);
      ActivityLockscreenBinding inflated = ActivityLockscreenBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      ActivityLockscreenBinding currentBinding = this.binding;
      ActivityLockscreenBinding rootBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         rootBinding = null;
      }

      View root = rootBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      this.setContentView(root);
      // The buttons are wired only after setContentView, once binding holds the inflated layout.
      this.setupButtons();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
