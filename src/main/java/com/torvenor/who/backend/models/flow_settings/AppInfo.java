/*
 * Holds a first name, a last name and a list of number strings, set by Gson or by the
 * constructors, and parcels them as two strings followed by a string list. AppInfoCreator reads
 * them back in that same order through readString and createStringArrayList, so the write and read
 * sides must change together.
 */
package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AppInfo implements Parcelable {
    public static final android.os.Parcelable.Creator<AppInfo> CREATOR = new AppInfoCreator();
    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("last_name")
    private final String lastName;
    @SerializedName("numbers")
    private final ArrayList<String> numbers;

    public AppInfo() {
        // Mask 7 sets bits 0 to 2, so all three fields become null.
        this(null, null, null, 7, null);
    }

    public AppInfo(String firstName2, String lastName2,
                           ArrayList arraylist) {
        // Stores the list object as given, so later changes to the caller's list show in numbers.
        firstName = firstName2;
        lastName = lastName2;
        numbers = arraylist;
    }

    public AppInfo(String s, String s1, ArrayList arraylist, int i,
                           DefaultConstructorMarker g1) {
        // Each set bit of i replaces its argument with null: bit 1 for s, bit 2 for s1 and bit 4
        // for arraylist. g1 is not read.
        this((i & 1) != 0 ? null : s, (i & 2) != 0 ? null : s1,
                (i & 4) != 0 ? null : arraylist);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        // writeStringList marks a null list so that createStringArrayList returns null rather than
        // an empty list.
        parcel.writeStringList(numbers);
    }

    public static final class AppInfoCreator implements android.os.Parcelable.Creator<AppInfo> {
        @Override
        public final AppInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills firstName and
            // the second fills lastName, matching the write order.
            return new AppInfo(parcel.readString(), parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final AppInfo[] newArray(int i) {
            return new AppInfo[i];
        }

    }

}
