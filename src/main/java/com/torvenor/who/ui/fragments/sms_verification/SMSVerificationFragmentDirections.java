/*
 * Builds two argument-carrying action objects, each implementing k, for leaving the SMS
 * verification screen. Callers go through the static Companion, whose $default helpers fill in
 * omitted arguments before delegating to the plain factory methods. Each action stores its
 * arguments, exposes them as a Bundle through a() and returns an id read from y through b().
 * equals and hashCode cover only the arguments, since the id is the same for every instance of a
 * class.
 */
package com.torvenor.who.ui.fragments.sms_verification;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class SMSVerificationFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private static final class ToCompleteOrEditProfileAction implements k {
        private final int actionId;
        private final boolean isUpdateProfile;
        /**
         * Nullable: nothing checks it, and a() stores a null as a null string under "phoneNumber".
         */
        private final String phoneNumber;

        public ToCompleteOrEditProfileAction(String phoneNumber, boolean isUpdateProfile) {
            this.phoneNumber = phoneNumber;
            this.isUpdateProfile = isUpdateProfile;
            this.actionId = y.m;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", this.phoneNumber);
            bundle.putBoolean("isUpdateProfile", this.isUpdateProfile);
            return bundle;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToCompleteOrEditProfileAction)) {
                return false;
            }
            ToCompleteOrEditProfileAction toCompleteOrEditProfileAction = (ToCompleteOrEditProfileAction) obj;
            // Intrinsics.areEqual treats two nulls as equal, so actions with no phone number and
            // the same flag compare equal.
            if (!Intrinsics.areEqual(this.phoneNumber, toCompleteOrEditProfileAction.phoneNumber) || this.isUpdateProfile != toCompleteOrEditProfileAction.isUpdateProfile) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.phoneNumber;
            // A null phone number contributes 0, so (null, true) hashes to 0 * 31 + 1 = 1 and
            // (null, false) to 0, consistent with equals.
            return ((str != null ? str.hashCode() : 0) * 31) + (this.isUpdateProfile ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionSMSVerificationFragmentToCompleteOrEditProfileFragment(phoneNumber=" + this.phoneNumber + ", isUpdateProfile=" + this.isUpdateProfile + ")";
        }
    }

    private static final class ToPhoneVerificationAction implements k {
        private final int actionId;
        private final String detectedPhoneNumber;
        private final boolean isRoot;

        public ToPhoneVerificationAction(String detectedPhoneNumber, boolean isRoot) {
            // Rejects null at construction, which is why hashCode can call
            // detectedPhoneNumber.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(detectedPhoneNumber, "detectedPhoneNumber");
            this.detectedPhoneNumber = detectedPhoneNumber;
            this.isRoot = isRoot;
            this.actionId = y.n;
        }

        @Override // com.microsoft.clarity.o3.k
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isRoot", this.isRoot);
            bundle.putString("detectedPhoneNumber", this.detectedPhoneNumber);
            return bundle;
        }

        @Override // com.microsoft.clarity.o3.k
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            boolean isSameType = obj instanceof ToPhoneVerificationAction;
            // For any other type the peer is null, areEqual with the non-null field then fails,
            // and the method returns false before the cast below can run.
            ToPhoneVerificationAction toPhoneVerificationAction = isSameType ? (ToPhoneVerificationAction) obj : null;
            if (Intrinsics.areEqual(this.detectedPhoneNumber, toPhoneVerificationAction != null ? toPhoneVerificationAction.detectedPhoneNumber : null)) {
                if (this.isRoot == ((ToPhoneVerificationAction) obj).isRoot) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return (this.detectedPhoneNumber.hashCode() * 31) + (this.isRoot ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionSMSVerificationFragmentToPhoneVerificationFragment(detectedPhoneNumber=" + this.detectedPhoneNumber + ", isRoot=" + this.isRoot + ")";
        }
    }

    public static final class Companion {
        /**
         * The marker is ignored and construction goes to the private constructor; the static
         * Companion field passes null here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static k toCompleteOrEditProfile$default(Companion companion, String phoneNumber, boolean isUpdateProfile, int mask, Object ignored) {
            // Bit 1 of mask resets phoneNumber to null and bit 2 resets isUpdateProfile to false,
            // so mask 3 yields toCompleteOrEditProfile(null, false) whatever values were passed.
            if ((mask & 1) != 0) {
                phoneNumber = null;
            }
            if ((mask & 2) != 0) {
                isUpdateProfile = false;
            }
            return companion.toCompleteOrEditProfile(phoneNumber, isUpdateProfile);
        }

        public static k toPhoneVerification$default(Companion companion, String detectedPhoneNumber, boolean isRoot, int mask, Object ignored) {
            // Only bit 2 is tested, so isRoot defaults to true while detectedPhoneNumber is always
            // passed through; a null there still fails the check in toPhoneVerification.
            if ((mask & 2) != 0) {
                isRoot = true;
            }
            return companion.toPhoneVerification(detectedPhoneNumber, isRoot);
        }

        public final k toCompleteOrEditProfile(String phoneNumber, boolean isUpdateProfile) {
            return new ToCompleteOrEditProfileAction(phoneNumber, isUpdateProfile);
        }

        public final k toPhoneVerification(String detectedPhoneNumber, boolean isRoot) {
            // Checked here and again in the constructor, so a null fails before any object is
            // built.
            Intrinsics.checkNotNullParameter(detectedPhoneNumber, "detectedPhoneNumber");
            return new ToPhoneVerificationAction(detectedPhoneNumber, isRoot);
        }
    }
}
