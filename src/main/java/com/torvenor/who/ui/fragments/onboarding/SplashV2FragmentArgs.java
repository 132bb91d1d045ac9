package com.torvenor.who.ui.fragments.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.backend.request.RegistrationRequest;

import java.io.Serializable;

/**
 * Safe Args arguments of SplashV2Fragment: registrationRequest, the registration to send
 * (may be null, null when absent; the fragment then starts from an empty request).
 */
public final class SplashV2FragmentArgs implements NavArgs {
    private final RegistrationRequest registrationRequest;

    public SplashV2FragmentArgs(RegistrationRequest registrationRequest) {
        this.registrationRequest = registrationRequest;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static SplashV2FragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SplashV2FragmentArgs.class.getClassLoader());
        RegistrationRequest registrationRequest;
        if (bundle.containsKey("registrationRequest")) {
            if (!Parcelable.class.isAssignableFrom(RegistrationRequest.class) && !Serializable.class.isAssignableFrom(RegistrationRequest.class)) {
                throw new UnsupportedOperationException(RegistrationRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            registrationRequest = (RegistrationRequest) bundle.get("registrationRequest");
        } else {
            registrationRequest = null;
        }
        return new SplashV2FragmentArgs(registrationRequest);
    }

    public final RegistrationRequest getRegistrationRequest() {
        return this.registrationRequest;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(RegistrationRequest.class)) {
            result.putParcelable("registrationRequest", (Parcelable) (Object) this.registrationRequest);
        } else if (Serializable.class.isAssignableFrom(RegistrationRequest.class)) {
            result.putSerializable("registrationRequest", (Serializable) (Object) this.registrationRequest);
        } else {
            throw new UnsupportedOperationException(RegistrationRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplashV2FragmentArgs)) {
            return false;
        }
        SplashV2FragmentArgs that = (SplashV2FragmentArgs) other;
        return Intrinsics.areEqual(this.registrationRequest, that.registrationRequest);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.registrationRequest == null ? 0 : this.registrationRequest.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SplashV2FragmentArgs(registrationRequest=" + this.registrationRequest + ")";
    }
}
