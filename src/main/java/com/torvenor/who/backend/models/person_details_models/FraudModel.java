package com.torvenor.who.backend.models.person_details_models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One fraud number of the onboarding scan's result (WowResultPage.fraudModels). Its callers only carry it.
 */
public final class FraudModel implements Parcelable {
    public static final Parcelable.Creator<FraudModel> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final class Creator implements Parcelable.Creator<FraudModel> {
        @Override
        public FraudModel createFromParcel(Parcel in) {
            return new FraudModel();
        }

        @Override
        public FraudModel[] newArray(int size) {
            return new FraudModel[size];
        }
    }
}
