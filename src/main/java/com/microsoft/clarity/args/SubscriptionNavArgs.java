package com.microsoft.clarity.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.backend.models.deeplinks.DeepLinkModel;

import java.io.Serializable;

/**
 * Safe Args arguments of the build2 SubscriptionV2Fragment, under the readable name its file
 * imports: callerName, callerNumber and deepLink (the premium graph's subscriptionDeepLinkModel), each may be null
 * and is null when absent.
 */
public final class SubscriptionNavArgs implements NavArgs {
    private final String callerName;
    private final String callerNumber;
    private final DeepLinkModel deepLink;

    public SubscriptionNavArgs(String callerName, String callerNumber, DeepLinkModel deepLink) {
        this.callerName = callerName;
        this.callerNumber = callerNumber;
        this.deepLink = deepLink;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static SubscriptionNavArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SubscriptionNavArgs.class.getClassLoader());
        String callerName;
        if (bundle.containsKey("callerName")) {
            callerName = bundle.getString("callerName");
        } else {
            callerName = null;
        }
        String callerNumber;
        if (bundle.containsKey("callerNumber")) {
            callerNumber = bundle.getString("callerNumber");
        } else {
            callerNumber = null;
        }
        DeepLinkModel deepLink;
        if (bundle.containsKey("subscriptionDeepLinkModel")) {
            if (!Parcelable.class.isAssignableFrom(DeepLinkModel.class) && !Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
                throw new UnsupportedOperationException(DeepLinkModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            deepLink = (DeepLinkModel) bundle.get("subscriptionDeepLinkModel");
        } else {
            deepLink = null;
        }
        return new SubscriptionNavArgs(callerName, callerNumber, deepLink);
    }

    public final String getCallerName() {
        return this.callerName;
    }

    public final String getCallerNumber() {
        return this.callerNumber;
    }

    public final DeepLinkModel getDeepLink() {
        return this.deepLink;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("callerName", this.callerName);
        result.putString("callerNumber", this.callerNumber);
        if (Parcelable.class.isAssignableFrom(DeepLinkModel.class)) {
            result.putParcelable("subscriptionDeepLinkModel", (Parcelable) (Object) this.deepLink);
        } else if (Serializable.class.isAssignableFrom(DeepLinkModel.class)) {
            result.putSerializable("subscriptionDeepLinkModel", (Serializable) (Object) this.deepLink);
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
        if (!(other instanceof SubscriptionNavArgs)) {
            return false;
        }
        SubscriptionNavArgs that = (SubscriptionNavArgs) other;
        return Intrinsics.areEqual(this.callerName, that.callerName)
                && Intrinsics.areEqual(this.callerNumber, that.callerNumber)
                && Intrinsics.areEqual(this.deepLink, that.deepLink);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.callerName == null ? 0 : this.callerName.hashCode());
        result = result * 31 + (this.callerNumber == null ? 0 : this.callerNumber.hashCode());
        result = result * 31 + (this.deepLink == null ? 0 : this.deepLink.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SubscriptionNavArgs(callerName=" + this.callerName + ", callerNumber=" + this.callerNumber + ", deepLink=" + this.deepLink + ")";
    }
}
