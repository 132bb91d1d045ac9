package com.torvenor.who.ui.fragments.doa_collect.doa_v2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Safe Args arguments of DoaCommunityElevenFragment, DoaCommunityTenFragment and DoaCommunityTwelveFragment, under the name the fragment reads them by
 * (navArgs): doaSource and state, Strings that may be null (null when absent).
 */
public final class DoaCommunityElevenViewModel implements NavArgs {
    private final String doaSource;
    private final String state;

    public DoaCommunityElevenViewModel(String doaSource, String state) {
        this.doaSource = doaSource;
        this.state = state;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static DoaCommunityElevenViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DoaCommunityElevenViewModel.class.getClassLoader());
        String doaSource;
        if (bundle.containsKey("doaSource")) {
            doaSource = bundle.getString("doaSource");
        } else {
            doaSource = null;
        }
        String state;
        if (bundle.containsKey("state")) {
            state = bundle.getString("state");
        } else {
            state = null;
        }
        return new DoaCommunityElevenViewModel(doaSource, state);
    }

    public final String getDoaSource() {
        return this.doaSource;
    }

    public final String getState() {
        return this.state;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("doaSource", this.doaSource);
        result.putString("state", this.state);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoaCommunityElevenViewModel)) {
            return false;
        }
        DoaCommunityElevenViewModel that = (DoaCommunityElevenViewModel) other;
        return Intrinsics.areEqual(this.doaSource, that.doaSource)
                && Intrinsics.areEqual(this.state, that.state);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.doaSource == null ? 0 : this.doaSource.hashCode());
        result = result * 31 + (this.state == null ? 0 : this.state.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DoaCommunityElevenViewModel(doaSource=" + this.doaSource + ", state=" + this.state + ")";
    }
}
