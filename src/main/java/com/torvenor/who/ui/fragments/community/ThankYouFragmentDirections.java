/*
 * Builds the three actions reachable from the thank-you screen: a page profile with a hashtag and
 * back flag (y.G2), a post-details action with a Post and hash (y.H2), and a search action with
 * seven arguments (y.M2). Each class fixes its id in its constructor, returns it from b(), and
 * writes its fields into a new Bundle from a(). Equality and hashing depend only on the stored
 * arguments. The Companion has one factory per action, plus mask-driven $default variants for the
 * search and page-profile factories.
 */
package com.torvenor.who.ui.fragments.community;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.models.PersonsModel;
import com.torvenor.who.backend.models.SearchItem;
import com.torvenor.who.backend.response.SearchModelResponse;
import com.torvenor.who.backend.response.post.Post;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

/**
 * Holds no instance state; every action is built through the static Companion field.
 */
public abstract class ThankYouFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Hashtag action reporting y.G2. A null hashtag is refused at construction, so every instance
     * holds a real string.
     */
    private static final class ActionThankYouFragmentToPageProfileFragment2 implements k {
        private final int actionId;
        private final boolean enableBack;
        private final String hashtag;

        public ActionThankYouFragmentToPageProfileFragment2(String hashtag, boolean enableBack) {
            Intrinsics.checkNotNullParameter(hashtag, "hashtag");
            this.hashtag = hashtag;
            this.enableBack = enableBack;
            this.actionId = y.G2;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public Bundle a() {
            // Writes the hashtag and flag into a new Bundle each call. The back flag goes under
            // enable_back, not under its field name.
            Bundle bundle = new Bundle();
            bundle.putString("hashtag", this.hashtag);
            bundle.putBoolean("enable_back", this.enableBack);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionThankYouFragmentToPageProfileFragment2)) {
                return false;
            }
            ActionThankYouFragmentToPageProfileFragment2 actionThankYouFragmentToPageProfileFragment2 = (ActionThankYouFragmentToPageProfileFragment2) obj;
            // Checks the hashtag first; the back flag matters only when the hashtags match.
            if (!Intrinsics.areEqual(this.hashtag, actionThankYouFragmentToPageProfileFragment2.hashtag)) {
                return false;
            }
            if (this.enableBack != actionThankYouFragmentToPageProfileFragment2.enableBack) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: hashtag "a" gives 97 * 31 = 3007, and a true back flag raises it to 3008.
            int hashCode = this.hashtag.hashCode() * 31;
            boolean enableBack = this.enableBack;
            if (enableBack) {
                enableBack = true;
            }
            return hashCode + (enableBack ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionThankYouFragmentToPageProfileFragment2(hashtag=" + this.hashtag + ", enableBack=" + this.enableBack + ")";
        }
    }

    /**
     * Post action reporting y.H2. Neither the post nor the hash is checked, so both may be null.
     */
    private static final class ActionThankYouFragmentToPostDetailsFragment implements k {
        private final int actionId;
        private final String hash;
        private final Post postData;

        public ActionThankYouFragmentToPostDetailsFragment(Post postData, String hash) {
            this.postData = postData;
            this.hash = hash;
            this.actionId = y.H2;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The test looks at the Post type rather than the stored value. A null postData goes
            // down the same branch as a real one.
            if (Parcelable.class.isAssignableFrom(Post.class)) {
                bundle.putParcelable("postData", this.postData);
            } else if (Serializable.class.isAssignableFrom(Post.class)) {
                bundle.putSerializable("postData", (Serializable) (Object) this.postData);
            } else {
                // Thrown on each a() call when Post implements neither interface; the bundle is
                // discarded and hash is never added.
                throw new UnsupportedOperationException(Post.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Stored even when hash is null.
            bundle.putString("hash", this.hash);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionThankYouFragmentToPostDetailsFragment)) {
                return false;
            }
            ActionThankYouFragmentToPostDetailsFragment actionThankYouFragmentToPostDetailsFragment = (ActionThankYouFragmentToPostDetailsFragment) obj;
            // areEqual counts two null posts as equal, so two actions built with null arguments
            // compare equal.
            if (!Intrinsics.areEqual(this.postData, actionThankYouFragmentToPostDetailsFragment.postData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hash, actionThankYouFragmentToPostDetailsFragment.hash)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            // A null post contributes 0 before the multiply by 31, and a null hash adds 0. Both
            // null therefore hash to 0.
            int hashCode = (this.postData == null ? 0 : this.postData.hashCode()) * 31;
            String hash = this.hash;
            if (hash != null) {
                i = hash.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "ActionThankYouFragmentToPostDetailsFragment(postData=" + this.postData + ", hash=" + this.hash + ")";
        }
    }

    /**
     * Search action reporting y.M2, the same id as the search action in the post-details file. Its
     * bundle keys and argument order match that action.
     */
    private static final class ActionToNavGraphSearchV2 implements k {
        private final int actionId;
        private final boolean isFromCommunity;
        private final boolean isFromSearchReports;
        private final int flowType;
        private final PersonsModel personModel;
        private final SearchItem searchItem;
        private final SearchModelResponse searchModel;
        private final int source;

        /**
         * No argument is checked, so any of the three models may be null.
         */
        public ActionToNavGraphSearchV2(int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity) {
            this.source = source;
            this.flowType = flowType;
            this.searchItem = searchItem;
            this.searchModel = searchModel;
            this.personModel = personModel;
            this.isFromSearchReports = isFromSearchReports;
            this.isFromCommunity = isFromCommunity;
            this.actionId = y.M2;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // Source and flow_type are always written, even when they are 0.
            bundle.putInt("source", this.source);
            bundle.putInt("flow_type", this.flowType);
            // If a model type implements neither interface, its key is skipped without error. This
            // differs from the post action above, which throws.
            if (Parcelable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putParcelable("search_item", this.searchItem);
            } else if (Serializable.class.isAssignableFrom(SearchItem.class)) {
                bundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
            }
            if (Parcelable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putParcelable("search_model", this.searchModel);
            } else if (Serializable.class.isAssignableFrom(SearchModelResponse.class)) {
                bundle.putSerializable("search_model", (Serializable) (Object) this.searchModel);
            }
            if (Parcelable.class.isAssignableFrom(PersonsModel.class)) {
                bundle.putParcelable("person_model", this.personModel);
            } else if (Serializable.class.isAssignableFrom(PersonsModel.class)) {
                bundle.putSerializable("person_model", (Serializable) (Object) this.personModel);
            }
            bundle.putBoolean("isFromSearchReports", this.isFromSearchReports);
            bundle.putBoolean("isFromCommunity", this.isFromCommunity);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionToNavGraphSearchV2)) {
                return false;
            }
            ActionToNavGraphSearchV2 actionToNavGraphSearchV2 = (ActionToNavGraphSearchV2) obj;
            // Ints are compared before the null-safe model comparisons; any single difference
            // returns false.
            if (this.source != actionToNavGraphSearchV2.source) {
                return false;
            }
            if (this.flowType != actionToNavGraphSearchV2.flowType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchItem, actionToNavGraphSearchV2.searchItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchModel, actionToNavGraphSearchV2.searchModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.personModel, actionToNavGraphSearchV2.personModel)) {
                return false;
            }
            if (this.isFromSearchReports != actionToNavGraphSearchV2.isFromSearchReports) {
                return false;
            }
            if (this.isFromCommunity != actionToNavGraphSearchV2.isFromCommunity) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each field is folded in with multiplier 31. With all arguments zero, null or false
            // the result is 0, and with only isFromCommunity true it is 1.
            int hashCode = ((Integer.hashCode(this.source) * 31) + Integer.hashCode(this.flowType)) * 31;
            SearchItem searchItem2 = this.searchItem;
            int hashCode2 = (hashCode + (searchItem2 == null ? 0 : searchItem2.hashCode())) * 31;
            SearchModelResponse searchModelResponse = this.searchModel;
            int hashCode3 = (hashCode2 + (searchModelResponse == null ? 0 : searchModelResponse.hashCode())) * 31;
            PersonsModel personsModel = this.personModel;
            int hashCode4 = (hashCode3 + (personsModel == null ? 0 : personsModel.hashCode())) * 31;
            int hashCode5 = (hashCode4 + (this.isFromSearchReports ? 1 : 0)) * 31;
            return hashCode5 + (this.isFromCommunity ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionToNavGraphSearchV2(source=" + this.source + ", flowType=" + this.flowType + ", searchItem=" + this.searchItem + ", searchModel=" + this.searchModel + ", personModel=" + this.personModel + ", isFromSearchReports=" + this.isFromSearchReports + ", isFromCommunity=" + this.isFromCommunity + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // Ignores its marker and delegates to the private no-argument constructor.
            this();
        }

        private Companion() {
        }

        public final k toPostDetails(Post postData, String hash) {
            // Accepts a null post and hash without complaint.
            return new ActionThankYouFragmentToPostDetailsFragment(postData, hash);
        }

        public final k toSearchV2(int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity) {
            // Same seven arguments, in the same order, as the constructor, which is what
            // toSearchV2$default relies on.
            return new ActionToNavGraphSearchV2(source, flowType, searchItem, searchModel, personModel, isFromSearchReports, isFromCommunity);
        }

        public final k toPageProfile(String hashtag, boolean enableBack) {
            // Throws on a null hashtag before anything is built.
            Intrinsics.checkNotNullParameter(hashtag, "hashtag");
            return new ActionThankYouFragmentToPageProfileFragment2(hashtag, enableBack);
        }

        public static k toSearchV2$default(Companion companion, int source, int flowType, SearchItem searchItem, SearchModelResponse searchModel, PersonsModel personModel, boolean isFromSearchReports, boolean isFromCommunity, int defaultsMask, Object ignored) {
            // Each mask bit resets one argument, from bit 1 for source up to bit 64 for
            // isFromCommunity. For example, mask 28 (4 + 8 + 16) nulls all three models and keeps
            // the ints and flags as passed.
            if ((defaultsMask & 1) != 0) {
                source = 0;
            }
            if ((defaultsMask & 2) != 0) {
                flowType = 0;
            }
            if ((defaultsMask & 4) != 0) {
                searchItem = null;
            }
            if ((defaultsMask & 8) != 0) {
                searchModel = null;
            }
            if ((defaultsMask & 16) != 0) {
                personModel = null;
            }
            if ((defaultsMask & 32) != 0) {
                isFromSearchReports = false;
            }
            if ((defaultsMask & 64) != 0) {
                isFromCommunity = false;
            }
            return companion.toSearchV2(source, flowType, searchItem, searchModel, personModel, isFromSearchReports, isFromCommunity);
        }

        public static k toPageProfile$default(Companion companion, String hashtag, boolean enableBack, int defaultsMask, Object ignored) {
            // Only the flag has a default, and it is applied when bit 2 is set. The hashtag must
            // always be passed and must not be null.
            if ((defaultsMask & 2) != 0) {
                enableBack = false;
            }
            return companion.toPageProfile(hashtag, enableBack);
        }
    }
}
