/*
 * Builds the four navigation actions that leave the phone-verification screen. Each action object
 * returns a fixed id from y through b and a Bundle of its arguments through a. The Companion
 * factories are the only way callers outside this class create them. ToPhoneValidation needs a
 * non-null calledPrefix and carries a call id, number, duration and country code.
 * ToSmsVerification and ToCompleteOrEditProfile carry the same arguments as their counterparts
 * elsewhere in this package but use their own ids. ToWhatsappVerification carries one flag. All of
 * them compare, hash and print by every argument.
 */
package com.torvenor.who.ui.fragments.phone_verification;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class PhoneVerificationFragmentDirections {
    /**
     * The single shared instance that callers use to reach the factories.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // The marker is ignored; the call only forwards to the private constructor.
            this();
        }

        private Companion() {
        }

        public final k actionToSmsVerification(String phoneNumber, String phoneCountryCode, long duration, boolean resendUsePhone) {
            // Unlike the phone-validation screen's factory, this one has no defaults mask: every
            // argument must be given, and nulls pass through unchanged.
            return new ToSmsVerification(phoneNumber, phoneCountryCode, duration, resendUsePhone);
        }

        public final k actionToPhoneValidation(String calledPrefix, String callId, String phoneNumber, long duration, String phoneCountryCode) {
            // Only calledPrefix is checked; callId, phoneNumber and phoneCountryCode may be null
            // and go into the Bundle as null entries.
            Intrinsics.checkNotNullParameter(calledPrefix, "calledPrefix");
            return new ToPhoneValidation(calledPrefix, callId, phoneNumber, duration, phoneCountryCode);
        }

        public final k actionToWhatsappVerification(boolean enableAutoDetect) {
            return new ToWhatsappVerification(enableAutoDetect);
        }

        public final k actionToCompleteOrEditProfile(String phoneNumber, boolean isUpdateProfile) {
            return new ToCompleteOrEditProfile(phoneNumber, isUpdateProfile);
        }
    }

    private static final class ToCompleteOrEditProfile implements k {
        /**
         * The id b returns; it is distinct from the other three actions' ids in this class.
         */
        private final int actionId = y.r1;
        private final boolean isUpdateProfile;
        private final String phoneNumber;

        public ToCompleteOrEditProfile(String phoneNumber, boolean isUpdateProfile) {
            this.phoneNumber = phoneNumber;
            this.isUpdateProfile = isUpdateProfile;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("phoneNumber", this.phoneNumber);
            // A null phoneNumber is stored as a null entry under the key.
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
            if (!Intrinsics.areEqual(this.phoneNumber, toCompleteOrEditProfile.phoneNumber)) {
                return false;
            }
            return this.isUpdateProfile == toCompleteOrEditProfile.isUpdateProfile;
        }

        @Override
        public int hashCode() {
            String number = this.phoneNumber;
            int hashCode = (number != null ? number.hashCode() : 0) * 31;
            return hashCode + (this.isUpdateProfile ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionPhoneVerificationFragmentToCompleteOrEditProfileFragment(phoneNumber=" + this.phoneNumber + ", isUpdateProfile=" + this.isUpdateProfile + ")";
        }
    }

    private static final class ToPhoneValidation implements k {
        /**
         * The id b returns for the validation action.
         */
        private final int actionId = y.s1;
        private final String calledPrefix;
        private final String callId;
        private final String phoneCountryCode;
        /**
         * The field is named toDuration but is stored under the key "duration", and toPhoneNumber
         * under "phoneNumber". Keep the keys if you rename the fields.
         */
        private final long toDuration;
        private final String toPhoneNumber;

        /**
         * Arguments arrive as prefix, call id, number, duration, country code. That order differs
         * from the field order, so check call sites when adding a parameter.
         */
        public ToPhoneValidation(String calledPrefix, String callId, String phoneNumber, long duration, String phoneCountryCode) {
            Intrinsics.checkNotNullParameter(calledPrefix, "calledPrefix");
            this.calledPrefix = calledPrefix;
            // Stored unchecked, so a null call id stays null.
            this.callId = callId;
            this.toPhoneNumber = phoneNumber;
            this.toDuration = duration;
            this.phoneCountryCode = phoneCountryCode;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The keys are the names a destination reads arguments by, not the field names.
            bundle.putString("phoneNumber", this.toPhoneNumber);
            bundle.putString("calledPrefix", this.calledPrefix);
            bundle.putLong("duration", this.toDuration);
            bundle.putString("phoneCountryCode", this.phoneCountryCode);
            bundle.putString("callId", this.callId);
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
            if (!(other instanceof ToPhoneValidation)) {
                return false;
            }
            ToPhoneValidation toPhoneValidation = (ToPhoneValidation) other;
            // The fields are compared in constructor order, and the first mismatch returns false.
            // areEqual lets two null call ids, numbers or codes match.
            if (!Intrinsics.areEqual(this.calledPrefix, toPhoneValidation.calledPrefix)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.callId, toPhoneValidation.callId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.toPhoneNumber, toPhoneValidation.toPhoneNumber)) {
                return false;
            }
            if (this.toDuration != toPhoneValidation.toDuration) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneCountryCode, toPhoneValidation.phoneCountryCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int countryCodeHash = 0;
            // calledPrefix is hashed without a null test, because the constructor rejects null.
            int hashCode = this.calledPrefix.hashCode() * 31;
            String id = this.callId;
            int hashCode2 = (hashCode + (id != null ? id.hashCode() : 0)) * 31;
            String number = this.toPhoneNumber;
            // Each field is folded in as hash * 31 + next, and nulls add 0. With prefix hash P,
            // all other strings null and duration 0, the result is P * 31^4 = P * 923521.
            int hashCode3 = (((hashCode2 + (number != null ? number.hashCode() : 0)) * 31) + Long.hashCode(this.toDuration)) * 31;
            String countryCode = this.phoneCountryCode;
            if (countryCode != null) {
                countryCodeHash = countryCode.hashCode();
            }
            return hashCode3 + countryCodeHash;
        }

        @Override
        public String toString() {
            // The label prints the fields under their argument names ("phoneNumber", "duration").
            return "ActionPhoneVerificationFragmentToPhoneValidationFragment(calledPrefix=" + this.calledPrefix + ", callId=" + this.callId + ", phoneNumber=" + this.toPhoneNumber + ", duration=" + this.toDuration + ", phoneCountryCode=" + this.phoneCountryCode + ")";
        }
    }

    private static final class ToSmsVerification implements k {
        /**
         * The id b returns for this SMS action; it is not the same id as the phone-validation
         * screen's SMS action.
         */
        private final int actionId = y.q1;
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
            // A null country code is kept as a null entry, like the number.
            bundle.putString("phoneCountryCode", this.phoneCountryCode);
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
            // Same fold as elsewhere. For example, all strings null, duration 0 and resend false
            // give 0.
            return (((((hashCode + countryCodeHash) * 31) + Long.hashCode(this.duration)) * 31) + (this.resendUsePhone ? 1 : 0));
        }

        @Override
        public String toString() {
            // The label ends in "2", which keeps it distinct from the phone-validation screen's
            // SMS action label.
            return "ActionPhoneVerificationFragmentToSMSVerificationFragment2(phoneNumber=" + this.phoneNumber + ", phoneCountryCode=" + this.phoneCountryCode + ", duration=" + this.duration + ", resendUsePhone=" + this.resendUsePhone + ")";
        }
    }

    private static final class ToWhatsappVerification implements k {
        /**
         * The id b returns for the auto-detect action.
         */
        private final int actionId = y.t1;
        private final boolean enableAutoDetect;

        public ToWhatsappVerification(boolean enableAutoDetect) {
            this.enableAutoDetect = enableAutoDetect;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("enableAutoDetect", this.enableAutoDetect);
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
            if (!(other instanceof ToWhatsappVerification)) {
                return false;
            }
            // The flag is the only state, so matching flags mean equal actions.
            return this.enableAutoDetect == ((ToWhatsappVerification) other).enableAutoDetect;
        }

        @Override
        public int hashCode() {
            // Both paths give 1 for true and 0 for false.
            boolean enabled = this.enableAutoDetect;
            if (enabled) {
                return 1;
            }
            return enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            // The label names the action and its flag.
            return "ActionPhoneVerificationFragmentToWhatsappVerificationFragment(enableAutoDetect=" + this.enableAutoDetect + ")";
        }
    }
}
