/*
 * Packages the four values one screen change needs into a value object. Companion.create builds a
 * CallHistoryArgs whose b() reports a fixed id taken from y.v0. Its a() copies the flag, search
 * item, call log and contact into a new Bundle under fixed string keys. equals and hashCode cover
 * all four fields, so objects built from equal inputs compare equal and hash alike.
 */
package com.torvenor.who.ui.fragments.contacts;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.database.entity.UserCallLogDB;
import com.torvenor.who.database.entity.UserContactDB;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

public abstract class ContactDetailsCallHistoryDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Immutable once built; the three object fields may be null, and equals, hashCode and toString
     * all accept that.
     */
    private static final class CallHistoryArgs implements k {
        private final UserCallLogDB callLog;
        private final UserContactDB contact;
        private final boolean isSearchOnWho;
        private final SearchItem searchItem;
        /**
         * Identical for every instance and not among the compared fields, so it plays no part in
         * equals or hashCode.
         */
        private final int actionId = y.v0;

        public CallHistoryArgs(boolean isSearchOnWho, SearchItem searchItem, UserCallLogDB callLog, UserContactDB contact) {
            this.isSearchOnWho = isSearchOnWho;
            this.searchItem = searchItem;
            this.callLog = callLog;
            this.contact = contact;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CallHistoryArgs)) {
                return false;
            }
            CallHistoryArgs callHistoryArgs = (CallHistoryArgs) other;
            // Intrinsics.areEqual is null-safe, so two null values in the same field count as
            // equal; any single differing field makes the objects unequal.
            if (this.isSearchOnWho != callHistoryArgs.isSearchOnWho || !Intrinsics.areEqual(this.searchItem, callHistoryArgs.searchItem) || !Intrinsics.areEqual(this.callLog, callHistoryArgs.callLog) || !Intrinsics.areEqual(this.contact, callHistoryArgs.contact)) {
                return false;
            }
            return true;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSearchOnWho", this.isSearchOnWho);
            // Each argument is stored the way its type supports
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            }
            if (Parcelable.class.isAssignableFrom(UserCallLogDB.class)) {
                bundle.putParcelable("callLog", this.callLog);
            } else if (Serializable.class.isAssignableFrom(UserCallLogDB.class)) {
                bundle.putSerializable("callLog", (Serializable) (Object) this.callLog);
            }
            if (Parcelable.class.isAssignableFrom(UserContactDB.class)) {
                bundle.putParcelable("contact", this.contact);
            } else if (Serializable.class.isAssignableFrom(UserContactDB.class)) {
                bundle.putSerializable("contact", (Serializable) (Object) this.contact);
            }
            return bundle;
        }

        public int hashCode() {
            // Folds the fields in order with a multiplier of 31, counting the flag as 1 or 0 and
            // null as 0; for example, true with all three objects null gives ((1*31+0)*31+0)*31+0
            // = 29791.
            int result = this.isSearchOnWho ? 1 : 0;
            SearchItem item = this.searchItem;
            int hashCode = ((result * 31) + (item == null ? 0 : item.hashCode())) * 31;
            UserCallLogDB userCallLogDB = this.callLog;
            int hashCode2 = (hashCode + (userCallLogDB == null ? 0 : userCallLogDB.hashCode())) * 31;
            UserContactDB userContactDB = this.contact;
            return hashCode2 + (userContactDB != null ? userContactDB.hashCode() : 0);
        }

        public String toString() {
            return "ActionContactDetailsV2FragmentToContactDetailsCallHistoryFragment(isSearchOnWho=" + this.isSearchOnWho + ", searchItem=" + this.searchItem + ", callLog=" + this.callLog + ", contact=" + this.contact + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a new object on each call with no checks, so nulls are passed through as given.
         */
        public final k create(boolean isSearchOnWho, SearchItem searchItem, UserCallLogDB callLog, UserContactDB contact) {
            return new CallHistoryArgs(isSearchOnWho, searchItem, callLog, contact);
        }

        /**
         * The static field above calls this with null; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
