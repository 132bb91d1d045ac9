package com.torvenor.who.ui.fragments.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import com.torvenor.who.ui.fragments.onboarding.wowFlow.model.RecentCallObject;

import java.io.Serializable;

/**
 * Safe Args arguments of ConsentV2Fragment: userState, the recent calls found so far, which the
 * fragment copies and hands on to the recent-calls screen. Required and not null.
 */
public final class ConsentV2FragmentArgs implements NavArgs {
    private final RecentCallObject userState;

    public ConsentV2FragmentArgs(RecentCallObject userState) {
        this.userState = userState;
    }

    /**
     * Called by NavArgsLazy (navArgs) through reflection with the destination's arguments.
     */
    public static ConsentV2FragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ConsentV2FragmentArgs.class.getClassLoader());
        RecentCallObject userState;
        if (bundle.containsKey("userState")) {
            if (!Parcelable.class.isAssignableFrom(RecentCallObject.class) && !Serializable.class.isAssignableFrom(RecentCallObject.class)) {
                throw new UnsupportedOperationException(RecentCallObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            userState = (RecentCallObject) bundle.get("userState");
            if (userState == null) {
                throw new IllegalArgumentException("Argument \"userState\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"userState\" is missing and does not have an android:defaultValue");
        }
        return new ConsentV2FragmentArgs(userState);
    }

    public final RecentCallObject getUserState() {
        return this.userState;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(RecentCallObject.class)) {
            result.putParcelable("userState", (Parcelable) (Object) this.userState);
        } else if (Serializable.class.isAssignableFrom(RecentCallObject.class)) {
            result.putSerializable("userState", (Serializable) (Object) this.userState);
        } else {
            throw new UnsupportedOperationException(RecentCallObject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentV2FragmentArgs)) {
            return false;
        }
        ConsentV2FragmentArgs that = (ConsentV2FragmentArgs) other;
        return Intrinsics.areEqual(this.userState, that.userState);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.userState == null ? 0 : this.userState.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ConsentV2FragmentArgs(userState=" + this.userState + ")";
    }
}
