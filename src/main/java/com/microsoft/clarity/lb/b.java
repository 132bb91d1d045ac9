package com.microsoft.clarity.lb;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;

import java.io.Serializable;

/**
 * SubscriptionSwitchOffV2FragmentArgs under its obfuscated name. The arguments are the
 * ones SubscriptionSwitchOnV2FragmentDirections passes to this screen: screenType (a), searchTerm (b,
 * may be null) and subscriptionDeepLinkModel (c, may be null). The launcher's graph (nav_splash) gives
 * them defaults, for the splash and the welcome slider pass only some or none of them: screenType 5
 * (v7.c WELCOME), the others null; as Safe Args reads such arguments, a missing one takes its default.
 */
public final class b implements NavArgs {
    private final int screenType;
    private final String searchTerm;
    private final DeepLinkModel subscriptionDeepLinkModel;

    public b(int screenType, String searchTerm, DeepLinkModel subscriptionDeepLinkModel) {
        this.screenType = screenType;
        this.searchTerm = searchTerm;
        this.subscriptionDeepLinkModel = subscriptionDeepLinkModel;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static b fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(b.class.getClassLoader());
        int screenType;
        if (bundle.containsKey("screenType")) {
            screenType = bundle.getInt("screenType");
        } else {
            screenType = 5;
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
        return new b(screenType, searchTerm, subscriptionDeepLinkModel);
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
        if (!(other instanceof b)) {
            return false;
        }
        b that = (b) other;
        return this.screenType == that.screenType
                && Intrinsics.areEqual(this.searchTerm, that.searchTerm)
                && Intrinsics.areEqual(this.subscriptionDeepLinkModel, that.subscriptionDeepLinkModel);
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
        return "SubscriptionSwitchOffV2FragmentArgs(screenType=" + this.screenType + ", searchTerm=" + this.searchTerm + ", subscriptionDeepLinkModel=" + this.subscriptionDeepLinkModel + ")";
    }
}
