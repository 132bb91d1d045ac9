/*
 * Holds a JSON reply made of an original_phone string and a person object, which Gson writes into
 * the private fields by their @SerializedName keys. The getters and setters read and replace those
 * fields, and the static CREATOR lets Android rebuild instances from a Parcel.
 */
package com.torvenor.who.backend.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCallLogResponse implements Parcelable {

    /**
     * The annotation fixes the JSON key, so renaming the field changes nothing, while editing this
     * string changes which key fills it.
     */
    @SerializedName("original_phone")
    private String original_phone;

    @SerializedName("person")
    private PersonModel person;

    public SearchCallLogResponse() {}

    public final String getOriginal_phone() {
        return this.original_phone;
    }

    public final PersonModel getPerson() {
        return this.person;
    }

    public final void setOriginal_phone(String originalPhone) {
        this.original_phone = originalPhone;
    }

    public final void setPerson(PersonModel personModel) {
        this.person = personModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class SearchCallLogResponseCreator implements Creator<SearchCallLogResponse> {
        @Override
        public final SearchCallLogResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the one int that writeToParcel writes, which keeps this reader in step with
            // the writer.
            parcel.readInt();
            return new SearchCallLogResponse();
        }

        @Override
        public final SearchCallLogResponse[] newArray(int size) {
            return new SearchCallLogResponse[size];
        }
    }

    public static final Creator<SearchCallLogResponse> CREATOR = new SearchCallLogResponseCreator();
}
