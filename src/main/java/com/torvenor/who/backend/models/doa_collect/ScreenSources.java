/*
 * Holds four SourcesItem entries, keyed for Gson as a spam protection alert and three buttons,
 * which Gson fills by reflection and which are read only through getters. Parceling writes one
 * int, and ScreenSourcesCreator reads one int back and returns a fresh instance.
 */
package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenSources implements Parcelable {
    @SerializedName("spam_protection_alert")
    private SourcesItem spamProtectionAlert;
    @SerializedName("save_contact_btn")
    private SourcesItem saveContactButton;
    @SerializedName("call_number_btn")
    private SourcesItem callNumberButton;
    @SerializedName("block_caller_btn")
    private SourcesItem blockCallerButton;
    public static final android.os.Parcelable.Creator<ScreenSources> CREATOR = new ScreenSourcesCreator();

    public final SourcesItem getSpamProtectionAlert() {
        return spamProtectionAlert;
    }

    public final SourcesItem getSaveContactButton() {
        return saveContactButton;
    }

    public final SourcesItem getCallNumberButton() {
        return callNumberButton;
    }

    public final SourcesItem getBlockCallerButton() {
        return blockCallerButton;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The reader must consume exactly this one int so values written after it in the same
        // parcel stay aligned.
        parcel.writeInt(1);
    }

    public static final class ScreenSourcesCreator implements android.os.Parcelable.Creator<ScreenSources> {
        @Override
        public final ScreenSources createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // No SourcesItem is read back, so all four getters return null on this instance.
            return new ScreenSources();
        }

        @Override
        public final ScreenSources[] newArray(int i) {
            return new ScreenSources[i];
        }
    }

}
