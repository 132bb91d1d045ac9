/*
 * Builds immutable value objects, each holding an int action id plus a set of arguments, and turns
 * those arguments into an android.os.Bundle on request. Callers reach the two private action
 * classes only through the shared static factory, whose methods forward their parameters unchanged
 * to a constructor. On each object, a() builds a fresh Bundle from the stored fields and b()
 * returns the id fixed at construction, so the two can be called in any order and any number of
 * times. equals, hashCode and toString work on the arguments only and leave the id out.
 */
package com.torvenor.who.ui.fragments.search_tab;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.PersonsModel;
import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.backend.response.SearchModelResponse;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

/**
 * Being abstract, this class cannot be instantiated directly; it is used only through its static
 * factory field and nested types.
 */
public abstract class ContactSearchResultsFragmentDirections {

    /**
     * One shared Factory for all callers; passing null selects the public marker constructor,
     * which never reads its argument.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Carries a search item, a search model, a person model and two int codes; every field is
     * final, so an instance never changes once the factory has built it.
     */
    private static final class ActionContactSearchResultsFragmentToPersonDetailsV2Fragment implements k {
        private final SearchItem searchItem;
        private final SearchModelResponse searchModel;
        private final int screenSource;
        private final int source;
        private final PersonsModel personModel;
        private final int actionId;

        public ActionContactSearchResultsFragmentToPersonDetailsV2Fragment(SearchItem searchItem, SearchModelResponse searchModel, int screenSource, int source, PersonsModel personModel) {
            this.searchItem = searchItem;
            this.searchModel = searchModel;
            this.screenSource = screenSource;
            this.source = source;
            this.personModel = personModel;
            // The id is copied into a field once, here, so b() returns the value y.x0 had when
            // this object was built.
            this.actionId = y.x0;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            result.putInt("screenSource", this.screenSource);
            result.putInt("source", this.source);
            // The check is on the declared class, not on the runtime value, so every call takes
            // the same branch, and a null searchItem is stored as a null value under search_item
            // rather than skipped.
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                result.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                // The cast through Object lets this line compile whatever the static type of
                // SearchItem; at run time it cannot fail, because the branch has just confirmed
                // that SearchItem is Serializable.
                result.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            } else {
                // With neither interface, a() stops here with UnsupportedOperationException and
                // returns no Bundle; search_model below follows the same rule.
                throw new UnsupportedOperationException(SearchItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putParcelable("search_model", this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                result.putSerializable("search_model", (Serializable) (Object) this.searchModel);
            } else {
                throw new UnsupportedOperationException(SearchModelResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // person_model gets the same two checks but no else branch: with neither interface, no
            // person_model entry is written and a() still returns.
            if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
                result.putParcelable("person_model", this.personModel);
            } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
                result.putSerializable("person_model", (Serializable) (Object) this.personModel);
            }
            return result;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        /**
         * Two instances are equal when all five arguments match: the objects through
         * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals on this
         * side's value, and the ints by ==. The checks run in field order and return false at the
         * first mismatch.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionContactSearchResultsFragmentToPersonDetailsV2Fragment)) {
                return false;
            }
            ActionContactSearchResultsFragmentToPersonDetailsV2Fragment otherActionContactSearchResultsFragmentToPersonDetailsV2Fragment = (ActionContactSearchResultsFragmentToPersonDetailsV2Fragment) other;
            if (!Intrinsics.areEqual(this.searchItem, otherActionContactSearchResultsFragmentToPersonDetailsV2Fragment.searchItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchModel, otherActionContactSearchResultsFragmentToPersonDetailsV2Fragment.searchModel)) {
                return false;
            }
            if (this.screenSource != otherActionContactSearchResultsFragmentToPersonDetailsV2Fragment.screenSource) {
                return false;
            }
            if (this.source != otherActionContactSearchResultsFragmentToPersonDetailsV2Fragment.source) {
                return false;
            }
            if (!Intrinsics.areEqual(this.personModel, otherActionContactSearchResultsFragmentToPersonDetailsV2Fragment.personModel)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the five arguments in the order equals checks them, multiplying by 31 between
         * terms and counting a null object as 0, so equal objects get equal hashes. Example: all
         * three objects null, screenSource 2 and source 3 give (0*31+0)*31+2 = 2, then
         * (2*31+3)*31+0 = 2015.
         */
        public int hashCode() {
            int result = 0;
            int result2 = ((((this.searchItem == null ? 0 : this.searchItem.hashCode()) * 31) + (this.searchModel == null ? 0 : this.searchModel.hashCode())) * 31) + Integer.hashCode(this.screenSource);
            return (((result2 * 31) + Integer.hashCode(this.source)) * 31) + (this.personModel != null ? this.personModel.hashCode() : result);
        }

        /**
         * Names every argument but not the action id; the objects print through their own
         * toString, or as null.
         */
        public String toString() {
            return "ActionContactSearchResultsFragmentToPersonDetailsV2Fragment(searchItem=" + this.searchItem + ", searchModel=" + this.searchModel + ", screenSource=" + this.screenSource + ", source=" + this.source + ", personModel=" + this.personModel + ")";
        }
    }

    /**
     * Holds one String argument, which may be null; nothing here checks it.
     */
    private static final class ActionContactSearchResultsFragmentToNavGraphInbox implements k {
        private final String source;
        private final int actionId;

        public ActionContactSearchResultsFragmentToNavGraphInbox(String source) {
            this.source = source;
            this.actionId = y.w0;
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // A null source is stored as a null String under the key source rather than left out.
            result.putString("source", this.source);
            return result;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        /**
         * Equal exactly when both sources match under Intrinsics.areEqual, where two nulls count
         * as equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionContactSearchResultsFragmentToNavGraphInbox)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.source, ((ActionContactSearchResultsFragmentToNavGraphInbox) other).source)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A null source hashes to 0, in step with equals treating two nulls as equal.
            return this.source == null ? 0 : this.source.hashCode();
        }

        public String toString() {
            return "ActionContactSearchResultsFragmentToNavGraphInbox(source=" + this.source + ")";
        }
    }

    /**
     * Holds no state; each method returns a new action object on every call, so two calls with the
     * same arguments give distinct objects that are equal.
     */
    public static final class Factory {
        /**
         * The marker is never read; the call only delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Private, so code outside this class can create a Factory only through the marker
         * constructor.
         */
        private Factory() {
        }

        /**
         * All five arguments pass through as given, nulls included; nothing is checked until a()
         * writes them into a Bundle.
         */
        public final k actionToPersonDetailsV2Fragment(SearchItem searchItem, SearchModelResponse searchModel, int screenSource, int source, PersonsModel personModel) {
            return new ActionContactSearchResultsFragmentToPersonDetailsV2Fragment(searchItem, searchModel, screenSource, source, personModel);
        }

        public final k actionToNavGraphInbox(String source) {
            return new ActionContactSearchResultsFragmentToNavGraphInbox(source);
        }
    }
}
