/*
 * Holds a search reply that Gson fills from JSON by each field's @SerializedName key. The reply
 * has a match count, name and image strings, countries, a last report, a match name and gender, a
 * data source, a nested community info object, a package id, a subscription flag and a list of
 * persons. Most fields have only getters; community info and persons also have setters. The static
 * CREATOR makes the class usable with Android parceling.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.backend.models.PersonsModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchModelResponse implements Parcelable {

    @SerializedName("matches")
    private Integer matches;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("countries")
    private String countries;

    /**
     * Several fields have names that differ from their keys (last_report, data_source,
     * community_info, package_id), so match server JSON against the annotation string rather than
     * the field name.
     */
    @SerializedName("last_report")
    private String lastReport;

    @SerializedName("match_name")
    private String match_name;

    @SerializedName("match_gender")
    private String match_gender;

    @SerializedName("data_source")
    private String sourceData;

    @SerializedName("community_info")
    private CommunityItemInfo communityItemInfo;

    @SerializedName("package_id")
    private Integer packageID;

    /**
     * This Boolean, like the Integer fields matches and packageID, stays null when its key is
     * absent from the JSON, so callers that unbox it must check for null first.
     */
    @SerializedName("is_subscribed")
    private Boolean isSubscribed;

    @SerializedName("persons")
    private List<PersonsModel> persons;

    public SearchModelResponse() {}

    public final CommunityItemInfo getCommunityItemInfo() {
        return this.communityItemInfo;
    }

    public final String getCountries() {
        return this.countries;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLastReport() {
        return this.lastReport;
    }

    public final String getMatch_gender() {
        return this.match_gender;
    }

    public final String getMatch_name() {
        return this.match_name;
    }

    public final Integer getMatches() {
        return this.matches;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPackageID() {
        return this.packageID;
    }

    public final List<PersonsModel> getPersons() {
        return this.persons;
    }

    public final String getSourceData() {
        return this.sourceData;
    }

    public final Boolean isSubscribed() {
        return this.isSubscribed;
    }

    public final void setCommunityItemInfo(CommunityItemInfo communityItemInfo) {
        this.communityItemInfo = communityItemInfo;
    }

    public final void setPersons(List<PersonsModel> list) {
        this.persons = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }

    public static final class SearchModelResponseCreator implements Creator<SearchModelResponse> {
        @Override
        public final SearchModelResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the single int written by writeToParcel, so the parcel position matches
            // where the writer stopped.
            parcel.readInt();
            return new SearchModelResponse();
        }

        @Override
        public final SearchModelResponse[] newArray(int size) {
            return new SearchModelResponse[size];
        }
    }

    /**
     * Android finds a Parcelable's creator through a public static field with exactly this name,
     * so the name and modifiers must stay as they are.
     */
    public static final Creator<SearchModelResponse> CREATOR = new SearchModelResponseCreator();
}
