package com.torvenor.who.ui.fragments.doa_collect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse;

import java.io.Serializable;

/**
 * Safe Args arguments of SaveNameFragment, under the name the fragment reads them by:
 * doaRequest, the DOA data-collect response the screen shows (may be null, null when absent).
 */
public final class SaveNameFragmentArgs implements NavArgs {
    private final DoaDataCollectResponse doaRequest;

    public SaveNameFragmentArgs(DoaDataCollectResponse doaRequest) {
        this.doaRequest = doaRequest;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static SaveNameFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SaveNameFragmentArgs.class.getClassLoader());
        DoaDataCollectResponse doaRequest;
        if (bundle.containsKey("doaRequest")) {
            if (!Parcelable.class.isAssignableFrom(DoaDataCollectResponse.class) && !Serializable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
                throw new UnsupportedOperationException(DoaDataCollectResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            doaRequest = (DoaDataCollectResponse) bundle.get("doaRequest");
        } else {
            doaRequest = null;
        }
        return new SaveNameFragmentArgs(doaRequest);
    }

    public final DoaDataCollectResponse getDoaRequest() {
        return this.doaRequest;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
            result.putParcelable("doaRequest", (Parcelable) (Object) this.doaRequest);
        } else if (Serializable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
            result.putSerializable("doaRequest", (Serializable) (Object) this.doaRequest);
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
        if (!(other instanceof SaveNameFragmentArgs)) {
            return false;
        }
        SaveNameFragmentArgs that = (SaveNameFragmentArgs) other;
        return Intrinsics.areEqual(this.doaRequest, that.doaRequest);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.doaRequest == null ? 0 : this.doaRequest.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SaveNameFragmentArgs(doaRequest=" + this.doaRequest + ")";
    }
}
