/*
 * Groups per-area settings objects and four Boolean flags that Gson fills from the keys in
 * @SerializedName, and makes them comparable, hashable, printable and parcelable. Values enter
 * through the 18-argument constructor, through the masked constructor that applies defaults, or
 * through AndroidSettingsCreator when read from a parcel. writeToParcel and createFromParcel walk
 * the same 18 fields in the same order, each behind a presence int, so a change to one must be
 * mirrored in the other. Only verificationNumbers can change after construction, through its
 * setter, and it takes part in equals and hashCode.
 */
package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidSettings implements android.os.Parcelable {
    /**
     * Android looks up this static field to rebuild instances from the layout that writeToParcel
     * produces.
     */
    public static final android.os.Parcelable.Creator<AndroidSettings> CREATOR = new AndroidSettingsCreator();
    @SerializedName("inbox_settings")
    private final InboxSettings inboxSettings;
    @SerializedName("caching_settings")
    private final CachingSettings cachingSettings;
    @SerializedName("onboarding_settings")
    private final OnboardingSettings onboardingSettings;
    @SerializedName("home_settings")
    private final HomeSettings homeSettings;
    @SerializedName("payment_method_settings")
    private final PaymentMethodSettings paymentMethodSettings;
    @SerializedName("user_attribute_parameters")
    private final UserAttributeParameters userAttributeParameters;
    /**
     * Read through isAPIHealthMechanismActive, and printed by toString under that name. Unlike the
     * other three Booleans, its masked-constructor default is null.
     */
    @SerializedName("is_api_health_mechanism_active")
    private final Boolean apiHealthMechanismActive;
    /**
     * The masked constructor defaults this to Boolean.FALSE, as it does searchToCallLog.
     */
    @SerializedName("enable_phone_verification")
    private final Boolean enablePhoneVerification;
    @SerializedName("search_to_call_log")
    private final Boolean searchToCallLog;
    /**
     * The only Boolean whose masked-constructor default is Boolean.TRUE.
     */
    @SerializedName("keep_showing_phone_verification")
    private final Boolean keepShowingPhoneVerification;
    @SerializedName("wow")
    private final WowModule wow;
    /**
     * Not final and, unlike the other fields, exposed through a setter. Because it feeds equals
     * and hashCode, changing it while the instance sits in a hash-based collection breaks lookup
     * of that instance.
     */
    @SerializedName("verification_methods")
    private VerificationNumbers verificationNumbers;
    /**
     * This key is camel case, unlike the snake_case keys around it, and Gson matches it only under
     * that exact spelling.
     */
    @SerializedName("assistanceSettings")
    private AssistanceSettings assistanceSettings;
    @SerializedName("doa_settings")
    private DoaSettings doaSettings;
    @SerializedName("invite_message")
    private InviteMessage inviteMessage;
    @SerializedName("clarity_settings")
    private ClaritySettings claritySettings;
    @SerializedName("onboarding_v2_settings")
    private OnboardingV2Settings onboardingV2Settings;
    @SerializedName("search_screen_settings")
    private SearchScreenSettings searchScreenSettings;

    /**
     * Mask 0x3ffff sets all 18 low bits, so every argument takes its default. That gives null for
     * the objects and apiHealthMechanismActive, FALSE for enablePhoneVerification and
     * searchToCallLog, and TRUE for keepShowingPhoneVerification.
     */
    public AndroidSettings() {
        this(null, null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null,
                null, null, null, 0x3ffff, null);
    }

    /**
     * Stores each argument as given, with no checks, so any field may be null.
     */
    public AndroidSettings(InboxSettings inboxsettings, CachingSettings cachingsettings, OnboardingSettings onboardingsettings, HomeSettings homesettings, PaymentMethodSettings paymentmethodsettings, UserAttributeParameters userattributeparameters, Boolean boolean1,
                           Boolean boolean2, Boolean boolean3, Boolean boolean4, WowModule wowmodule, VerificationNumbers verificationnumbers, AssistanceSettings assistancesettings, DoaSettings doasettings, InviteMessage invitemessage, ClaritySettings claritysettings, OnboardingV2Settings onboardingv2settings, SearchScreenSettings searchscreensettings) {
        inboxSettings = inboxsettings;
        cachingSettings = cachingsettings;
        onboardingSettings = onboardingsettings;
        homeSettings = homesettings;
        paymentMethodSettings = paymentmethodsettings;
        userAttributeParameters = userattributeparameters;
        apiHealthMechanismActive = boolean1;
        enablePhoneVerification = boolean2;
        searchToCallLog = boolean3;
        keepShowingPhoneVerification = boolean4;
        wow = wowmodule;
        verificationNumbers = verificationnumbers;
        assistanceSettings = assistancesettings;
        doaSettings = doasettings;
        inviteMessage = invitemessage;
        claritySettings = claritysettings;
        onboardingV2Settings = onboardingv2settings;
        searchScreenSettings = searchscreensettings;
    }

    public AndroidSettings(InboxSettings inboxsettings, CachingSettings cachingsettings, OnboardingSettings onboardingsettings, HomeSettings homesettings, PaymentMethodSettings paymentmethodsettings, UserAttributeParameters userattributeparameters, Boolean boolean1, Boolean boolean2,
                           Boolean boolean3, Boolean boolean4, WowModule wowmodule, VerificationNumbers verificationnumbers, AssistanceSettings assistancesettings, DoaSettings doasettings, InviteMessage invitemessage, ClaritySettings claritysettings, OnboardingV2Settings onboardingv2settings, SearchScreenSettings searchscreensettings, int i, DefaultConstructorMarker g) {
        // Bit n of i, counting from 0 in argument order, replaces argument n with its default, and
        // a clear bit keeps the passed value. Example: i = 0x80 keeps every argument but sets
        // enablePhoneVerification to FALSE. With i = 0x200, keepShowingPhoneVerification becomes
        // TRUE even when boolean4 is null. g is not read.
        this((i & 1) != 0 ? null : inboxsettings, (i & 2) != 0 ? null : cachingsettings, (i & 4) != 0 ? null : onboardingsettings, (i & 8) != 0 ? null : homesettings, (i & 0x10) != 0 ? null : paymentmethodsettings, (i & 0x20) != 0 ? null : userattributeparameters, (i & 0x40) != 0 ? null : boolean1, (i & 0x80) != 0 ? Boolean.FALSE : boolean2, (i & 0x100) != 0 ? Boolean.FALSE : boolean3, (i & 0x200) != 0 ? Boolean.TRUE : boolean4,
                (i & 0x400) != 0 ? null : wowmodule, (i & 0x800) != 0 ? null : verificationnumbers, (i & 0x1000) != 0 ? null : assistancesettings, (i & 0x2000) != 0 ? null : doasettings, (i & 0x4000) != 0 ? null : invitemessage, (i & 0x8000) != 0 ? null : claritysettings, (i & 0x10000) != 0 ? null : onboardingv2settings, (i & 0x20000) != 0 ? null : searchscreensettings);
    }

    public final AssistanceSettings getAssistanceSettings() {
        return assistanceSettings;
    }

    public final CachingSettings getCachingSettings() {
        return cachingSettings;
    }

    public final ClaritySettings getClaritySettings() {
        return claritySettings;
    }

    public final DoaSettings getDoaSettings() {
        return doaSettings;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Boolean getEnablePhoneVerification() {
        return enablePhoneVerification;
    }

    /**
     * Two instances are equal only when all 18 fields match under Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals on the field. The method returns false
     * at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof AndroidSettings)) {
            return false;
        }
        AndroidSettings androidsettings = (AndroidSettings) obj;
        if (!Intrinsics.areEqual(inboxSettings, androidsettings.inboxSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(cachingSettings, androidsettings.cachingSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(onboardingSettings, androidsettings.onboardingSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeSettings, androidsettings.homeSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentMethodSettings, androidsettings.paymentMethodSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(userAttributeParameters, androidsettings.userAttributeParameters)) {
            return false;
        }
        // The Boolean fields compare by value, so a null flag never equals FALSE.
        if (!Intrinsics.areEqual(apiHealthMechanismActive, androidsettings.apiHealthMechanismActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(enablePhoneVerification, androidsettings.enablePhoneVerification)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchToCallLog, androidsettings.searchToCallLog)) {
            return false;
        }
        if (!Intrinsics.areEqual(keepShowingPhoneVerification, androidsettings.keepShowingPhoneVerification)) {
            return false;
        }
        if (!Intrinsics.areEqual(wow, androidsettings.wow)) {
            return false;
        }
        if (!Intrinsics.areEqual(verificationNumbers, androidsettings.verificationNumbers)) {
            return false;
        }
        if (!Intrinsics.areEqual(assistanceSettings, androidsettings.assistanceSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(doaSettings, androidsettings.doaSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(inviteMessage, androidsettings.inviteMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(claritySettings, androidsettings.claritySettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(onboardingV2Settings, androidsettings.onboardingV2Settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchScreenSettings, androidsettings.searchScreenSettings)) {
            return false;
        }
        return true;
    }

    public final HomeSettings getHomeSettings() {
        return homeSettings;
    }

    public final InboxSettings getInboxSettings() {
        return inboxSettings;
    }

    public final InviteMessage getInviteMessage() {
        return inviteMessage;
    }

    /**
     * Folds the 18 field hashes in declaration order with multiplier 31 (0x1f), counting a null
     * field as 0, so it agrees with equals. Example: with only inboxSettings set and hash h, h is
     * multiplied by 31 seventeen times, giving h*31^17 wrapped to int. With every field null the
     * result is 0.
     */
    @Override
    public final int hashCode() {
        int res = 0;
        InboxSettings inboxsettings = inboxSettings;
        // i, like res below, stays 0 and stands in as the hash of a null field.
        int i = 0;
        int j;
        if (inboxsettings == null) {
            j = 0;
        } else {
            j = inboxsettings.hashCode();
        }
        // k and l take turns holding the running total. Each step adds the next field hash and
        // multiplies by 31.
        int k = j * 0x1f;
        CachingSettings cachingsettings = cachingSettings;
        if (cachingsettings == null) {
            j = i;
        } else {
            j = cachingsettings.hashCode();
        }
        int l = (k + j) * 0x1f;
        OnboardingSettings onboardingsettings = onboardingSettings;
        if (onboardingsettings == null) {
            j = i;
        } else {
            j = onboardingsettings.hashCode();
        }
        k = (l + j) * 0x1f;
        HomeSettings homesettings = homeSettings;
        if (homesettings == null) {
            j = i;
        } else {
            j = homesettings.hashCode();
        }
        l = (k + j) * 0x1f;
        PaymentMethodSettings paymentmethodsettings = paymentMethodSettings;
        if (paymentmethodsettings == null) {
            j = i;
        } else {
            j = paymentmethodsettings.hashCode();
        }
        k = (l + j) * 0x1f;
        UserAttributeParameters userattributeparameters = userAttributeParameters;
        if (userattributeparameters == null) {
            j = i;
        } else {
            j = userattributeparameters.hashCode();
        }
        l = (k + j) * 0x1f;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the Boolean fields add
        // either of those or 0 when null.
        Boolean boolean1 = apiHealthMechanismActive;
        if (boolean1 == null) {
            j = i;
        } else {
            j = boolean1.hashCode();
        }
        k = (l + j) * 0x1f;
        boolean1 = enablePhoneVerification;
        if (boolean1 == null) {
            j = i;
        } else {
            j = boolean1.hashCode();
        }
        l = (k + j) * 0x1f;
        boolean1 = searchToCallLog;
        if (boolean1 == null) {
            j = i;
        } else {
            j = boolean1.hashCode();
        }
        k = (l + j) * 0x1f;
        boolean1 = keepShowingPhoneVerification;
        if (boolean1 == null) {
            j = i;
        } else {
            j = boolean1.hashCode();
        }
        l = (k + j) * 0x1f;
        WowModule wowmodule = wow;
        if (wowmodule == null) {
            j = i;
        } else {
            j = wowmodule.hashCode();
        }
        k = (l + j) * 0x1f;
        VerificationNumbers verificationnumbers = verificationNumbers;
        if (verificationnumbers == null) {
            j = i;
        } else {
            j = verificationnumbers.hashCode();
        }
        l = (k + j) * 0x1f;
        AssistanceSettings assistancesettings = assistanceSettings;
        if (assistancesettings == null) {
            j = i;
        } else {
            j = assistancesettings.hashCode();
        }
        k = (l + j) * 0x1f;
        DoaSettings doasettings = doaSettings;
        if (doasettings == null) {
            j = i;
        } else {
            j = doasettings.hashCode();
        }
        l = (k + j) * 0x1f;
        InviteMessage invitemessage = inviteMessage;
        if (invitemessage == null) {
            j = i;
        } else {
            j = invitemessage.hashCode();
        }
        k = (l + j) * 0x1f;
        ClaritySettings claritysettings = claritySettings;
        if (claritysettings == null) {
            j = i;
        } else {
            j = claritysettings.hashCode();
        }
        l = (k + j) * 0x1f;
        OnboardingV2Settings onboardingv2settings = onboardingV2Settings;
        if (onboardingv2settings == null) {
            j = i;
        } else {
            j = onboardingv2settings.hashCode();
        }
        k = (l + j) * 0x1f;
        SearchScreenSettings searchscreensettings = searchScreenSettings;
        // The last hash is added without a further multiply, so an instance with only
        // searchScreenSettings set, hash h, hashes to exactly h.
        j = res;
        if (searchscreensettings != null) {
            j = searchscreensettings.hashCode();
        }
        return j + k;
    }

    public final Boolean getKeepShowingPhoneVerification() {
        return keepShowingPhoneVerification;
    }

    public final OnboardingSettings getOnboardingSettings() {
        return onboardingSettings;
    }

    public final OnboardingV2Settings getOnboardingV2Settings() {
        return onboardingV2Settings;
    }

    public final PaymentMethodSettings getPaymentMethodSettings() {
        return paymentMethodSettings;
    }

    public final SearchScreenSettings getSearchScreenSettings() {
        return searchScreenSettings;
    }

    public final Boolean getSearchToCallLog() {
        return searchToCallLog;
    }

    public final UserAttributeParameters getUserAttributeParameters() {
        return userAttributeParameters;
    }

    public final VerificationNumbers getVerificationNumbers() {
        return verificationNumbers;
    }

    public final WowModule getWow() {
        return wow;
    }

    /**
     * May return null, since the masked constructor defaults this flag to null and a parcel can
     * carry null.
     */
    public final Boolean isAPIHealthMechanismActive() {
        return apiHealthMechanismActive;
    }

    /**
     * Changes the result of equals and hashCode for this instance. No other field here has a
     * setter.
     */
    public final void setVerificationNumbers(VerificationNumbers verificationnumbers) {
        verificationNumbers = verificationnumbers;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, using each value's own toString or "null".
        // apiHealthMechanismActive appears under the label isAPIHealthMechanismActive.
        return "AndroidSettings(inboxSettings=" + inboxSettings + ", cachingSettings=" + cachingSettings + ", " +
                "onboardingSettings=" + onboardingSettings + ", homeSettings=" + homeSettings + ", " +
                "paymentMethodSettings=" + paymentMethodSettings + ", " +
                "userAttributeParameters=" + userAttributeParameters + ", " +
                "isAPIHealthMechanismActive=" + apiHealthMechanismActive + ", " +
                "enablePhoneVerification=" + enablePhoneVerification + ", " +
                "searchToCallLog=" + searchToCallLog + ", keepShowingPhoneVerification=" + keepShowingPhoneVerification + ", " +
                "wow=" + wow + ", verificationNumbers=" + verificationNumbers + ", " +
                "assistanceSettings=" + assistanceSettings + ", doaSettings=" + doaSettings + ", " +
                "inviteMessage=" + inviteMessage + ", claritySettings=" + claritySettings + ", " +
                "onboardingV2Settings=" + onboardingV2Settings + ", " +
                "searchScreenSettings=" + searchScreenSettings + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // Each of the 18 fields is written in declaration order as a presence int, 0 for null and
        // 1 when present, followed by the value when present. Nested objects write themselves with
        // the same flag.
        Intrinsics.checkNotNullParameter(parcel, "out");
        if (inboxSettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            inboxSettings.writeToParcel(parcel, flag);
        }
        if (cachingSettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            cachingSettings.writeToParcel(parcel, flag);
        }
        if (onboardingSettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            onboardingSettings.writeToParcel(parcel, flag);
        }
        if (homeSettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            homeSettings.writeToParcel(parcel, flag);
        }
        if (paymentMethodSettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            paymentMethodSettings.writeToParcel(parcel, flag);
        }
        if (userAttributeParameters == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userAttributeParameters.writeToParcel(parcel, flag);
        }
        if (apiHealthMechanismActive == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // A Boolean takes a second int, 1 for true and 0 for false. Example: Boolean.FALSE
            // becomes the ints 1, 0, while null is the single int 0, so the three states stay
            // distinct.
            parcel.writeInt(apiHealthMechanismActive.booleanValue() ? 1 : 0);
        }
        if (enablePhoneVerification == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(enablePhoneVerification.booleanValue() ? 1 : 0);
        }
        if (searchToCallLog == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(searchToCallLog.booleanValue() ? 1 : 0);
        }
        if (keepShowingPhoneVerification == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(keepShowingPhoneVerification.booleanValue() ? 1 : 0);
        }
        if (wow == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            wow.writeToParcel(parcel, flag);
        }
        if (verificationNumbers == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            verificationNumbers.writeToParcel(parcel, flag);
        }
        if (assistanceSettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            assistanceSettings.writeToParcel(parcel, flag);
        }
        if (doaSettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            doaSettings.writeToParcel(parcel, flag);
        }
        if (inviteMessage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            inviteMessage.writeToParcel(parcel, flag);
        }
        if (claritySettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            claritySettings.writeToParcel(parcel, flag);
        }
        if (onboardingV2Settings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            onboardingV2Settings.writeToParcel(parcel, flag);
        }
        if (searchScreenSettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            searchScreenSettings.writeToParcel(parcel, flag);
        }
    }

    /**
     * Rebuilds AndroidSettings by reading, field by field, the layout that writeToParcel produces.
     */
    public static final class AndroidSettingsCreator implements android.os.Parcelable.Creator<AndroidSettings> {
        @Override
        public final AndroidSettings createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            AndroidSettings androidsettings;
            InboxSettings inboxsettings;
            CachingSettings cachingsettings;
            OnboardingSettings onboardingsettings;
            HomeSettings homesettings;
            PaymentMethodSettings paymentmethodsettings;
            UserAttributeParameters userattributeparameters;
            Boolean boolean1;
            Boolean boolean2;
            Boolean boolean3;
            Boolean boolean4;
            WowModule wowmodule;
            VerificationNumbers verificationnumbers;
            AssistanceSettings assistancesettings;
            DoaSettings doasettings;
            InviteMessage invitemessage;
            ClaritySettings claritysettings;
            OnboardingV2Settings onboardingv2settings;
            SearchScreenSettings searchscreensettings;
            // Each presence int is read before its value. Reading in any other order than
            // writeToParcel shifts every later field onto the wrong bytes.
            if (parcel.readInt() == 0) {
                inboxsettings = null;
            } else {
                inboxsettings = InboxSettings.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                cachingsettings = null;
            } else {
                cachingsettings = CachingSettings.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                onboardingsettings = null;
            } else {
                onboardingsettings = OnboardingSettings.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                homesettings = null;
            } else {
                homesettings = HomeSettings.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                paymentmethodsettings = null;
            } else {
                paymentmethodsettings = PaymentMethodSettings.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                userattributeparameters = null;
            } else {
                userattributeparameters = UserAttributeParameters.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                boolean1 = null;
            } else {
                // Any nonzero int reads as true, which covers the 1 written for true.
                boolean1 = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                boolean2 = null;
            } else {
                boolean2 = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                boolean3 = null;
            } else {
                boolean3 = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                boolean4 = null;
            } else {
                boolean4 = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                wowmodule = null;
            } else {
                wowmodule = WowModule.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                verificationnumbers = null;
            } else {
                verificationnumbers = VerificationNumbers.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                assistancesettings = null;
            } else {
                assistancesettings = AssistanceSettings.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                doasettings = null;
            } else {
                doasettings = DoaSettings.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                invitemessage = null;
            } else {
                invitemessage = InviteMessage.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                claritysettings = null;
            } else {
                claritysettings = ClaritySettings.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                onboardingv2settings = null;
            } else {
                onboardingv2settings = OnboardingV2Settings.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                searchscreensettings = null;
            } else {
                searchscreensettings = SearchScreenSettings.CREATOR.createFromParcel(parcel);
            }
            // Calls the 18-argument constructor, so no defaults apply. A null read back stays
            // null, even for flags whose masked-constructor default is FALSE or TRUE.
            androidsettings = new AndroidSettings(inboxsettings, cachingsettings, onboardingsettings, homesettings, paymentmethodsettings, userattributeparameters, boolean1, boolean2, boolean3, boolean4, wowmodule, verificationnumbers, assistancesettings, doasettings, invitemessage, claritysettings, onboardingv2settings, searchscreensettings);
            return androidsettings;
        }

        @Override
        public final AndroidSettings[] newArray(int i) {
            // Returns an array of the given length with every slot null.
            return new AndroidSettings[i];
        }
    }

}
