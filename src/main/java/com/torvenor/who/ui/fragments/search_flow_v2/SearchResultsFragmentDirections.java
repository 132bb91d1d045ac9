/*
 * Defines three immutable action objects that each pair a fixed id from y with the argument values
 * for one destination. Callers get instances only through the shared Companion, whose plain
 * factories pass arguments straight through and whose $default variants first swap in default
 * values chosen by a bit mask. When a() is called on an action, it writes its fields into a new
 * Bundle under fixed string keys, and b() returns the id. Each action's equality, hash and string
 * form cover all of its arguments but not the id.
 */
package com.torvenor.who.ui.fragments.search_flow_v2;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.PersonsModel;
import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.backend.response.SearchModelResponse;
import com.microsoft.clarity.j7.y;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

/**
 * Never instantiated itself; every action is reached through the static Companion field.
 */
public abstract class SearchResultsFragmentDirections {
    /**
     * The only Companion instance, since its constructor is private.
     */
    public static final Companion Companion = new Companion();

    /**
     * Holds the invitation arguments; all fields are final, so one instance always yields the same
     * bundle contents.
     */
    private static final class ToSearchInvitationAction implements k {
        private final SearchItem searchItem;

        private final SearchModelResponse searchModel;

        private final PersonsModel personModel;

        private final boolean isFromSearchReports;

        private final boolean isFromCommunity;

        private final int actionId;

        public ToSearchInvitationAction(SearchItem searchItem, SearchModelResponse searchModel,
                PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity) {
            this.searchItem = searchItem;
            this.searchModel = searchModel;
            this.personModel = personModel;
            this.isFromSearchReports = isFromSearchReports;
            this.isFromCommunity = isFromCommunity;
            // The id comes from the action type, not from the caller, so every instance of this
            // class reports the same value from b().
            actionId = y.M1;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            // The key strings below are what the receiving side has to read, so renaming one stops
            // that argument from arriving.
            Bundle __result = new Bundle();
            // The branch is chosen by the declared class, not by the field's value, so a null
            // searchItem still takes this path and is stored as null.
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                __result.putParcelable("search_item", (Parcelable) this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                __result.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                // Reached only if SearchItem implements neither interface, in which case no bundle
                // is produced at all.
                throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                __result.putParcelable("search_model", (Parcelable) this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                __result.putSerializable("search_model", (Serializable) (Object) this.searchModel);
            } else {
                throw new UnsupportedOperationException(SearchModelResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // This check has no throwing else branch: if PersonsModel implemented neither
            // interface, the person_model key would simply be left out.
            if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
                __result.putParcelable("person_model", (Parcelable) this.personModel);
            } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
                __result.putSerializable("person_model", (Serializable) (Object) this.personModel);
            }
            // Primitive flags are stored as given, with no null case to handle.
            __result.putBoolean("isFromSearchReports", this.isFromSearchReports);
            __result.putBoolean("isFromCommunity", this.isFromCommunity);
            return __result;
        }

        @Override
        public int b() {
            return actionId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToSearchInvitationAction)) {
                return false;
            }
            ToSearchInvitationAction that = (ToSearchInvitationAction) object;
            // Null-safe comparison: two null items count as equal, and null against non-null is
            // unequal; the same pattern repeats for the next two fields.
            if (searchItem != null ? !searchItem.equals(that.searchItem) : that.searchItem != null) {
                return false;
            }
            if (searchModel != null ? !searchModel.equals(that.searchModel) : that.searchModel != null) {
                return false;
            }
            if (personModel != null ? !personModel.equals(that.personModel) : that.personModel != null) {
                return false;
            }
            if (isFromSearchReports != that.isFromSearchReports) {
                return false;
            }
            return isFromCommunity == that.isFromCommunity;
        }

