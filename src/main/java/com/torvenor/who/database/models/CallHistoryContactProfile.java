/*
 * Holds one call-history entry made of an optional id, a list of call-log rows and one extra
 * call-log row, and moves it between components through Android's Parcel mechanism. writeToParcel
 * and CallHistoryContactProfileCreator.createFromParcel must stay mirror images, because a Parcel
 * has no field names and values are read back purely by position. Each nullable part is preceded
 * by an int flag, 0 for null and 1 for present. equals and hashCode both cover all three fields,
 * so equal objects always hash alike.
 */
package com.torvenor.who.database.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvenor.who.database.entity.UserCallLogDB;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CallHistoryContactProfile implements Parcelable {
    public static final Parcelable.Creator<CallHistoryContactProfile> CREATOR = new CallHistoryContactProfileCreator();
    /**
     * Raw list: writeToParcel casts each element to UserCallLogDB, so an element of any other type
     * fails when parceling, while null elements are allowed and flagged.
     */
    private List callLogs;
    private Long id;
    private UserCallLogDB userCallLog;

    public CallHistoryContactProfile(Long id, List callLogs, UserCallLogDB userCallLog) {
        this.id = id;
        this.callLogs = callLogs;
        this.userCallLog = userCallLog;
    }

    public final List getCallLogs() {
        return this.callLogs;
    }

    public final Long getId() {
        return this.id;
    }

    public final UserCallLogDB getUserCallLog() {
        return this.userCallLog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CallHistoryContactProfile)) {
            return false;
        }
        CallHistoryContactProfile callHistoryContactProfile = (CallHistoryContactProfile) object;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, and otherwise the first
        // value's equals decides.
        if (!Intrinsics.areEqual(this.id, callHistoryContactProfile.id) || !Intrinsics.areEqual(this.callLogs, callHistoryContactProfile.callLogs) || !Intrinsics.areEqual(this.userCallLog, callHistoryContactProfile.userCallLog)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        // Nulls hash as 0, and each step multiplies by 31; for example id=1L with both other
        // fields null gives 1*31=31, then (31+0)*31=961, then 961+0=961.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        List callLogs = this.callLogs;
        result = (result + (callLogs == null ? 0 : callLogs.hashCode())) * 31;
        UserCallLogDB userCallLog = this.userCallLog;
        return result + (userCallLog != null ? userCallLog.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CallHistoryContactProfile(id=" + this.id + ", listUserCallLogDB=" + this.callLogs + ", userCallLogDB=" + this.userCallLog + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws if the parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Long id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(id.longValue());
        }
        List callLogs = this.callLogs;
        if (callLogs == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size comes before the elements so the reader knows how many element records
            // follow; each element then carries its own null flag.
            parcel.writeInt(callLogs.size());
            Iterator iterator = callLogs.iterator();
            while (iterator.hasNext()) {
                UserCallLogDB userCallLogDB = (UserCallLogDB) iterator.next();
                if (userCallLogDB == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    userCallLogDB.writeToParcel(parcel, i);
                }
            }
        }
        UserCallLogDB userCallLog = this.userCallLog;
        if (userCallLog == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userCallLog.writeToParcel(parcel, i);
        }
    }

    public static final class CallHistoryContactProfileCreator implements Creator {
        @Override
        public CallHistoryContactProfile createFromParcel(Parcel parcel) {
            UserCallLogDB userCallLogDB;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int index = 0;
            // The flag int must be read before the long, in the same order writeToParcel used.
            Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            // A null list and an empty list stay distinct: null gives flag 0, while an empty list
            // gives flag 1 followed by a size of 0.
            ArrayList callLogs = parcel.readInt() == 0 ? null : new ArrayList();
            if (callLogs != null) {
                int count = parcel.readInt();
                // Reads exactly count records; with count 0 the loop never runs and the list stays
                // empty.
                while (index != count) {
                    callLogs.add(parcel.readInt() == 0 ? null : UserCallLogDB.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }
            if (parcel.readInt() == 0) {
                userCallLogDB = null;
            } else {
                userCallLogDB = UserCallLogDB.CREATOR.createFromParcel(parcel);
            }
            return new CallHistoryContactProfile(id, callLogs, userCallLogDB);
        }

        @Override
        public CallHistoryContactProfile[] newArray(int i) {
            return new CallHistoryContactProfile[i];
        }
    }
}
