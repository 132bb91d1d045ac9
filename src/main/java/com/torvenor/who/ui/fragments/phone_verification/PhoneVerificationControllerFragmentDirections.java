/*
 * Builds the three navigation actions that leave the phone-verification controller screen. Each
 * action object gives b a fixed id from y and gives a a Bundle of its arguments. Callers obtain
 * them only through the Companion factories, because the classes are private. ToPhoneVerification
 * requires a non-null detected number and carries a root flag; ToCompleteOrEditProfile carries a
 * nullable number and an update flag; ToWhatsappVerification carries one auto-detect flag. Every
 * class compares, hashes and prints by all of its arguments.
 */
package com.torvenor.who.ui.fragments.phone_verification;

import android.os.Bundle;

import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

public abstract class PhoneVerificationControllerFragmentDirections {
    /**
     * The single shared instance that Java callers use to reach the factories.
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
            // A null number throws here, before any action object exists. The constructor repeats
            // the same check.
            Intrinsics.checkNotNullParameter(detectedPhoneNumber, "detectedPhoneNumber");
            return new ToPhoneVerification(detectedPhoneNumber, isRoot);
        }

        public final k actionToCompleteOrEditProfile(String phoneNumber, boolean isUpdateProfile) {
            return new ToCompleteOrEditProfile(phoneNumber, isUpdateProfile);
        }

        public final k actionToWhatsappVerification(boolean enableAutoDetect) {
            return new ToWhatsappVerification(enableAutoDetect);
        }
    }

    private static final class ToCompleteOrEditProfile implements k {
        /**
         * Each Directions class uses its own y ids, so same-named action classes in different
         * classes are not interchangeable.
         */
        private final int actionId = y.n1;
        private final boolean isUpdateProfile;
        private final String phoneNumber;

        public ToCompleteOrEditProfile(String phoneNumber, boolean isUpdateProfile) {
            this.phoneNumber = phoneNumber;
            this.isUpdateProfile = isUpdateProfile;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // A null phoneNumber is stored as a null entry under the key.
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
            return "ActionPhoneVerificationControllerFragmentToCompleteOrEditProfileFragment(phoneNumber=" + this.phoneNumber + ", isUpdateProfile=" + this.isUpdateProfile + ")";
        }
    }

    private static final class ToPhoneVerification implements k {
        private final int actionId = y.o1;
        private final String detectedPhoneNumber;
        private final boolean isRoot;

        public ToPhoneVerification(String detectedPhoneNumber, boolean isRoot) {
            // This check is what lets hashCode call detectedPhoneNumber.hashCode() with no null
            // test.
            Intrinsics.checkNotNullParameter(detectedPhoneNumber, "detectedPhoneNumber");
            this.detectedPhoneNumber = detectedPhoneNumber;
            this.isRoot = isRoot;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The order of the puts does not matter, because the destination's Bundle is read by
            // key.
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
            if (!Intrinsics.areEqual(this.detectedPhoneNumber, toPhoneVerification.detectedPhoneNumber)) {
                return false;
            }
            return this.isRoot == toPhoneVerification.isRoot;
        }

        @Override
        public int hashCode() {
            // No null test is needed: the constructor rejects a null number.
            int hashCode = this.detectedPhoneNumber.hashCode() * 31;
            return hashCode + (this.isRoot ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionPhoneVerificationControllerFragmentToPhoneVerificationFragment(detectedPhoneNumber=" + this.detectedPhoneNumber + ", isRoot=" + this.isRoot + ")";
        }
    }

    private static final class ToWhatsappVerification implements k {
        /**
         * The id b returns for this action.
         */
        private final int actionId = y.p1;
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
            // The auto-detect flag is the only state, so matching flags mean equal actions.
            return this.enableAutoDetect == ((ToWhatsappVerification) other).enableAutoDetect;
        }

        @Override
        public int hashCode() {
            // Both paths give 1 for true and 0 for false, so the hash is just the flag as an int.
            boolean enabled = this.enableAutoDetect;
            if (enabled) {
                return 1;
            }
            return enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            // The label names the action and its single flag.
            return "ActionPhoneVerificationControllerFragmentToWhatsappVerificationFragment(enableAutoDetect=" + this.enableAutoDetect + ")";
        }
    }
}
