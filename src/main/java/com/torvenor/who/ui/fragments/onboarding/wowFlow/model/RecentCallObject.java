package com.torvenor.who.ui.fragments.onboarding.wowFlow.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The recent calls the onboarding hands from one screen to the next (navigation argument userState).
 */
public final class RecentCallObject implements Parcelable {
    public static final Parcelable.Creator<RecentCallObject> CREATOR = new Creator();
    private ArrayList<RecentCall> recentCalls;

    public RecentCallObject() {
    }

    public RecentCallObject(ArrayList<RecentCall> recentCalls) {
        this.recentCalls = recentCalls;
    }

    public final ArrayList<RecentCall> getRecentCalls() {
        return this.recentCalls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.recentCalls);
    }

    public static final class Creator implements Parcelable.Creator<RecentCallObject> {
        @Override
        public RecentCallObject createFromParcel(Parcel in) {
            ArrayList<RecentCall> recentCalls = in.createTypedArrayList(RecentCall.CREATOR);
            return new RecentCallObject(recentCalls);
        }

        @Override
        public RecentCallObject[] newArray(int size) {
            return new RecentCallObject[size];
        }
    }
}
