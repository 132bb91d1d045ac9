package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The payment settings (AndroidSettings.paymentMethodSettings): the default payment flow.
 */
public final class PaymentMethodSettings implements Parcelable {
    public static final Parcelable.Creator<PaymentMethodSettings> CREATOR = new Creator();
    @SerializedName("default_flow")
    private DefaultFlow defaultFlow;

    public PaymentMethodSettings() {
    }

    public PaymentMethodSettings(DefaultFlow defaultFlow) {
        this.defaultFlow = defaultFlow;
    }

    public final DefaultFlow getDefaultFlow() {
        return this.defaultFlow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (this.defaultFlow == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.defaultFlow.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<PaymentMethodSettings> {
        @Override
        public PaymentMethodSettings createFromParcel(Parcel in) {
            DefaultFlow defaultFlow = in.readInt() == 0 ? null : DefaultFlow.CREATOR.createFromParcel(in);
            return new PaymentMethodSettings(defaultFlow);
        }

        @Override
        public PaymentMethodSettings[] newArray(int size) {
            return new PaymentMethodSettings[size];
        }
    }
}
