package com.torvenor.who.backend.models.person_details_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.microsoft.clarity.lk.c;
import com.microsoft.clarity.ln.n;

/**
 * Only the address can be read from outside. Type, hash, provider and valid-since have no accessor
 * in this class.
 */
public final class EmailsModel implements Parcelable {
    @c("@type")
    private String type;
    @c("address")
    private String address;
    @c("address_md5")
    private String addressMd5;
    @c("@valid_since")
    private String validSince;
    @c("@email_provider")
    private String emailProvider;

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
        n.f(out, "out");
        // This writes one marker int and no fields, so a copy read back from the parcel has every
        // field null.
        out.writeInt(1);
    }

    public static final Parcelable.Creator<EmailsModel> CREATOR = new EmailsModelCreator();

    public static final class EmailsModelCreator implements Creator {
        @Override
        public final EmailsModel createFromParcel(Parcel parcel) {
            n.f(parcel, "parcel");
            // This must read exactly the one int that writeToParcel writes.
            parcel.readInt();
            return new EmailsModel();
        }

        @Override
        public final EmailsModel[] newArray(int size) {
            return new EmailsModel[size];
        }
    }
}
