package com.torvenor.who.ui.fragments.doa_collect.doa_v2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Safe Args arguments of DoaCommunityEightFragment, under the name the fragment reads them by
 * (navArgs): doaSource, a String that may be null (null when absent).
 */
public final class DoaCommunityEightViewModel implements NavArgs {
    private final String doaSource;

    public DoaCommunityEightViewModel(String doaSource) {
        this.doaSource = doaSource;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static DoaCommunityEightViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DoaCommunityEightViewModel.class.getClassLoader());
        String doaSource;
        if (bundle.containsKey("doaSource")) {
            doaSource = bundle.getString("doaSource");
        } else {
            doaSource = null;
        }
        return new DoaCommunityEightViewModel(doaSource);
    }

    public final String getDoaSource() {
        return this.doaSource;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("doaSource", this.doaSource);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoaCommunityEightViewModel)) {
            return false;
        }
        DoaCommunityEightViewModel that = (DoaCommunityEightViewModel) other;
        return Intrinsics.areEqual(this.doaSource, that.doaSource);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.doaSource == null ? 0 : this.doaSource.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DoaCommunityEightViewModel(doaSource=" + this.doaSource + ")";
    }
}
