/*
 * Builds the two navigation actions that leave the contact details screen. Actions, shared through
 * the static actions field, has one factory per destination and wraps the arguments in private
 * immutable classes that implement k. Each class returns one fixed action id from b() and writes
 * its arguments into a new Bundle from a(); equals and hashCode cover only the arguments. The
 * report-spam action takes a call log, a contact or both, with null allowed for either, and its
 * $default helper nulls whichever ones the mask selects.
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

public abstract class ContactDetailsDirections {
    public static final Actions actions = new Actions(null);

    public static final class Actions {

        /**
         * The marker value is never read; construction falls through to the private constructor.
         */
        public Actions(DefaultConstructorMarker marker) {
            this();
        }

        private Actions() {
        }

        // Applies the default value of every argument whose bit is set in mask
        public static k actionToReportSpam$default(Actions actions, UserCallLogDB userCallLogDB, UserContactDB userContactDB, int mask, Object obj) {
            // Bit 1 clears userCallLogDB and bit 2 clears userContactDB. Mask 3 builds an action
            // with both null, and mask 0 keeps both as passed.
            if ((mask & 1) != 0) {
                userCallLogDB = null;
            }
            if ((mask & 2) != 0) {
                userContactDB = null;
            }
            return actions.actionToReportSpam(userCallLogDB, userContactDB);
        }

        public final k actionToReportSpam(UserCallLogDB userCallLogDB, UserContactDB userContactDB) {
            return new ContactDetailsToReportSpamAction(userCallLogDB, userContactDB);
        }

        /**
         * source and searchItem pass through unchecked, and searchItem may be null.
         */
        public final k actionToSearchMainFlow(int source, SearchItem searchItem) {
            return new NavigateToSearchMainFlowAction(source, searchItem);
        }
    }

    private static final class ContactDetailsToReportSpamAction
            implements
            k {
        /**
         * Same value for every instance, so comparisons ignore it.
         */
        private final int actionId;
        private final UserCallLogDB callLog;
        private final UserContactDB contact;

        public ContactDetailsToReportSpamAction(UserCallLogDB userCallLogDB, UserContactDB userContactDB) {
            this.callLog = userCallLogDB;
            this.contact = userContactDB;
            this.actionId = y.u0;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // Each record goes in as Parcelable if its declared class implements Parcelable,
            // otherwise as Serializable. A class implementing neither leaves its key out with no
            // error, and a null record is stored under its key as null.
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

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ContactDetailsToReportSpamAction)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.callLog,
                        ((ContactDetailsToReportSpamAction) obj).callLog)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.contact,
                        ((ContactDetailsToReportSpamAction) obj).contact)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            UserCallLogDB userCallLogDB = this.callLog;
            int contactHash = 0;
            // Null fields count as 0. A call-log hash of 3 with a null contact gives 3*31+0 = 93.
            int hashCode = (userCallLogDB == null ? 0 : userCallLogDB.hashCode()) * 31;
            UserContactDB userContactDB = this.contact;
            if (userContactDB != null) {
                contactHash = userContactDB.hashCode();
            }
            return hashCode + contactHash;
        }

        public String toString() {
            return "ActionContactDetailsFragmentToReportSpamNavGraph(callLog=" + this.callLog
                    + ", contact=" + this.contact + ")";
        }
    }

    private static final class NavigateToSearchMainFlowAction
            implements
            k {
        private final int actionId;
        private final SearchItem searchItem;
        private final int source;

        public NavigateToSearchMainFlowAction(int source, SearchItem searchItem) {
            this.source = source;
            this.searchItem = searchItem;
            this.actionId = y.V0;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // source is always written. search_item follows the same Parcelable-then-Serializable
            // choice and is left out if SearchItem implements neither.
            bundle.putInt("source", this.source);
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            }
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof NavigateToSearchMainFlowAction)) {
                    return false;
                }
                if (this.source != ((NavigateToSearchMainFlowAction) obj).source) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.searchItem,
                        ((NavigateToSearchMainFlowAction) obj).searchItem)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Integer.hashCode returns source itself, so source 2 with a null item hashes to 62.
            int hashCode = Integer.hashCode(this.source) * 31;
            SearchItem item = this.searchItem;
            return hashCode + (item == null ? 0 : item.hashCode());
        }

        public String toString() {
            return "ActionNavigateToSearchMainFlow(source=" + this.source + ", searchItem="
                    + this.searchItem + ")";
        }
    }
}
