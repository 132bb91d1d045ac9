/*
 * Holds one e-mail entry from a person's details, filled by Gson from JSON keys such as address
 * and @email_provider, and lets it be passed between Android components as a Parcelable. The
 * Parcel format is a leading int and then the five strings in a fixed order. A field added to
 * writeToParcel must be read back at the same position in EmailsModelCreator.createFromParcel.
 */
package com.torvenor.who.backend.models.person_details_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EmailsModel implements Parcelable {
    @SerializedName("@type")
    private String type;
    @SerializedName("address")
    private String address;
    @SerializedName("address_md5")
    private String addressMd5;
    @SerializedName("@valid_since")
    private String validSince;
    @SerializedName("@email_provider")
    private String emailProvider;

    /**
     * Gson and createFromParcel both build the object through this no-argument constructor, so
     * every field is null until JSON or the parcel fills it.
     */
    public EmailsModel() {
    }

    public final String getAddress() {
        return this.address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This writes one marker int followed by every field, in the order createFromParcel reads them.
        out.writeInt(1);
        out.writeString(this.type);
        out.writeString(this.address);
        out.writeString(this.addressMd5);
        out.writeString(this.validSince);
        out.writeString(this.emailProvider);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so its name
     * and type must stay as they are.
     */
    public static final Parcelable.Creator<EmailsModel> CREATOR = new EmailsModelCreator();

    public static final class EmailsModelCreator implements Creator {
        @Override
        public final EmailsModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This must read exactly the int and the fields that writeToParcel writes.
            parcel.readInt();
            EmailsModel model = new EmailsModel();
            model.type = parcel.readString();
            model.address = parcel.readString();
            model.addressMd5 = parcel.readString();
            model.validSince = parcel.readString();
            model.emailProvider = parcel.readString();
            return model;
        }

        @Override
        public final EmailsModel[] newArray(int size) {
            return new EmailsModel[size];
        }
    }
}
