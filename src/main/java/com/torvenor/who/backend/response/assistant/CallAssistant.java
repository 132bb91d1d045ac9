package com.torvenor.who.backend.response.assistant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The user's call assistant (call forwarding to the assistant): each step of its set-up, null until known. */
public final class CallAssistant implements Parcelable {
    @SerializedName("forwarding_enabled")
    private Boolean forwardingEnabled;
    @SerializedName("setup_completed")
    private Boolean setupCompleted;
    @SerializedName("forwarding_tested")
    private Boolean forwardingTested;

    public final Boolean getForwardingEnabled() {
        return this.forwardingEnabled;
    }

    public final Boolean getSetupCompleted() {
        return this.setupCompleted;
    }

    public final Boolean getForwardingTested() {
        return this.forwardingTested;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(forwardingEnabled);
        out.writeValue(setupCompleted);
        out.writeValue(forwardingTested);
    }

    public static final Creator<CallAssistant> CREATOR = new Creator<CallAssistant>() {
        @Override
        public CallAssistant createFromParcel(Parcel parcel) {
            CallAssistant assistant = new CallAssistant();
            assistant.forwardingEnabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
            assistant.setupCompleted = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
            assistant.forwardingTested = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
            return assistant;
        }

        @Override
        public CallAssistant[] newArray(int size) {
            return new CallAssistant[size];
        }
    };
}
