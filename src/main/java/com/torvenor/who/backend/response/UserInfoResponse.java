/*
 * Holds a user's profile as the server returns it: names, contact details, premium and
 * subscription flags, search credits, and nested web, mobile and call-assistant objects, all
 * exposed through getters. Gson fills it from JSON, and the Parcelable path reuses Gson by writing
 * the whole object as one JSON string and parsing it back. Defaults come from the constructor,
 * because Gson builds the object through it before overwriting the fields present in the JSON.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.backend.response.assistant.CallAssistant;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.profile.ProfileDetailsPreference;

public final class UserInfoResponse implements Parcelable {
    @SerializedName("id")
    private Long id;
    @SerializedName("web_user")
    private WebUser webUser;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    /**
     * This field is final, yet Gson assigns it by reflection when profile_approved_by appears in
     * the JSON. Otherwise it keeps the value set in the constructor.
     */
    @SerializedName("profile_approved_by")
    private final int profileDetailsPreference;
    /**
     * Because this is a primitive, a missing has_email reads as false. The boxed Boolean, Long and
     * Integer fields read as null instead, so callers must null-check them before unboxing.
     */
    @SerializedName("has_email")
    private boolean isUserHasValidEmail;
    @SerializedName("tracking_uuid")
    private String trackingUID;
    @SerializedName("is_premium")
    private Boolean isPremium;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("subscription")
    private SubscriptionModel subscriptionInfo;
    @SerializedName("has_active_subscription")
    private Boolean hasActiveSubscription;
    @SerializedName("phone_country_code")
    private String mobilePhoneCountryCode;
    @SerializedName("phone")
    private String mobilePhoneNumber;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("user_mobile")
    private UserInfoMobile userInfoMobile;
    @SerializedName("call_assistant")
    private CallAssistant callAssistant;
    @SerializedName("is_anonymous")
    private final boolean isAnonymous;
    @SerializedName("available_search_credits")
    private Integer availableSearchCredits;
    @SerializedName("search_credits_remaining")
    private Integer searchCreditsRemaining;
    @SerializedName("image")
    private String profilePictureUrl;

    /**
     * Example: JSON containing only an id of 5 yields id 5, isAnonymous true and the ALL_WHO_USERS
     * preference value, since neither is_anonymous nor profile_approved_by is present to overwrite
     * them.
     */
    public UserInfoResponse() {
        super();
        this.isAnonymous = true;
        this.profileDetailsPreference = ProfileDetailsPreference.ALL_WHO_USERS.getPreference();
    }

    public final Integer getAvailableSearchCredits() {
        return this.availableSearchCredits;
    }

    public final CallAssistant getCallAssistant() {
        return this.callAssistant;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final Boolean getHasActiveSubscription() {
        return this.hasActiveSubscription;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMobilePhoneCountryCode() {
        return this.mobilePhoneCountryCode;
    }

    public final String getMobilePhoneNumber() {
        return this.mobilePhoneNumber;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final int getProfileDetailsPreference() {
        return this.profileDetailsPreference;
    }

    public final String getProfilePictureUrl() {
        return this.profilePictureUrl;
    }

    public final Integer getSearchCreditsRemaining() {
        return this.searchCreditsRemaining;
    }

    public final SubscriptionModel getSubscriptionInfo() {
        return this.subscriptionInfo;
    }

    public final String getTrackingUID() {
        return this.trackingUID;
    }

    public final UserInfoMobile getUserInfoMobile() {
        return this.userInfoMobile;
    }

    public final WebUser getWebUser() {
        return this.webUser;
    }

    public final boolean isAnonymous() {
        return this.isAnonymous;
    }

    public final Boolean isPremium() {
        return this.isPremium;
    }

    /**
     * The older version's reading of is_premium: the flag as text, "true" or "false" (null when the answer
     * has none), which its screens store and compare as text.
     */
    public final String is_premium() {
        return this.isPremium == null ? null : String.valueOf(this.isPremium);
    }

    public final boolean isUserHasValidEmail() {
        return this.isUserHasValidEmail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The answer's JSON, so every field comes back, the final ones included.
        out.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<UserInfoResponse> CREATOR = new UserInfoResponseCreator();

    public static final class UserInfoResponseCreator implements Creator {
        @Override
        public final UserInfoResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This reads the single string that writeToParcel wrote. Gson returns null for a null
            // string, so a parcel holding null yields null rather than an object.
            return new Gson().fromJson(parcel.readString(), UserInfoResponse.class);
        }

        @Override
        public final UserInfoResponse[] newArray(int size) {
            return new UserInfoResponse[size];
        }
    }
}
