/*
 * Builds an immutable navigation action that carries a boolean flag and three optional records to
 * a contact-details destination: a search item, a call-log row and a contact. Callers go through
 * the shared Companion, whose factory methods construct the private action class. The $default
 * variant first swaps each argument flagged in a bit mask for false or null. On the action, a()
 * packs the four values into a new Bundle under fixed string keys on every call, and b() returns
 * the id set in the constructor. equals, hashCode and toString cover the four argument values but
 * not that id.
 */
package com.torvenor.who.ui.fragments.assistance.assistanceTab.assistanceDetails;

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

public abstract class AssistanceDetailsFragmentDirections {

    /**
     * The single shared Companion instance, made through the marker constructor because the
     * no-argument one is private.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the arguments for one navigation, with all fields final; any of the three record
     * fields may be null.
     */
    private static final class ActionAssistanceDetailsFragmentToNavGraphContactDetails implements k {

        private final boolean isSearchOnWho;

        private final SearchItem searchItem;

        private final UserCallLogDB callLog;

        private final UserContactDB contact;

        private final int actionId;

        public ActionAssistanceDetailsFragmentToNavGraphContactDetails(boolean isSearchOnWho, SearchItem searchItem, UserCallLogDB callLog, UserContactDB contact) {
            this.isSearchOnWho = isSearchOnWho;
            this.searchItem = searchItem;
            this.callLog = callLog;
            this.contact = contact;
            // The id comes from a static field, not from an argument, so every instance built here
            // reports it unchanged from b().
            this.actionId = y.F;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSearchOnWho", this.isSearchOnWho);
            // The checks test the declared class, not the value, so the branch depends on whether
            // SearchItem implements Parcelable or Serializable. A null searchItem is still written
            // under "search_item" as a null entry, and if the class implements neither interface
            // the key is left out of the bundle.
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                // Casting through Object lets the Serializable cast compile; it only runs after
                // the class check above has passed.
                bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            }
            // The same declared-class choice as for the search item, here for the "callLog" key.
            if (Parcelable.class.isAssignableFrom(UserCallLogDB.class)) {
                bundle.putParcelable("callLog", this.callLog);
            } else if (Serializable.class.isAssignableFrom(UserCallLogDB.class)) {
                bundle.putSerializable("callLog", (Serializable) (Object) this.callLog);
            }
            // The same declared-class choice again, for the "contact" key.
            if (Parcelable.class.isAssignableFrom(UserContactDB.class)) {
                bundle.putParcelable("contact", this.contact);
            } else if (Serializable.class.isAssignableFrom(UserContactDB.class)) {
                bundle.putSerializable("contact", (Serializable) (Object) this.contact);
            }
            return bundle;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionAssistanceDetailsFragmentToNavGraphContactDetails)) {
                return false;
            }
            ActionAssistanceDetailsFragmentToNavGraphContactDetails other = (ActionAssistanceDetailsFragmentToNavGraphContactDetails) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two actions with the same flag and
            // all-null records compare equal.
            if (this.isSearchOnWho != other.isSearchOnWho || !Intrinsics.areEqual(this.searchItem, other.searchItem) || !Intrinsics.areEqual(this.callLog, other.callLog) || !Intrinsics.areEqual(this.contact, other.contact)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            boolean isSearchOnWho = this.isSearchOnWho;
            // Accumulates in field order with a multiplier of 31 and uses 0 for a null field; for
            // example, a true flag with all three records null gives ((1*31+0)*31+0)*31+0 = 29791.
            int result = (isSearchOnWho ? 1 : 0) * 31;
            SearchItem searchItem = this.searchItem;
            int contactHash = 0;
            int hashCode = (result + (searchItem == null ? 0 : searchItem.hashCode())) * 31;
            UserCallLogDB callLog = this.callLog;
            int hashCode2 = (hashCode + (callLog == null ? 0 : callLog.hashCode())) * 31;
            UserContactDB contact = this.contact;
            if (contact != null) {
                contactHash = contact.hashCode();
            }
            return hashCode2 + contactHash;
        }

        @Override
        public String toString() {
            return "ActionAssistanceDetailsFragmentToNavGraphContactDetails(isSearchOnWho=" + this.isSearchOnWho + ", searchItem=" + this.searchItem + ", callLog=" + this.callLog + ", contact=" + this.contact + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Applies the default values for the arguments whose bits are set in the mask.
        public static k actionAssistanceDetailsFragmentToNavGraphContactDetails$default(Companion companion, boolean isSearchOnWho, SearchItem searchItem, UserCallLogDB callLog, UserContactDB contact, int mask, Object obj) {
            // Mask bit 1 resets isSearchOnWho to false, and bits 2, 4 and 8 null out searchItem,
            // callLog and contact; for example, mask 6 nulls searchItem and callLog but keeps the
            // passed flag and contact.
            boolean isSearchOnWho2;
            SearchItem searchItem2;
            UserCallLogDB callLog2;
            UserContactDB contact2;
            if ((mask & 1) != 0) {
                isSearchOnWho2 = false;
            } else {
                isSearchOnWho2 = isSearchOnWho;
            }
            if ((mask & 2) != 0) {
                searchItem2 = null;
            } else {
                searchItem2 = searchItem;
            }
            if ((mask & 4) != 0) {
                callLog2 = null;
            } else {
                callLog2 = callLog;
            }
            if ((mask & 8) != 0) {
                contact2 = null;
            } else {
                contact2 = contact;
            }
            return companion.actionAssistanceDetailsFragmentToNavGraphContactDetails(isSearchOnWho2, searchItem2, callLog2, contact2);
        }

        /**
         * No validation is done here; any mix of null records is accepted and simply carried into
         * the bundle.
         */
        public final k actionAssistanceDetailsFragmentToNavGraphContactDetails(boolean isSearchOnWho, SearchItem searchItem, UserCallLogDB callLog, UserContactDB contact) {
            return new ActionAssistanceDetailsFragmentToNavGraphContactDetails(isSearchOnWho, searchItem, callLog, contact);
        }
    }
}
