package com.torvenor.who.backend.models.doa_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The after-call answer about one caller (one result of a bulk identification, or the data-collection
 * screens' answer): the header (who called, match, spam) and the screen to show for it.
 */
public final class DoaDataCollectResponse implements Parcelable {
    public static final Parcelable.Creator<DoaDataCollectResponse> CREATOR = new Creator();
    @SerializedName("header_info")
    private HeaderInfo headerInfo;
    @SerializedName("screen_info")
    private ScreenInfo screenInfo;

    public DoaDataCollectResponse() {
    }

    public DoaDataCollectResponse(HeaderInfo headerInfo, ScreenInfo screenInfo) {
        this.headerInfo = headerInfo;
        this.screenInfo = screenInfo;
    }

    public final HeaderInfo getHeaderInfo() {
        return this.headerInfo;
    }

    public final ScreenInfo getScreenInfo() {
        return this.screenInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (this.headerInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.headerInfo.writeToParcel(out, flags);
        }
        if (this.screenInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.screenInfo.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<DoaDataCollectResponse> {
        @Override
        public DoaDataCollectResponse createFromParcel(Parcel in) {
            HeaderInfo headerInfo = in.readInt() == 0 ? null : HeaderInfo.CREATOR.createFromParcel(in);
            ScreenInfo screenInfo = in.readInt() == 0 ? null : ScreenInfo.CREATOR.createFromParcel(in);
            return new DoaDataCollectResponse(headerInfo, screenInfo);
        }

        @Override
        public DoaDataCollectResponse[] newArray(int size) {
            return new DoaDataCollectResponse[size];
        }
    }
}
