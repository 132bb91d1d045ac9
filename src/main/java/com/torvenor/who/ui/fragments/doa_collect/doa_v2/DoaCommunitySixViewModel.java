package com.torvenor.who.ui.fragments.doa_collect.doa_v2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Safe Args arguments of DoaCommunitySixFragment, under the name the fragment reads them by
 * (navArgs): doaSource, a String that may be null (null when absent).
 */
public final class DoaCommunitySixViewModel implements NavArgs {
    private final String doaSource;

    public DoaCommunitySixViewModel(String doaSource) {
        this.doaSource = doaSource;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static DoaCommunitySixViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DoaCommunitySixViewModel.class.getClassLoader());
        String doaSource;
        if (bundle.containsKey("doaSource")) {
            doaSource = bundle.getString("doaSource");
        } else {
            doaSource = null;
        }
        return new DoaCommunitySixViewModel(doaSource);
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
        if (!(other instanceof DoaCommunitySixViewModel)) {
            return false;
        }
        DoaCommunitySixViewModel that = (DoaCommunitySixViewModel) other;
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
        return "DoaCommunitySixViewModel(doaSource=" + this.doaSource + ")";
    }
}
