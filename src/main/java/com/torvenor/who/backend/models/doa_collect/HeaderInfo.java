/*
 * Holds header data for one phone number: caller identity, country, spam counts and labels, tags,
 * status, match data and several deep links. Each value is read from the JSON key in its
 * SerializedName annotation. Unlike the request and question models, these fields are not final,
 * and some of them have setters, so an instance can be adjusted after it is decoded. The Parcel
 * writer and Creator exchange a single int.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.microsoft.clarity.e8.j;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderInfo implements Parcelable {
    public static final Parcelable.Creator<HeaderInfo> CREATOR = new Creator();
    @SerializedName("event_time")
    private Long eventTime = j.b();
    @SerializedName("last_report")
    private String lastReport;
    @SerializedName("phone")
    private String phone;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("caller")
    private String caller;
    @SerializedName("country")
    private String country;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("is_premium")
    private boolean premium;
    @SerializedName("is_contact")
    private Boolean contact;
    @SerializedName("spam_reports_count")
    private String spamReportsCount;
    @SerializedName("spam_reports_count_label")
    private String spamReportsCountLabel;
    @SerializedName("is_local_spam")
    private Boolean localSpam = Boolean.FALSE;
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("spam")
    private Boolean spam;
    @SerializedName("spam_label")
    private String spamLabel;
    @SerializedName("spam_category")
    private String spamCategory;
    @SerializedName("overall_spam_type")
    private String overallSpamType;
    @SerializedName("locked_tag_label")
    private String lockedTagLabel;
    @SerializedName("user_spam_type")
    private String userSpamType;
    @SerializedName("user_type")
    private String userType;
    @SerializedName("event_type")
    private String eventType;
    @SerializedName("flow_no")
    private String flowNo;
    @SerializedName("tag")
    private String tag;
    @SerializedName("tag_label")
    private String tagLabel;
    @SerializedName("status")
    private String status;
    @SerializedName("status_label")
    private String statusLabel;
    @SerializedName("matched")
    private Boolean matched;
    @SerializedName("community_info")
    private CommunityInfo communityInfo;
    @SerializedName("matched_data")
    private MatchedData matchedData;
    @SerializedName("design_version")
    private String designVersion;
    @SerializedName("search_deep_link")
    private String searchDeepLink;
    @SerializedName("subscription_deep_link")
    private String subscriptionDeepLink;
    @SerializedName("hash_tag_deep_link")
    private String hashTagDeepLink;

    public final void setOverallSpamType(String str) {
        this.overallSpamType = str;
    }

    /**
     * Replaces the phone number stored here; no other field is recalculated.
     */
    public final void setPhone(String str) {
        this.phone = str;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final Long getEventTime() {
        return this.eventTime;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getTagName() {
        return this.tagName;
    }

    public final String getTagLabel() {
        return this.tagLabel;
    }

    public final String getStatusLabel() {
        return this.statusLabel;
    }

    public final String getSpamLabel() {
        return this.spamLabel;
    }

    public final String getSubscriptionDeepLink() {
        return this.subscriptionDeepLink;
    }

    public final String getCaller() {
        return this.caller;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getDesignVersion() {
        return this.designVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final String getFlowNo() {
        return this.flowNo;
    }

    public final String getHashTagDeepLink() {
        return this.hashTagDeepLink;
    }

    public final Boolean getMatched() {
        return this.matched;
    }

    public final String getOverallSpamType() {
        return this.overallSpamType;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSearchDeepLink() {
        return this.searchDeepLink;
    }

    public final Boolean getSpam() {
        return this.spam;
    }

    public final String getSpamCategory() {
        return this.spamCategory;
    }

    public final String getSpamReportsCount() {
        return this.spamReportsCount;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final Boolean getContact() {
        return this.contact;
    }

    public final Boolean getLocalSpam() {
        return this.localSpam;
    }

    /**
     * Returns false when nothing has set the is_premium value, because the field is a primitive.
     */
    public final boolean getPremium() {
        return this.premium;
    }

    public final void setAvatar(String str) {
        this.avatar = str;
    }

    public final void setCaller(String str) {
        this.caller = str;
    }

    public final void setContact(Boolean bool) {
        this.contact = bool;
    }

    public final void setCountryCode(String str) {
        this.countryCode = str;
    }

    /**
     * Accepts null, in which case getEventTime returns null instead of the value set at
     * construction.
     */
    public final void setEventTime(Long l10) {
        this.eventTime = l10;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeToParcel and createFromParcel exchange exactly this one int, so a parcel holding
        // several objects stays aligned.
        parcel.writeInt(1);
    }

    public final void setEventType(String str) {
        this.eventType = str;
    }

    public final void setLocalSpam(Boolean bool) {
        this.localSpam = bool;
    }

    public final void setMatched(Boolean bool) {
        this.matched = bool;
    }

    public static final class Creator implements Parcelable.Creator<HeaderInfo> {
        @Override
        public final HeaderInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the int written by writeToParcel before returning, keeping the parcel position
            // in step.
            parcel.readInt();
            // Built through the implicit no-argument constructor, so eventTime and localSpam take
            // their field initial values.
            return new HeaderInfo();
        }

        @Override
        public final HeaderInfo[] newArray(int i10) {
            return new HeaderInfo[i10];
        }
    }
}
