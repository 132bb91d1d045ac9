package com.torvenor.who.ui.fragments.doa_collect.doa_v2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Safe Args arguments of DoaCommunityThreeFragment, under the name the fragment reads them by
 * (navArgs): state, a String that may be null (null when absent).
 */
public final class DoaCommunityThreeViewModel implements NavArgs {
    private final String state;

    public DoaCommunityThreeViewModel(String state) {
        this.state = state;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static DoaCommunityThreeViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DoaCommunityThreeViewModel.class.getClassLoader());
        String state;
        if (bundle.containsKey("state")) {
            state = bundle.getString("state");
        } else {
            state = null;
        }
        return new DoaCommunityThreeViewModel(state);
    }

    public final String getState() {
        return this.state;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("state", this.state);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoaCommunityThreeViewModel)) {
            return false;
        }
        DoaCommunityThreeViewModel that = (DoaCommunityThreeViewModel) other;
        return Intrinsics.areEqual(this.state, that.state);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.state == null ? 0 : this.state.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DoaCommunityThreeViewModel(state=" + this.state + ")";
    }
}
