package com.torvenor.who.ui.fragments.doa_collect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse;

import java.io.Serializable;

/**
 * Safe Args arguments of PremiumDoa4Fragment, under the name the fragment reads them by:
 * collectResponse, the DOA data-collect response the screen shows (may be null, null when absent).
 */
public final class DoaCollectViewModel implements NavArgs {
    private final DoaDataCollectResponse collectResponse;

    public DoaCollectViewModel(DoaDataCollectResponse collectResponse) {
        this.collectResponse = collectResponse;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static DoaCollectViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DoaCollectViewModel.class.getClassLoader());
        DoaDataCollectResponse collectResponse;
        if (bundle.containsKey("collectResponse")) {
            if (!Parcelable.class.isAssignableFrom(DoaDataCollectResponse.class) && !Serializable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
                throw new UnsupportedOperationException(DoaDataCollectResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            collectResponse = (DoaDataCollectResponse) bundle.get("collectResponse");
        } else {
            collectResponse = null;
        }
        return new DoaCollectViewModel(collectResponse);
    }

    public final DoaDataCollectResponse getCollectResponse() {
        return this.collectResponse;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
            result.putParcelable("collectResponse", (Parcelable) (Object) this.collectResponse);
        } else if (Serializable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
            result.putSerializable("collectResponse", (Serializable) (Object) this.collectResponse);
        } else {
            throw new UnsupportedOperationException(DoaDataCollectResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoaCollectViewModel)) {
            return false;
        }
        DoaCollectViewModel that = (DoaCollectViewModel) other;
        return Intrinsics.areEqual(this.collectResponse, that.collectResponse);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.collectResponse == null ? 0 : this.collectResponse.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DoaCollectViewModel(collectResponse=" + this.collectResponse + ")";
    }
}
