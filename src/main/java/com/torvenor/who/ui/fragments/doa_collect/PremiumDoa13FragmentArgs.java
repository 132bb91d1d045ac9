package com.torvenor.who.ui.fragments.doa_collect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse;

import java.io.Serializable;

/**
 * Safe Args arguments of PremiumDoa13Fragment, under the name the fragment reads them by:
 * doaDataCollectResponse, the DOA data-collect response the screen shows (may be null, null when absent).
 */
public final class PremiumDoa13FragmentArgs implements NavArgs {
    private final DoaDataCollectResponse doaDataCollectResponse;

    public PremiumDoa13FragmentArgs(DoaDataCollectResponse doaDataCollectResponse) {
        this.doaDataCollectResponse = doaDataCollectResponse;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static PremiumDoa13FragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PremiumDoa13FragmentArgs.class.getClassLoader());
        DoaDataCollectResponse doaDataCollectResponse;
        if (bundle.containsKey("doaDataCollectResponse")) {
            if (!Parcelable.class.isAssignableFrom(DoaDataCollectResponse.class) && !Serializable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
                throw new UnsupportedOperationException(DoaDataCollectResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            doaDataCollectResponse = (DoaDataCollectResponse) bundle.get("doaDataCollectResponse");
        } else {
            doaDataCollectResponse = null;
        }
        return new PremiumDoa13FragmentArgs(doaDataCollectResponse);
    }

    public final DoaDataCollectResponse getDoaDataCollectResponse() {
        return this.doaDataCollectResponse;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
            result.putParcelable("doaDataCollectResponse", (Parcelable) (Object) this.doaDataCollectResponse);
        } else if (Serializable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
            result.putSerializable("doaDataCollectResponse", (Serializable) (Object) this.doaDataCollectResponse);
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
        if (!(other instanceof PremiumDoa13FragmentArgs)) {
            return false;
        }
        PremiumDoa13FragmentArgs that = (PremiumDoa13FragmentArgs) other;
        return Intrinsics.areEqual(this.doaDataCollectResponse, that.doaDataCollectResponse);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.doaDataCollectResponse == null ? 0 : this.doaDataCollectResponse.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PremiumDoa13FragmentArgs(doaDataCollectResponse=" + this.doaDataCollectResponse + ")";
    }
}
