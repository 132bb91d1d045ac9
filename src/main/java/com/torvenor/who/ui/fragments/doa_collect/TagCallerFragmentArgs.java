package com.torvenor.who.ui.fragments.doa_collect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse;

import java.io.Serializable;

/**
 * Safe Args arguments of TagCallerFragment, under the name the fragment reads them by:
 * response, the DOA data-collect response the screen shows (may be null, null when absent).
 */
public final class TagCallerFragmentArgs implements NavArgs {
    private final DoaDataCollectResponse response;

    public TagCallerFragmentArgs(DoaDataCollectResponse response) {
        this.response = response;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static TagCallerFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(TagCallerFragmentArgs.class.getClassLoader());
        DoaDataCollectResponse response;
        if (bundle.containsKey("response")) {
            if (!Parcelable.class.isAssignableFrom(DoaDataCollectResponse.class) && !Serializable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
                throw new UnsupportedOperationException(DoaDataCollectResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            response = (DoaDataCollectResponse) bundle.get("response");
        } else {
            response = null;
        }
        return new TagCallerFragmentArgs(response);
    }

    public final DoaDataCollectResponse getResponse() {
        return this.response;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
            result.putParcelable("response", (Parcelable) (Object) this.response);
        } else if (Serializable.class.isAssignableFrom(DoaDataCollectResponse.class)) {
            result.putSerializable("response", (Serializable) (Object) this.response);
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
        if (!(other instanceof TagCallerFragmentArgs)) {
            return false;
        }
        TagCallerFragmentArgs that = (TagCallerFragmentArgs) other;
        return Intrinsics.areEqual(this.response, that.response);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.response == null ? 0 : this.response.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TagCallerFragmentArgs(response=" + this.response + ")";
    }
}
