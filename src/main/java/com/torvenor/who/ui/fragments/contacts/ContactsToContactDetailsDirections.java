/*
 * Builds the objects returned for three destinations. toContactDetails returns a
 * ContactDetailsArgs carrying a search flag, search item, call log and contact, while toHome and
 * toSearch wrap the ids y.A0 and y.C0 in argument-free o3.a objects. ContactDetailsArgs reports
 * the id from y.B0 through b() and writes its four values into a fresh Bundle through a().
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

public abstract class ContactsToContactDetailsDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Value object whose fields are fixed by the constructor; any of the three object fields may
     * be null.
     */
    private static final class ContactDetailsArgs implements k {
        private final UserCallLogDB callLog;
        private final UserContactDB contact;
        private final boolean isSearchOnWho;
        private final SearchItem searchItem;
        /**
         * The same for every instance and left out of equals and hashCode, which look only at the
         * four arguments.
         */
        private final int actionId = y.B0;

        public ContactDetailsArgs(boolean isSearchOnWho, SearchItem searchItem, UserCallLogDB userCallLogDB, UserContactDB contact) {
            this.isSearchOnWho = isSearchOnWho;
            this.searchItem = searchItem;
            this.callLog = userCallLogDB;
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
            if (!(other instanceof ContactDetailsArgs)) {
                return false;
            }
            ContactDetailsArgs args = (ContactDetailsArgs) other;
            // Every field must match; areEqual treats two nulls as equal, so objects built with
            // the same nulls compare equal.
            if (this.isSearchOnWho != args.isSearchOnWho || !Intrinsics.areEqual(this.searchItem, args.searchItem) || !Intrinsics.areEqual(this.callLog, args.callLog) || !Intrinsics.areEqual(this.contact, args.contact)) {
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
            // Starts from 1 or 0 for the flag, then for each object field multiplies by 31 and
            // adds its hash, null counting as 0; false with three null fields gives 0.
            int result = this.isSearchOnWho ? 1 : 0;
            SearchItem item = this.searchItem;
            int hashCode = ((result * 31) + (item == null ? 0 : item.hashCode())) * 31;
            UserCallLogDB userCallLogDB = this.callLog;
            int hashCode2 = (hashCode + (userCallLogDB == null ? 0 : userCallLogDB.hashCode())) * 31;
            UserContactDB userContactDB = this.contact;
            return hashCode2 + (userContactDB != null ? userContactDB.hashCode() : 0);
        }

        public String toString() {
            return "ActionContactsFragmentToContactDetailsNavGraph(isSearchOnWho=" + this.isSearchOnWho + ", searchItem=" + this.searchItem + ", callLog=" + this.callLog + ", contact=" + this.contact + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates a new ContactDetailsArgs on each call without checking its inputs.
         */
        public final k toContactDetails(boolean isSearchOnWho, SearchItem searchItem, UserCallLogDB callLog, UserContactDB contact) {
            return new ContactDetailsArgs(isSearchOnWho, searchItem, callLog, contact);
        }

        /**
         * Only the id differs between toHome and toSearch; neither carries arguments.
         */
        public final k toHome() {
            return new com.microsoft.clarity.o3.a(y.A0);
        }

        public final k toSearch() {
            return new com.microsoft.clarity.o3.a(y.C0);
        }

        /**
         * The static field passes null here; the marker has no effect.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
