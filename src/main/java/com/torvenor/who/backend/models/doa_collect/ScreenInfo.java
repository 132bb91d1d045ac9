/*
 * Holds a screen name, actions, components and caller info that Gson sets by reflection from the
 * keys in @SerializedName. No constructor or setter here assigns them. Its parcel form is a single
 * int, which ScreenInfoCreator reads and discards before returning a new instance.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenInfo implements Parcelable {
    @SerializedName("screen_name")
    private String screenName;
    @SerializedName("actions")
    private ActionsResponse actions;
    @SerializedName("components")
    private ComponentsResponse components;
    public static final Parcelable.Creator<ScreenInfo> CREATOR = new ScreenInfoCreator();

    @SerializedName("caller_info")
    private CallerInfo callerInfo;

    public final String getScreenName() {
        return screenName;
    }

    public final ActionsResponse getActions() {
        return actions;
    }

    public final ComponentsResponse getComponents() {
        return components;
    }

    public final CallerInfo getCallerInfo() {
        return callerInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel holds only this int. The creator reads exactly one int back, which keeps any
        // later values in the same parcel at their positions.
        out.writeInt(1);
    }
    public static final class ScreenInfoCreator implements Parcelable.Creator<ScreenInfo> {
        @Override
        public final ScreenInfo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            in.readInt();

            // Nothing more is read, so every field of the returned instance is null.
            return new ScreenInfo();
        }
        @Override
        public final ScreenInfo[] newArray(int size) {
            return new ScreenInfo[size];
        }
    }

}
