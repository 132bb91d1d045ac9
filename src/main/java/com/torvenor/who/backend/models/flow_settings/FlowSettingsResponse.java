package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The app's remote settings (api/mobile/remote-settings, the Realtime Database's `remote_settings`, the
 * bundled file): the Android settings, the phone verification methods, the welcome slider's and the
 * protection screen's settings. The app keeps them as JSON (RemoteSettingsRealtimeDBRepository).
 */
public final class FlowSettingsResponse implements Parcelable {
    public static final Parcelable.Creator<FlowSettingsResponse> CREATOR = new Creator();
    @SerializedName("android_settings")
    private AndroidSettings androidSettings;
    @SerializedName("verification_methods")
    private VerificationNumbers verificationNumbers;
    @SerializedName("welcome_slider_settings")
    private WelcomeSliderSettings welcomeSliderSettings;
    @SerializedName("protection_screen_settings")
    private ProtectionScreenSettings protectionScreenSettings;

    public FlowSettingsResponse() {
    }

    public FlowSettingsResponse(AndroidSettings androidSettings, VerificationNumbers verificationNumbers, WelcomeSliderSettings welcomeSliderSettings, ProtectionScreenSettings protectionScreenSettings) {
        this.androidSettings = androidSettings;
        this.verificationNumbers = verificationNumbers;
        this.welcomeSliderSettings = welcomeSliderSettings;
        this.protectionScreenSettings = protectionScreenSettings;
    }

    public final AndroidSettings getAndroidSettings() {
        return this.androidSettings;
    }

    public final VerificationNumbers getVerificationNumbers() {
        return this.verificationNumbers;
    }

    public final WelcomeSliderSettings getWelcomeSliderSettings() {
        return this.welcomeSliderSettings;
    }

    public final ProtectionScreenSettings getProtectionScreenSettings() {
        return this.protectionScreenSettings;
    }

    /** The premium screen version of the default payment flow's paywall layout; null when the settings name none. */
    public final String getPremiumScreenVersion() {
        PaymentMethodSettings payment = androidSettings == null ? null : androidSettings.getPaymentMethodSettings();
        DefaultFlow flow = payment == null ? null : payment.getDefaultFlow();
        SubscriptionLayout layout = flow == null ? null : flow.getSubscriptionLayout();
        return layout == null ? null : layout.getPremiumScreenVersion();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (this.androidSettings == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.androidSettings.writeToParcel(out, flags);
        }
        if (this.verificationNumbers == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.verificationNumbers.writeToParcel(out, flags);
        }
        if (this.welcomeSliderSettings == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.welcomeSliderSettings.writeToParcel(out, flags);
        }
        if (this.protectionScreenSettings == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.protectionScreenSettings.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<FlowSettingsResponse> {
        @Override
        public FlowSettingsResponse createFromParcel(Parcel in) {
            AndroidSettings androidSettings = in.readInt() == 0 ? null : AndroidSettings.CREATOR.createFromParcel(in);
            VerificationNumbers verificationNumbers = in.readInt() == 0 ? null : VerificationNumbers.CREATOR.createFromParcel(in);
            WelcomeSliderSettings welcomeSliderSettings = in.readInt() == 0 ? null : WelcomeSliderSettings.CREATOR.createFromParcel(in);
            ProtectionScreenSettings protectionScreenSettings = in.readInt() == 0 ? null : ProtectionScreenSettings.CREATOR.createFromParcel(in);
            return new FlowSettingsResponse(androidSettings, verificationNumbers, welcomeSliderSettings, protectionScreenSettings);
        }

        @Override
        public FlowSettingsResponse[] newArray(int size) {
            return new FlowSettingsResponse[size];
        }
    }
}
