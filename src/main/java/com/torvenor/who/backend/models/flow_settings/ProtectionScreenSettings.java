package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The protection screen's remote settings: whether protection, its notification and the spam list's
 * automatic update are on, and how often (seconds) the screen polls and retries.
 */
public final class ProtectionScreenSettings implements Parcelable {
    public static final Parcelable.Creator<ProtectionScreenSettings> CREATOR = new Creator();
    @SerializedName("protection_enabled")
    private Boolean protectionEnabled;
    @SerializedName("notification_enabled")
    private Boolean notificationEnabled;
    @SerializedName("auto_update_enabled")
    private Boolean autoUpdateEnabled;
    @SerializedName("poll_interval")
    private Long pollInterval;
    @SerializedName("retry_delay")
    private Long retryDelay;

    public ProtectionScreenSettings() {
    }

    public ProtectionScreenSettings(Boolean protectionEnabled, Boolean notificationEnabled, Boolean autoUpdateEnabled, Long pollInterval, Long retryDelay) {
        this.protectionEnabled = protectionEnabled;
        this.notificationEnabled = notificationEnabled;
        this.autoUpdateEnabled = autoUpdateEnabled;
        this.pollInterval = pollInterval;
        this.retryDelay = retryDelay;
    }

    public final Boolean getProtectionEnabled() {
        return this.protectionEnabled;
    }

    public final Boolean getNotificationEnabled() {
        return this.notificationEnabled;
    }

    public final Boolean getAutoUpdateEnabled() {
        return this.autoUpdateEnabled;
    }

    public final Long getPollInterval() {
        return this.pollInterval;
    }

    public final Long getRetryDelay() {
        return this.retryDelay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.protectionEnabled);
        out.writeValue(this.notificationEnabled);
        out.writeValue(this.autoUpdateEnabled);
        out.writeValue(this.pollInterval);
        out.writeValue(this.retryDelay);
    }

    public static final class Creator implements Parcelable.Creator<ProtectionScreenSettings> {
        @Override
        public ProtectionScreenSettings createFromParcel(Parcel in) {
            Boolean protectionEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            Boolean notificationEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            Boolean autoUpdateEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
            Long pollInterval = (Long) in.readValue(Long.class.getClassLoader());
            Long retryDelay = (Long) in.readValue(Long.class.getClassLoader());
            return new ProtectionScreenSettings(protectionEnabled, notificationEnabled, autoUpdateEnabled, pollInterval, retryDelay);
        }

        @Override
        public ProtectionScreenSettings[] newArray(int size) {
            return new ProtectionScreenSettings[size];
        }
    }
}
