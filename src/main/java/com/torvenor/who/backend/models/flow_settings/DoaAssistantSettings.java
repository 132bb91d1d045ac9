/*
 * Holds two optional Boolean switches read from JSON through Gson and passed between Android
 * components as a Parcelable. Each switch is parcelled as a presence int followed, when present,
 * by 0 or 1, so null, false and true all survive a round trip. The parameterless constructor sets
 * both switches to FALSE rather than null.
 */
package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoaAssistantSettings implements Parcelable {
    @SerializedName("doa_enable_user_email_info")
    private final Boolean doaEnableUserEmailInfo;

    @SerializedName("doa_enable_user_name_info")
    private final Boolean doaEnableUserNameInfo;
    public static final Parcelable.Creator<DoaAssistantSettings> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DoaAssistantSettings> {
        @Override
        public final DoaAssistantSettings createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Each field consumes one int when null and two when present: first the presence flag,
            // then the value, where any nonzero int reads as true. Name info is read before email
            // info, matching writeToParcel.
            return new DoaAssistantSettings(in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
        }

        @Override
        public final DoaAssistantSettings[] newArray(int size) {
            return new DoaAssistantSettings[size];
        }
    }

    public DoaAssistantSettings() {
        // Mask 3 replaces both arguments with Boolean.FALSE, so new DoaAssistantSettings() yields
        // name info false and email info false, not null.
        this(null, null, 3, null);
    }

    /**
     * The parameter order is name info, then email info, the reverse of the field declarations;
     * the parcel format follows this parameter order.
     */
    public DoaAssistantSettings(Boolean doaEnableUserNameInfo, Boolean doaEnableUserEmailInfo) {
        this.doaEnableUserNameInfo = doaEnableUserNameInfo;
        this.doaEnableUserEmailInfo = doaEnableUserEmailInfo;
    }

    // Each set bit in i replaces the matching argument with its default (false).
    public DoaAssistantSettings(Boolean doaEnableUserNameInfo, Boolean doaEnableUserEmailInfo, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? Boolean.FALSE : doaEnableUserNameInfo, (i & 2) != 0 ? Boolean.FALSE : doaEnableUserEmailInfo);
    }

    public final Boolean getDoaEnableUserEmailInfo() {
        return this.doaEnableUserEmailInfo;
    }

    public final Boolean getDoaEnableUserNameInfo() {
        return this.doaEnableUserNameInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoaAssistantSettings)) {
            return false;
        }
        DoaAssistantSettings doaAssistantSettings = (DoaAssistantSettings) other;
        if (!Intrinsics.areEqual(this.doaEnableUserNameInfo, doaAssistantSettings.doaEnableUserNameInfo) || !Intrinsics.areEqual(this.doaEnableUserEmailInfo, doaAssistantSettings.doaEnableUserEmailInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean nameInfo = this.doaEnableUserNameInfo;
        int i = 0;
        // Computes nameHash × 31 + emailHash with null counted as 0. For example, true/false gives
        // 1231 × 31 + 1237 = 39398, using Boolean's standard hashes.
        int hashCode = (nameInfo == null ? 0 : nameInfo.hashCode()) * 31;
        Boolean emailInfo = this.doaEnableUserEmailInfo;
        if (emailInfo != null) {
            i = emailInfo.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "DoaAssistantSettings(doaEnableUserNameInfo=" + this.doaEnableUserNameInfo + ", doaEnableUserEmailInfo=" + this.doaEnableUserEmailInfo + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Boolean nameInfo = this.doaEnableUserNameInfo;
        // A null Boolean writes a single 0; a present one writes 1 and then 1 for true or 0 for
        // false. That is how Creator tells null apart from false.
        if (nameInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(nameInfo.booleanValue() ? 1 : 0);
        }
        Boolean emailInfo = this.doaEnableUserEmailInfo;
        if (emailInfo == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(emailInfo.booleanValue() ? 1 : 0);
    }
}