        @Override
        public int hashCode() {
            // Combines fields with the usual multiply-by-31 scheme, null counting as 0 and
            // booleans as 1 or 0. With all objects null, isFromSearchReports false and
            // isFromCommunity true, the steps are 0, 0, 0, 0, then 31*0+1, giving 1.
            int result = searchItem != null ? searchItem.hashCode() : 0;
            result = 31 * result + (searchModel != null ? searchModel.hashCode() : 0);
            result = 31 * result + (personModel != null ? personModel.hashCode() : 0);
            result = 31 * result + (isFromSearchReports ? 1 : 0);
            result = 31 * result + (isFromCommunity ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchResultsFragmentToSearchInvitationFragment(searchItem=" + searchItem
                    + ", searchModel=" + searchModel
                    + ", personModel=" + personModel
                    + ", isFromSearchReports=" + isFromSearchReports
                    + ", isFromCommunity=" + isFromCommunity
                    + ")";
        }
    }

    /**
     * Carries only the search item and the community flag.
     */
    private static final class ToNoSearchResultAction implements k {
        private final SearchItem searchItem;

        private final boolean isFromCommunity;

        private final int actionId;

        public ToNoSearchResultAction(SearchItem searchItem, boolean isFromCommunity) {
            this.searchItem = searchItem;
            this.isFromCommunity = isFromCommunity;
            // The id is fixed per action type, as in the invitation action.
            actionId = y.L1;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle __result = new Bundle();
            // The same declared-type check as above, so an unsupported SearchItem class throws
            // here too.
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                __result.putParcelable("search_item", (Parcelable) this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                __result.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.putBoolean("isFromCommunity", this.isFromCommunity);
            return __result;
        }

        @Override
        public int b() {
            return actionId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToNoSearchResultAction)) {
                return false;
            }
            ToNoSearchResultAction that = (ToNoSearchResultAction) object;
            // Two null items are equal here; only the item and flag decide equality, not the id.
            if (searchItem != null ? !searchItem.equals(that.searchItem) : that.searchItem != null) {
                return false;
            }
            return isFromCommunity == that.isFromCommunity;
        }

        @Override
        public int hashCode() {
            // Example: with a null item and isFromCommunity true the result is 31*0+1, which is 1;
            // with the flag false it is 0.
            int result = searchItem != null ? searchItem.hashCode() : 0;
            result = 31 * result + (isFromCommunity ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ActionSearchResultsFragmentToNoSearchResultFragment(searchItem=" + searchItem
                    + ", isFromCommunity=" + isFromCommunity
                    + ")";
        }
    }

    /**
     * Carries a single string argument.
     */
    private static final class ToInboxAction implements k {
        private final int actionId;

        private final String source;

        public ToInboxAction(String source) {
            this.source = source;
            actionId = y.K1;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle a() {
            Bundle __result = new Bundle();
            // A null source is stored under the key as a null value rather than being skipped.
            __result.putString("source", this.source);
            return __result;
        }

        @Override
        public int b() {
            return actionId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToInboxAction)) {
                return false;
            }
            ToInboxAction that = (ToInboxAction) object;
            // Null-safe string comparison, so two actions with null sources are equal.
            if (source != null ? !source.equals(that.source) : that.source != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null source hashes to 0, matching the equality rule above.
            return source != null ? source.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ActionSearchResultsFragmentToNavGraphInbox(source=" + source + ")";
        }
    }

    /**
     * Holds the factory methods; its private constructor keeps the static Companion field as the
     * sole instance.
     */
    public static final class Companion {
        private Companion() {
        }

        // Applies the default value for each argument whose bit is set in mask.
        public static k noSearchResultAction$default(Companion companion, SearchItem searchItem,
                boolean isFromCommunity, int mask, Object marker) {
            // Only bit 2 is checked, because searchItem has no default and is always passed
            // through; the marker argument is ignored. Example: mask 2 with isFromCommunity true
            // still passes false.
            return companion.noSearchResultAction(searchItem, (mask & 2) != 0 ? false : isFromCommunity);
        }

        // Applies the default value for each argument whose bit is set in mask.
        public static k searchInvitationAction$default(Companion companion, SearchItem searchItem,
                SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports,
                boolean isFromCommunity, int mask, Object marker) {
            // Bits 4, 8 and 0x10 select null, false and false; bits 1 and 2 are not checked, so
            // searchItem and searchModel are always used as given. Example: mask 0x0C passes
            // personModel null, isFromSearchReports false and isFromCommunity unchanged.
            return companion.searchInvitationAction(searchItem, searchModel, (mask & 4) != 0 ? null : personModel,
                    (mask & 8) != 0 ? false : isFromSearchReports, (mask & 0x10) != 0 ? false : isFromCommunity);
        }

        public final k inboxAction(String source) {
            // Each call builds a new instance; the source is not checked, so null is accepted.
            return new ToInboxAction(source);
        }

        public final k noSearchResultAction(SearchItem searchItem, boolean isFromCommunity) {
            // No validation: a null item is kept and is stored as null when the bundle is built.
            return new ToNoSearchResultAction(searchItem, isFromCommunity);
        }

        public final k searchInvitationAction(SearchItem searchItem,
                SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports,
                boolean isFromCommunity) {
            // Arguments are forwarded in the same order the constructor stores them.
            return new ToSearchInvitationAction(searchItem, searchModel, personModel, isFromSearchReports, isFromCommunity);
        }
    }
}
