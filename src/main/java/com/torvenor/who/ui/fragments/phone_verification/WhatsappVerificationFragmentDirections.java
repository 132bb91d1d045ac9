/*
 * Builds the two navigation actions that leave this verification screen: back to phone
 * verification, with a required detected number and a root flag, or on to profile completion, with
 * a nullable number and an update flag. The action classes are private, so callers outside this
 * class create them only through the Companion factories. Each action gives b a fixed id from y
 * and gives a a Bundle keyed by argument name. Both compare, hash and print by every argument.
 */
package com.torvenor.who.ui.fragments.phone_verification;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class WhatsappVerificationFragmentDirections {
    /**
     * The single shared instance that Java callers reach the factories through.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // The marker is ignored; the call only forwards to the private constructor.
            this();
        }

        private Companion() {
        }

        public final k actionToPhoneVerification(String detectedPhoneNumber, boolean isRoot) {
            // A null number throws here, before the constructor repeats the same check.
            Intrinsics.checkNotNullParameter(detectedPhoneNumber, "detectedPhoneNumber");
            return new ToPhoneVerification(detectedPhoneNumber, isRoot);
        }

        public final k actionToCompleteOrEditProfile(String phoneNumber, boolean isUpdateProfile) {
            return new ToCompleteOrEditProfile(phoneNumber, isUpdateProfile);
        }
    }

    private static final class ToCompleteOrEditProfile implements k {
        /**
         * The id b returns; it is this class's own id for reaching profile completion.
         */
        private final int actionId = y.e4;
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
            // A null phoneNumber is stored as a null entry, and the flag as a boolean.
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
            // areEqual lets two null numbers match.
            if (!Intrinsics.areEqual(this.phoneNumber, toCompleteOrEditProfile.phoneNumber)) {
                return false;
            }
            return this.isUpdateProfile == toCompleteOrEditProfile.isUpdateProfile;
        }

        @Override
        public int hashCode() {
            String number = this.phoneNumber;
            // A null number adds 0. For example, a null number with the flag true hashes to 1.
            int hashCode = (number != null ? number.hashCode() : 0) * 31;
            return hashCode + (this.isUpdateProfile ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionWhatsappVerificationFragmentToCompleteOrEditProfileFragment(phoneNumber=" + this.phoneNumber + ", isUpdateProfile=" + this.isUpdateProfile + ")";
        }
    }

    private static final class ToPhoneVerification implements k {
        /**
         * The id b returns for going back to phone verification.
         */
        private final int actionId = y.f4;
        private final String detectedPhoneNumber;
        private final boolean isRoot;

        public ToPhoneVerification(String detectedPhoneNumber, boolean isRoot) {
            Intrinsics.checkNotNullParameter(detectedPhoneNumber, "detectedPhoneNumber");
            this.detectedPhoneNumber = detectedPhoneNumber;
            this.isRoot = isRoot;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The order of the puts does not matter, because the Bundle is read by key.
            bundle.putBoolean("isRoot", this.isRoot);
            bundle.putString("detectedPhoneNumber", this.detectedPhoneNumber);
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
            if (!(other instanceof ToPhoneVerification)) {
                return false;
            }
            ToPhoneVerification toPhoneVerification = (ToPhoneVerification) other;
            // Both numbers are non-null here, because the constructor enforces it.
            if (!Intrinsics.areEqual(this.detectedPhoneNumber, toPhoneVerification.detectedPhoneNumber)) {
                return false;
            }
            return this.isRoot == toPhoneVerification.isRoot;
        }

        @Override
        public int hashCode() {
            // No null test is needed; for example, number hash H with isRoot true gives H * 31 +
            // 1.
            int hashCode = this.detectedPhoneNumber.hashCode() * 31;
            return hashCode + (this.isRoot ? 1 : 0);
        }

        @Override
        public String toString() {
            // The label names the action and both of its arguments.
            return "ActionWhatsappVerificationFragmentToPhoneVerificationFragment(detectedPhoneNumber=" + this.detectedPhoneNumber + ", isRoot=" + this.isRoot + ")";
        }
    }
}
