package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.microsoft.clarity.e8.j;
import com.microsoft.clarity.lk.c;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable header data. Fields start null except eventTime, localSpam and premium. Only some fields
 * have getters or setters.
 */
public final class HeaderInfo implements Parcelable {
    public static final Parcelable.Creator<HeaderInfo> CREATOR = new Creator();
    /**
     * eventTime is set from j.b() on every construction, including instances the creator builds. A
     * parceled copy therefore gets a new value, not the sender's.
     */
    @c("event_time")
    private Long eventTime = j.b();
    @c("last_report")
    private String lastReport;
    @c("phone")
    private String phone;
    @c("country_code")
    private String countryCode;
    @c("caller")
    private String caller;
    @c("country")
    private String country;
    @c("avatar")
    private String avatar;
    /**
     * Because premium is primitive, it is false when never set, and getPremium cannot return null.
     */
    @c("is_premium")
    private boolean premium;
    @c("is_contact")
    private Boolean contact;
    @c("spam_reports_count")
    private String spamReportsCount;
    @c("spam_reports_count_label")
    private String spamReportsCountLabel;
    /**
     * localSpam starts FALSE rather than null, but setLocalSpam can still store null.
     */
    @c("is_local_spam")
    private Boolean localSpam = Boolean.FALSE;
    @c("tag_name")
    private String tagName;
    @c("spam")
    private Boolean spam;
    @c("spam_label")
    private String spamLabel;
    @c("spam_category")
    private String spamCategory;
    @c("overall_spam_type")
    private String overallSpamType;
    @c("locked_tag_label")
    private String lockedTagLabel;
    @c("user_spam_type")
    private String userSpamType;
    @c("user_type")
    private String userType;
    @c("event_type")
    private String eventType;
    @c("flow_no")
    private String flowNo;
    @c("tag")
    private String tag;
    @c("tag_label")
    private String tagLabel;
    @c("status")
    private String status;
    @c("status_label")
    private String statusLabel;
    /**
     * matched, spam and contact are boxed and may be null, so callers must handle null.
     */
    @c("matched")
    private Boolean matched;
    @c("community_info")
    private CommunityInfo communityInfo;
    @c("matched_data")
    private MatchedData matchedData;
    @c("design_version")
    private String designVersion;
    @c("search_deep_link")
    private String searchDeepLink;
    @c("subscription_deep_link")
    private String subscriptionDeepLink;
    @c("hash_tag_deep_link")
    private String hashTagDeepLink;

    public final void setOverallSpamType(String str) {
        this.overallSpamType = str;
    }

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

    public final void setEventTime(Long l10) {
        this.eventTime = l10;
    }

    /**
     * Writes a single int 1 and nothing else. The creator reads exactly that int, so both sides
     * must change together if fields are added.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "out");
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
            // The value read is discarded. The returned instance holds only construction defaults.
            parcel.readInt();
            return new HeaderInfo();
        }

        @Override
        public final HeaderInfo[] newArray(int i10) {
            return new HeaderInfo[i10];
        }
    }
}
