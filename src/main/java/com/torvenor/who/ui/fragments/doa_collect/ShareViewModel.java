package com.torvenor.who.ui.fragments.doa_collect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse;

import java.io.Serializable;

/**
 * Safe Args arguments of ShareFragment, under the name the fragment reads them by:
 * loadedResponse, the DOA data-collect response the screen shows (may be null, null when absent).
 */
public final class ShareViewModel implements NavArgs {
    private final DoaDataCollectResponse loadedResponse;

    public ShareViewModel(DoaDataCollectResponse loadedResponse) {
        this.loadedResponse = loadedResponse;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static ShareViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ShareViewModel.class.getClassLoader());
        DoaDataCollectResponse loadedResponse;
        if (bundle.containsKey("loadedResponse")) {
            if (!Parcelable.class.isAssignableFrom(DoaDataCollectResponse.class) && !Serializable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
                throw new UnsupportedOperationException(DoaDataCollectResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            loadedResponse = (DoaDataCollectResponse) bundle.get("loadedResponse");
        } else {
            loadedResponse = null;
        }
        return new ShareViewModel(loadedResponse);
    }

    public final DoaDataCollectResponse loadedResponse() {
        return this.loadedResponse;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
            result.putParcelable("loadedResponse", (Parcelable) (Object) this.loadedResponse);
        } else if (Serializable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
            result.putSerializable("loadedResponse", (Serializable) (Object) this.loadedResponse);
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
        if (!(other instanceof ShareViewModel)) {
            return false;
        }
        ShareViewModel that = (ShareViewModel) other;
        return Intrinsics.areEqual(this.loadedResponse, that.loadedResponse);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.loadedResponse == null ? 0 : this.loadedResponse.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ShareViewModel(loadedResponse=" + this.loadedResponse + ")";
    }
}
