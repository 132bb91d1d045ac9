/*
 * Groups an optional SubscriptionPackages value with an optional SubscriptionLayout value, read
 * from JSON through Gson and passed between Android components as a Parcelable. Each nested object
 * goes into the parcel behind an int flag, 0 for null and 1 for present, and the Creator reads the
 * flags back in the order writeToParcel wrote them. Packages always come before layout in both
 * directions.
 */
package com.torvenor.who.backend.models.flow_settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultFlow implements Parcelable {
    @SerializedName("subscription_layout")
    private final SubscriptionLayout subscriptionLayout;

    @SerializedName("subscription_packages")
    private final SubscriptionPackages subscriptionPackages;
    public static final Parcelable.Creator<DefaultFlow> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DefaultFlow> {
        @Override
        public final DefaultFlow createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Each readInt flag decides whether the nested Creator runs. Arguments evaluate left
            // to right, so packages are read before layout, matching writeToParcel. Reversing
            // either side would parse layout data as packages.
            return new DefaultFlow(in.readInt() == 0 ? null : SubscriptionPackages.CREATOR.createFromParcel(in), in.readInt() != 0 ? SubscriptionLayout.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final DefaultFlow[] newArray(int size) {
            return new DefaultFlow[size];
        }
    }

    public DefaultFlow() {
        // Mask 3 sets both low bits, so both fields become null.
        this(null, null, 3, null);
    }

    public DefaultFlow(SubscriptionPackages subscriptionPackages, SubscriptionLayout subscriptionLayout) {
        this.subscriptionPackages = subscriptionPackages;
        this.subscriptionLayout = subscriptionLayout;
    }

    // Each set bit in i replaces the matching argument with its default (null).
    public DefaultFlow(SubscriptionPackages subscriptionPackages, SubscriptionLayout subscriptionLayout, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : subscriptionPackages, (i & 2) != 0 ? null : subscriptionLayout);
    }

    public final SubscriptionLayout getSubscriptionLayout() {
        return this.subscriptionLayout;
    }

    public final SubscriptionPackages getSubscriptionPackages() {
        return this.subscriptionPackages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultFlow)) {
            return false;
        }
        DefaultFlow defaultFlow = (DefaultFlow) other;
        // Delegates to the nested types' own equals, so two instances compare equal only as far as
        // SubscriptionPackages and SubscriptionLayout define equality; two nulls count as equal.
        if (!Intrinsics.areEqual(this.subscriptionPackages, defaultFlow.subscriptionPackages) || !Intrinsics.areEqual(this.subscriptionLayout, defaultFlow.subscriptionLayout)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SubscriptionPackages subscriptionPackages = this.subscriptionPackages;
        int i = 0;
        // Computes packagesHash × 31 + layoutHash, with null counted as 0, so an empty instance
        // hashes to 0.
        int hashCode = (subscriptionPackages == null ? 0 : subscriptionPackages.hashCode()) * 31;
        SubscriptionLayout subscriptionLayout = this.subscriptionLayout;
        if (subscriptionLayout != null) {
            i = subscriptionLayout.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "DefaultFlow(subscriptionPackages=" + this.subscriptionPackages + ", subscriptionLayout=" + this.subscriptionLayout + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A flag of 1 is followed directly by the nested object's own parcel data, passing flags
        // through unchanged.
        SubscriptionPackages subscriptionPackages = this.subscriptionPackages;
        if (subscriptionPackages == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            subscriptionPackages.writeToParcel(out, flags);
        }
        SubscriptionLayout subscriptionLayout = this.subscriptionLayout;
        if (subscriptionLayout == null) {
            out.writeInt(0);
            // Returning here just skips the layout data, since the layout is the last value
            // written.
            return;
        }
        out.writeInt(1);
        subscriptionLayout.writeToParcel(out, flags);
    }
}
