package com.microsoft.clarity.ic;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;

/**
 * The Safe-Args arguments that ExPremiumControllerFragment hands to each paywall variant (the second build), with the
 * premium graph's defaults: screenType (a, 0), searchTerm (b, null) and subscriptionDeepLinkModel (c, null). Each
 * variant's Args class (f0, n, q, z) is one of these under its own name.
 */
public abstract class PremiumGraphArgs implements NavArgs {
    private final String name;
    private final int screenType;
    private final String searchTerm;
    private final DeepLinkModel subscriptionDeepLinkModel;

    PremiumGraphArgs(String name, int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
        this.name = name;
        this.screenType = screenType;
        this.searchTerm = searchTerm;
        this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
    }

    /** Reads the arguments from the destination's Bundle, as each variant's fromBundle does. */
    PremiumGraphArgs(String name, Bundle bundle) {
        this(name, screenType(bundle), bundle.getString("searchTerm"), deepLinkModel(bundle));
    }

    private static int screenType(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PremiumGraphArgs.class.getClassLoader());
        return bundle.getInt("screenType", 0);
    }

    private static DeepLinkModel deepLinkModel(Bundle bundle) {
        return (DeepLinkModel) bundle.get("subscriptionDeepLinkModel");
    }

    public final int a() {
        return this.screenType;
    }

    public final String b() {
        return this.searchTerm;
    }

    public final DeepLinkModel c() {
        return this.subscriptionDeepLinkModel;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putInt("screenType", this.screenType);
        result.putString("searchTerm", this.searchTerm);
        result.putParcelable("subscriptionDeepLinkModel", (Parcelable) this.subscriptionDeepLinkModel);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        PremiumGraphArgs that = (PremiumGraphArgs) other;
        return this.screenType == that.screenType
                && Intrinsics.areEqual(this.searchTerm, that.searchTerm)
                && Intrinsics.areEqual(this.subscriptionDeepLinkModel, that.subscriptionDeepLinkModel);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.screenType);
        result = result * 31 + (this.searchTerm == null ? 0 : this.searchTerm.hashCode());
        result = result * 31 + (this.subscriptionDeepLinkModel == null ? 0 : this.subscriptionDeepLinkModel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return name + "(screenType=" + this.screenType + ", searchTerm=" + this.searchTerm
                + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
    }
}
