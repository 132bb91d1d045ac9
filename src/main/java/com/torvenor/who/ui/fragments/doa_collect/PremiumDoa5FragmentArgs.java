package com.torvenor.who.ui.fragments.doa_collect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse;

import java.io.Serializable;

/**
 * Safe Args arguments of PremiumDoa5Fragment, under the name the fragment reads them by:
 * doaResponse, the DOA data-collect response the screen shows (may be null, null when absent).
 */
public final class PremiumDoa5FragmentArgs implements NavArgs {
    private final DoaDataCollectResponse doaResponse;

    public PremiumDoa5FragmentArgs(DoaDataCollectResponse doaResponse) {
        this.doaResponse = doaResponse;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static PremiumDoa5FragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PremiumDoa5FragmentArgs.class.getClassLoader());
        DoaDataCollectResponse doaResponse;
        if (bundle.containsKey("doaResponse")) {
            if (!Parcelable.class.isAssignableFrom(DoaDataCollectResponse.class) && !Serializable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
                throw new UnsupportedOperationException(DoaDataCollectResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            doaResponse = (DoaDataCollectResponse) bundle.get("doaResponse");
        } else {
            doaResponse = null;
        }
        return new PremiumDoa5FragmentArgs(doaResponse);
    }

    public final DoaDataCollectResponse getDoaResponse() {
        return this.doaResponse;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
            result.putParcelable("doaResponse", (Parcelable) (Object) this.doaResponse);
        } else if (Serializable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
            result.putSerializable("doaResponse", (Serializable) (Object) this.doaResponse);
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
        if (!(other instanceof PremiumDoa5FragmentArgs)) {
            return false;
        }
        PremiumDoa5FragmentArgs that = (PremiumDoa5FragmentArgs) other;
        return Intrinsics.areEqual(this.doaResponse, that.doaResponse);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.doaResponse == null ? 0 : this.doaResponse.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PremiumDoa5FragmentArgs(doaResponse=" + this.doaResponse + ")";
    }
}
