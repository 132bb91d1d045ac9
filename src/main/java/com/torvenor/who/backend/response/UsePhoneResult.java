/*
 * Holds a JSON result (duration, attempt, called prefix, call id, a nested user and a code) in
 * final fields that Gson fills by their @SerializedName keys. writeToParcel flattens it to an
 * Android Parcel in a fixed order: four strings, a presence int plus the user's own form, then the
 * code string. The nested creator reads that same sequence back into the six-argument constructor,
 * so the writer and the reader must always change together.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UsePhoneResult implements Parcelable {

    @SerializedName("duration")
    private final String duration;

    @SerializedName("attempt")
    private final String attempt;

    @SerializedName("called_prefix")
    private final String called_prefix;

    @SerializedName("call_id")
    private final String callId;

    @SerializedName("user")
    private final UserInfoResponse user;

    @SerializedName("code")
    private final String code;

    public UsePhoneResult() {
        // 63 is binary 111111, which sets all six default bits, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    public UsePhoneResult(String duration, String attempt, String calledPrefix, String callId, UserInfoResponse userInfoResponse, String code) {
        this.duration = duration;
        this.attempt = attempt;
        this.called_prefix = calledPrefix;
        this.callId = callId;
        this.user = userInfoResponse;
        this.code = code;
    }

    // Default-arguments constructor: a set bit in mask selects the default value.
    public UsePhoneResult(String duration, String attempt, String calledPrefix, String callId, UserInfoResponse userInfoResponse, String code, int mask, DefaultConstructorMarker marker) {
        this(
            (mask & 1) != 0 ? null : duration,
            (mask & 2) != 0 ? null : attempt,
            (mask & 4) != 0 ? null : calledPrefix,
            (mask & 8) != 0 ? null : callId,
            (mask & 16) != 0 ? null : userInfoResponse,
            (mask & 32) != 0 ? null : code
        );
    }

    public final String getAttempt() {
        return this.attempt;
    }

    public final String getCallId() {
        return this.callId;
    }

    public final String getCalled_prefix() {
        return this.called_prefix;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final UserInfoResponse getUser() {
        return this.user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Parcel.writeString accepts null, so these nullable strings need no presence flag, unlike
        // the user object below.
        parcel.writeString(this.duration);
        parcel.writeString(this.attempt);
        parcel.writeString(this.called_prefix);
        parcel.writeString(this.callId);
        UserInfoResponse userInfoResponse = this.user;
        if (userInfoResponse == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userInfoResponse.writeToParcel(parcel, flags);
        }
        // The code string comes after the user block, so a reader must finish reading the nested
        // user before it reads this string.
        parcel.writeString(this.code);
    }

    public static final class UsePhoneResultCreator implements Creator<UsePhoneResult> {
        @Override
        public final UsePhoneResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads run in exactly the order
            // writeToParcel wrote them: duration, attempt, called_prefix, callId, the user flag
            // and body, then code.
            return new UsePhoneResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : UserInfoResponse.CREATOR.createFromParcel(parcel),
                parcel.readString()
            );
        }

        @Override
        public final UsePhoneResult[] newArray(int size) {
            return new UsePhoneResult[size];
        }
    }

    /**
     * Android looks up this public static CREATOR field when unparceling, and UsePhoneResponse
     * also calls it directly for its nested result.
     */
    public static final Creator<UsePhoneResult> CREATOR = new UsePhoneResultCreator();
}
