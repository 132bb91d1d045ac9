package com.torvenor.who.ui.fragments.doa_collect.doa_v2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Safe Args arguments of DoaCommunityNineFragment, under the name the fragment reads them by
 * (navArgs): doaSource and screenName, Strings that may be null (null when absent).
 */
public final class DoaCommunityNineViewModel implements NavArgs {
    private final String doaSource;
    private final String screenName;

    public DoaCommunityNineViewModel(String doaSource, String screenName) {
        this.doaSource = doaSource;
        this.screenName = screenName;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static DoaCommunityNineViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DoaCommunityNineViewModel.class.getClassLoader());
        String doaSource;
        if (bundle.containsKey("doaSource")) {
            doaSource = bundle.getString("doaSource");
        } else {
            doaSource = null;
        }
        String screenName;
        if (bundle.containsKey("screenName")) {
            screenName = bundle.getString("screenName");
        } else {
            screenName = null;
        }
        return new DoaCommunityNineViewModel(doaSource, screenName);
    }

    public final String getDoaSource() {
        return this.doaSource;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("doaSource", this.doaSource);
        result.putString("screenName", this.screenName);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoaCommunityNineViewModel)) {
            return false;
        }
        DoaCommunityNineViewModel that = (DoaCommunityNineViewModel) other;
        return Intrinsics.areEqual(this.doaSource, that.doaSource)
                && Intrinsics.areEqual(this.screenName, that.screenName);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.doaSource == null ? 0 : this.doaSource.hashCode());
        result = result * 31 + (this.screenName == null ? 0 : this.screenName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DoaCommunityNineViewModel(doaSource=" + this.doaSource + ", screenName=" + this.screenName + ")";
    }
}
