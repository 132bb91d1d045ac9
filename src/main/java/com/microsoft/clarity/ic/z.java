package com.microsoft.clarity.ic;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.microsoft.clarity.fo.o;
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;

import java.io.Serializable;

/**
 * SubscriptionV4FragmentArgs under its obfuscated name (build2, map M2). The arguments are the
 * premium-graph ones that ExPremiumControllerFragment hands to each paywall variant, with the
 * premium graph's defaults: screenType (a, 0), searchTerm (b, null) and subscriptionDeepLinkModel
 * (c, null).
 */
public final class z implements NavArgs {
    private final int screenType;
    private final String searchTerm;
    private final DeepLinkModel subscriptionDeepLinkModel;

    public z(int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
        this.screenType = screenType;
        this.searchTerm = searchTerm;
        this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static z fromBundle(Bundle bundle) {
        o.f(bundle, "bundle");
        bundle.setClassLoader(z.class.getClassLoader());
        int screenType;
        if (bundle.containsKey("screenType")) {
            screenType = bundle.getInt("screenType");
        } else {
            screenType = 0;
        }
        String searchTerm;
        if (bundle.containsKey("searchTerm")) {
            searchTerm = bundle.getString("searchTerm");
        } else {
            searchTerm = null;
        }
        DeepLinkModel subscriptionDeepLinkModel;
        if (bundle.containsKey("subscriptionDeepLinkModel")) {
            if (!Parcelable.class.isAssignableFrom(DeepLinkModel.class) && !Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                throw new UnsupportedOperationException(DeepLinkModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            subscriptionDeepLinkModel = (DeepLinkModel) bundle.get("subscriptionDeepLinkModel");
        } else {
            subscriptionDeepLinkModel = null;
        }
        return new z(screenType, searchTerm, subscriptionDeepLinkModel);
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
        if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
            result.putParcelable("subscriptionDeepLinkModel", (Parcelable) (Object) this.subscriptionDeepLinkModel);
        } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
            result.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.subscriptionDeepLinkModel);
        } else {
            throw new UnsupportedOperationException(DeepLinkModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof z)) {
            return false;
        }
        z that = (z) other;
        return this.screenType == that.screenType
                && o.a(this.searchTerm, that.searchTerm)
                && o.a(this.subscriptionDeepLinkModel, that.subscriptionDeepLinkModel);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Integer.hashCode(this.screenType);
        result = result * 31 + (this.searchTerm == null ? 0 : this.searchTerm.hashCode());
        result = result * 31 + (this.subscriptionDeepLinkModel == null ? 0 : this.subscriptionDeepLinkModel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SubscriptionV4FragmentArgs(screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
    }
}
