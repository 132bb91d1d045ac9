/*
 * Pairs a name with a url string, both set by Gson from the "name" and "url" keys and read back
 * through getters. Its parcel form is one int, which SourcesItemCreator consumes before returning
 * a new instance whose name and url are null.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SourcesItem implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    public static final android.os.Parcelable.Creator<SourcesItem> CREATOR = new SourcesItemCreator();

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writer and reader stay matched at one int each, so the values around this one in a
        // parcel keep their positions.
        parcel.writeInt(1);
    }

    public static final class SourcesItemCreator implements android.os.Parcelable.Creator<SourcesItem> {
        @Override
        public final SourcesItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new SourcesItem();
        }

        @Override
        public final SourcesItem[] newArray(int i) {
            return new SourcesItem[i];
        }
    }

}
