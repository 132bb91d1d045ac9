/*
 * Builds the navigation actions that leave the phone-validation screen. Each action object pairs a
 * fixed action id from y, returned by b, with a Bundle of its arguments, returned by a. The action
 * classes are private, so callers outside this class get them only through the Companion
 * factories. ToSmsVerification carries the number, country code, duration and resend flag, and
 * ToCompleteOrEditProfile carries the number and an update flag. Both are value types whose
 * equals, hashCode and toString cover every argument, so two actions built from equal arguments
 * compare equal.
 */
package com.torvenor.who.ui.fragments.phone_verification;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class PhoneValidationFragmentDirections {
    /**
     * A single shared instance, so Java callers write
     * PhoneValidationFragmentDirections.Companion.actionToSmsVerification(...).
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker argument is never read; it only gives the static field a constructor to call
         * (with null) that is distinct from the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /* Fills in the default value of every argument whose bit is set in the mask. */
        public static k actionToSmsVerification(Companion companion, String phoneNumber, String phoneCountryCode, long duration, boolean resendUsePhone, int defaultsMask, Object ignored) {
            // Bit 1 nulls the number and bit 2 nulls the country code. The final ignored argument
            // is not read.
            phoneNumber = (defaultsMask & 1) != 0 ? (String) null : phoneNumber;
            phoneCountryCode = (defaultsMask & 2) != 0 ? (String) null : phoneCountryCode;
            // Bit 4 swaps in 30000 for the duration and bit 8 swaps in true for resend. For
            // example, mask 12 keeps the given number and code but passes 30000 and true.
            return companion.actionToSmsVerification(phoneNumber, phoneCountryCode, (defaultsMask & 4) != 0 ? 30000L : duration, (defaultsMask & 8) != 0 ? true : resendUsePhone);
        }

        public final k actionToSmsVerification(String phoneNumber, String phoneCountryCode, long duration, boolean resendUsePhone) {
            return new ToSmsVerification(phoneNumber, phoneCountryCode, duration, resendUsePhone);
        }

        public final k actionToCompleteOrEditProfile(String phoneNumber, boolean isUpdateProfile) {
            return new ToCompleteOrEditProfile(phoneNumber, isUpdateProfile);
        }
    }

    private static final class ToCompleteOrEditProfile implements k {
        /**
         * Read when the action is constructed and returned unchanged by b.
         */
        private final int actionId = y.m1;
        private final boolean isUpdateProfile;
        private final String phoneNumber;

        public ToCompleteOrEditProfile(String phoneNumber, boolean isUpdateProfile) {
            this.phoneNumber = phoneNumber;
            this.isUpdateProfile = isUpdateProfile;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The keys are the argument names. A null phoneNumber is stored as a null entry under
            // its key rather than left out.
            bundle.putString("phoneNumber", this.phoneNumber);
            bundle.putBoolean("isUpdateProfile", this.isUpdateProfile);
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToCompleteOrEditProfile)) {
                return false;
            }
            ToCompleteOrEditProfile toCompleteOrEditProfile = (ToCompleteOrEditProfile) other;
            // areEqual treats two nulls as equal, so actions with no number can still match.
            if (!Intrinsics.areEqual(this.phoneNumber, toCompleteOrEditProfile.phoneNumber)) {
                return false;
            }
            return this.isUpdateProfile == toCompleteOrEditProfile.isUpdateProfile;
        }

        @Override
        public int hashCode() {
            String number = this.phoneNumber;
            // A null number adds 0. For example, a null number with isUpdateProfile true hashes to
            // 0 * 31 + 1 = 1.
            int hashCode = (number != null ? number.hashCode() : 0) * 31;
            return hashCode + (this.isUpdateProfile ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionPhoneValidationFragmentToCompleteOrEditProfileFragment(phoneNumber=" + this.phoneNumber + ", isUpdateProfile=" + this.isUpdateProfile + ")";
        }
    }

    private static final class ToSmsVerification implements k {
        /**
         * A different id from ToCompleteOrEditProfile, so b tells the two actions apart.
         */
        private final int actionId = y.l1;
        private final long duration;
        private final String phoneCountryCode;
        private final String phoneNumber;
        private final boolean resendUsePhone;

        public ToSmsVerification(String phoneNumber, String phoneCountryCode, long duration, boolean resendUsePhone) {
            this.phoneNumber = phoneNumber;
            this.phoneCountryCode = phoneCountryCode;
            this.duration = duration;
            this.resendUsePhone = resendUsePhone;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", this.phoneNumber);
            bundle.putString("phoneCountryCode", this.phoneCountryCode);
            // The duration goes in as a long; the factory default for this value is 30000.
            bundle.putLong("duration", this.duration);
            bundle.putBoolean("resendUsePhone", this.resendUsePhone);
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToSmsVerification)) {
                return false;
            }
            ToSmsVerification toSmsVerification = (ToSmsVerification) other;
            if (!Intrinsics.areEqual(this.phoneNumber, toSmsVerification.phoneNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneCountryCode, toSmsVerification.phoneCountryCode)) {
                return false;
            }
            // Durations are compared by exact value.
            if (this.duration != toSmsVerification.duration) {
                return false;
            }
            return this.resendUsePhone == toSmsVerification.resendUsePhone;
        }

        @Override
        public int hashCode() {
            String number = this.phoneNumber;
            int countryCodeHash = 0;
            int hashCode = (number != null ? number.hashCode() : 0) * 31;
            String countryCode = this.phoneCountryCode;
            if (countryCode != null) {
                countryCodeHash = countryCode.hashCode();
            }
            // Each field is folded in as hash * 31 + next, and null strings add 0. For a null
            // number and code, duration 30000 and resend true, the result is ((0 + 0) * 31 +
            // 30000) * 31 + 1 = 930001, since Long.hashCode(30000) is 30000.
            return (((((hashCode + countryCodeHash) * 31) + Long.hashCode(this.duration)) * 31) + (this.resendUsePhone ? 1 : 0));
        }

        @Override
        public String toString() {
            // The label names the action, followed by every argument in the same order as the
            // constructor.
            return "ActionPhoneValidationFragmentToSMSVerificationFragment(phoneNumber=" + this.phoneNumber + ", phoneCountryCode=" + this.phoneCountryCode + ", duration=" + this.duration + ", resendUsePhone=" + this.resendUsePhone + ")";
        }
    }
}
