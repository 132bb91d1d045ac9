/*
 * Models a user record returned by the backend, plus an optional list of MatchedProfile
 * suggestions, mapped by Gson from the annotated JSON keys and carried through Parcels. Only the
 * two name fields and the suggestion list have getters. The parcel layout is nine strings, then
 * two flagged Integers, then a flagged and length-prefixed list whose elements use
 * MatchedProfile's own encoding. UserResponseCreator reads this layout back in the same order
 * through MatchedProfile.CREATOR. There is no equals or hashCode override, so two instances
 * compare by identity.
 */
package com.torvenor.who.backend.models.calllog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class UserResponse implements Parcelable {
    @SerializedName("id")
    private final String userId;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("country")
    private final String country;

    @SerializedName("last_name")
    private final String lastName;

    @SerializedName("created_at")
    private final String createdAt;

    @SerializedName("first_name")
    private final String firstName;

    @SerializedName("updated_at")
    private final String updatedAt;

    @SerializedName("data_source")
    private final String dataSource;

    @SerializedName("spam_category")
    private final String spamCategory;

    /**
     * An Integer, not a boolean. The code gives its values no meaning.
     */
    @SerializedName("is_premium")
    private final Integer isPremium;

    @SerializedName("user_spam_type")
    private final Integer userSpamType;

    /**
     * Null and empty stay distinct through a parcel: null writes flag 0, while an empty list
     * writes 1 and then size 0.
     */
    @SerializedName("suggested_names")
    private final ArrayList<MatchedProfile> suggestedNames;

    public UserResponse() {
        // 4095 is 2^12 - 1, which sets all twelve bits, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public UserResponse(String userId, String phone, String country, String lastName, String createdAt, String firstName, String updatedAt, String dataSource, String spamCategory, Integer isPremium, Integer userSpamType, ArrayList<MatchedProfile> suggestedNames) {
        this.userId = userId;
        this.phone = phone;
        this.country = country;
        this.lastName = lastName;
        this.createdAt = createdAt;
        this.firstName = firstName;
        this.updatedAt = updatedAt;
        this.dataSource = dataSource;
        this.spamCategory = spamCategory;
        this.isPremium = isPremium;
        this.userSpamType = userSpamType;
        this.suggestedNames = suggestedNames;
    }

    // Each bit set in mask replaces the matching argument with null.
    public UserResponse(String userId, String phone, String country, String lastName, String createdAt, String firstName, String updatedAt, String dataSource, String spamCategory, Integer isPremium, Integer userSpamType, ArrayList suggestedNames, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2048 nulls only suggestedNames. The marker argument is never read.
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : phone, (mask & 4) != 0 ? null : country, (mask & 8) != 0 ? null : lastName, (mask & 16) != 0 ? null : createdAt, (mask & 32) != 0 ? null : firstName, (mask & 64) != 0 ? null : updatedAt, (mask & 128) != 0 ? null : dataSource, (mask & 256) != 0 ? null : spamCategory, (mask & 512) != 0 ? null : isPremium, (mask & 1024) != 0 ? null : userSpamType, (mask & 2048) != 0 ? null : suggestedNames);
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final ArrayList<MatchedProfile> getSuggestedNames() {
        // Returns the stored list itself, so a caller that modifies it also changes this object.
        return this.suggestedNames;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.userId);
        parcel.writeString(this.phone);
        parcel.writeString(this.country);
        parcel.writeString(this.lastName);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.firstName);
        parcel.writeString(this.updatedAt);
        parcel.writeString(this.dataSource);
        parcel.writeString(this.spamCategory);
        // Same presence-flag scheme as the other boxed numbers: 0 alone, or 1 and then the value.
        Integer isPremium = this.isPremium;
        if (isPremium == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isPremium.intValue());
        }
        Integer userSpamType = this.userSpamType;
        if (userSpamType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(userSpamType.intValue());
        }
        ArrayList<MatchedProfile> suggestedNames = this.suggestedNames;
        // The early return after flag 0 ends the record. The creator must likewise read nothing
        // more after a 0.
        if (suggestedNames == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The size prefix tells the reader how many elements follow. Each MatchedProfile then
        // writes its own fields inline, with the same flags.
        parcel.writeInt(suggestedNames.size());
        Iterator<MatchedProfile> it = suggestedNames.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }

    public static final class UserResponseCreator implements Parcelable.Creator {
        @Override
        public final UserResponse createFromParcel(Parcel parcel) {
            ArrayList suggestedNames;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String userId = parcel.readString();
            String phone = parcel.readString();
            String country = parcel.readString();
            String lastName = parcel.readString();
            String createdAt = parcel.readString();
            String firstName = parcel.readString();
            String updatedAt = parcel.readString();
            String dataSource = parcel.readString();
            String spamCategory = parcel.readString();
            Integer isPremium = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer userSpamType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // Mirrors the writer: flag 0 means a null list, and otherwise a count follows.
            if (parcel.readInt() == 0) {
                suggestedNames = null;
            } else {
                int size = parcel.readInt();
                // The count presizes the list. A negative count read from a corrupt parcel makes
                // the ArrayList constructor throw.
                ArrayList list = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    // Each element consumes exactly what MatchedProfile.writeToParcel wrote, so
                    // the next element starts at the right position.
                    list.add(MatchedProfile.CREATOR.createFromParcel(parcel));
                }
                suggestedNames = list;
            }
            return new UserResponse(userId, phone, country, lastName, createdAt, firstName, updatedAt, dataSource, spamCategory, isPremium, userSpamType, suggestedNames);
        }

        @Override
        public final UserResponse[] newArray(int size) {
            return new UserResponse[size];
        }
    }

    /**
     * Android finds this field by name when unparceling.
     */
    public static final Parcelable.Creator<UserResponse> CREATOR = new UserResponseCreator();
}
