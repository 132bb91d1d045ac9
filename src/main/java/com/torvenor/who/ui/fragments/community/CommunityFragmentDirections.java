/*
 * Builds the navigation actions that leave the community screen. Actions, reached through the
 * static actions field, has one factory per destination. Each factory wraps its arguments in an
 * immutable private class that implements k, reports a fixed action id from b() and packs the
 * arguments into a fresh Bundle from a(). The receiving screen must read the Bundle back under the
 * same string keys. The $default helper lets callers omit search arguments by bit mask, then
 * forwards to the full factory. Equality and hashing cover only the arguments, so two actions
 * built from equal inputs compare and hash alike.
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

public abstract class CommunityFragmentDirections {
    /**
     * Shared instance built with a null marker, which is equivalent to calling the private
     * constructor.
     */
    public static final Actions actions = new Actions(null);

    public static final class Actions {

        /**
         * The marker is never read; the call just delegates to the private no-argument
         * constructor.
         */
        public Actions(DefaultConstructorMarker marker) {
            this();
        }

        private Actions() {
        }

        // Applies the default value of every argument whose bit is set in mask
        public static k actionToSearchV2$default(Actions actions,
                                                 int source, int flowType, SearchItem searchItem, SearchModelResponse searchModelResponse, PersonsModel personsModel,
                                                 boolean isFromSearchReports, boolean isFromCommunity, int mask, Object obj) {
            // Bits map in parameter order: 1 source, 2 flowType, 4 searchItem, 8
            // searchModelResponse, 16 personsModel, 32 isFromSearchReports, 64 isFromCommunity.
            // For example, mask 124 (4+8+16+32+64) keeps the passed source and flowType and resets
            // every other argument.
            if ((mask & 1) != 0) {
                source = 0;
            }
            if ((mask & 2) != 0) {
                flowType = 0;
            }
            if ((mask & 4) != 0) {
                searchItem = null;
            }
            if ((mask & 8) != 0) {
                searchModelResponse = null;
            }
            if ((mask & 16) != 0) {
                personsModel = null;
            }
            if ((mask & 32) != 0) {
                isFromSearchReports = false;
            }
            // Unlike isFromSearchReports, this flag falls back to true rather than false.
            if ((mask & 64) != 0) {
                isFromCommunity = true;
            }
            return actions.actionToSearchV2(source, flowType, searchItem, searchModelResponse, personsModel, isFromSearchReports, isFromCommunity);
        }

        public final k actionToPageProfile(String hashtag, boolean enableBack) {
            // A null hashtag fails here before any action is built; the action's constructor
            // repeats the same check for direct construction.
            Intrinsics.checkNotNullParameter(hashtag, "hashtag");
            return new HashtagToPageProfileAction(hashtag, enableBack);
        }

        /**
         * Neither argument is checked, so post and hash may be null; the action's equals and
         * hashCode tolerate null in both.
         */
        public final k actionToPostDetails(Post post, String hash) {
            return new PostDetailsAction(post, hash);
        }

        /**
         * Passes every argument through unchanged, with no defaults and no checks.
         */
        public final k actionToSearchV2(int source, int flowType, SearchItem searchItem,
                                        SearchModelResponse searchModelResponse, PersonsModel personsModel, boolean isFromSearchReports,
                                        boolean isFromCommunity) {
            return new SearchV2Action(source, flowType, searchItem, searchModelResponse, personsModel,
                    isFromSearchReports, isFromCommunity);
        }
    }

    private static final class HashtagToPageProfileAction
            implements
            k {
        /**
         * Same value for every instance, so equals and hashCode ignore it and compare only hashtag
         * and enableBack.
         */
        private final int actionId;
        private final boolean enableBack;
        private final String hashtag;

        public HashtagToPageProfileAction(String hashtag, boolean enableBack) {
            Intrinsics.checkNotNullParameter(hashtag, "hashtag");
            this.hashtag = hashtag;
            this.enableBack = enableBack;
            this.actionId = y.I2;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public Bundle a() {
            // A new Bundle is made on each call; the keys hashtag and enable_back must match what
            // the destination reads.
            Bundle bundle = new Bundle();
            bundle.putString("hashtag", this.hashtag);
            bundle.putBoolean("enable_back", this.enableBack);
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof HashtagToPageProfileAction)) {
                    return false;
                }
                HashtagToPageProfileAction hashtagToPageProfileAction = (HashtagToPageProfileAction) obj;
                if (!Intrinsics.areEqual(this.hashtag, hashtagToPageProfileAction.hashtag)
                        || this.enableBack != hashtagToPageProfileAction.enableBack) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Result is the hashtag hash times 31, plus 1 for true or 0 for false. A hashtag hash
            // of 10 with enableBack true gives 311; int arithmetic wraps on overflow.
            int hashCode = this.hashtag.hashCode() * 31;
            boolean back = this.enableBack;
            int backHash = 0;
            if (back) {
                backHash = 1;
            }
            return hashCode + backHash;
        }

        public String toString() {
            return "ActionTimeLineFragmentToPageProfileFragment2(hashtag=" + this.hashtag
                    + ", enableBack=" + this.enableBack + ")";
        }
    }

    private static final class PostDetailsAction
            implements
            k {
        /**
         * Fixed per class, so it takes no part in equals or hashCode.
         */
        private final int actionId;
        private final String hash;
        private final Post postData;

        public PostDetailsAction(Post post, String hash) {
            this.postData = post;
            this.hash = hash;
            this.actionId = y.J2;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The Bundle method is chosen by checking the declared Post type at run time.
            // Parcelable wins if Post implements both, Serializable is the fallback, and a type
            // implementing neither makes a() throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Post.class)) {
                bundle.putParcelable("postData", this.postData);
            } else if (!Serializable.class.isAssignableFrom(Post.class)) {
                throw new UnsupportedOperationException(
                        Post.class.getName() + " must implement Parcelable or Serializable or must " + "be an Enum.");
            } else {
                bundle.putSerializable("postData", (Serializable) (Object) this.postData);
            }
            // Written after postData, and may be null, as may postData.
            bundle.putString("hash", this.hash);
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof PostDetailsAction)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.postData,
                        ((PostDetailsAction) obj).postData)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.hash,
                        ((PostDetailsAction) obj).hash)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            Post post = this.postData;
            int hashHash = 0;
            // Null fields count as 0. A post hash of 5 and a hash-string hash of 2 give 5*31+2 =
            // 157, and two nulls give 0.
            int hashCode = (post == null ? 0 : post.hashCode()) * 31;
            String hashValue = this.hash;
            if (hashValue != null) {
                hashHash = hashValue.hashCode();
            }
            return hashCode + hashHash;
        }

        public String toString() {
            return "ActionTimeLineFragmentToPostDetailsFragment(postData=" + this.postData
                    + ", hash=" + this.hash + ")";
        }
    }

    private static final class SearchV2Action
            implements
            k {
        /**
         * Fixed per class; equals and hashCode leave it out.
         */
        private final int actionId;
        private final int flowType;
        private final boolean isFromCommunity;
        private final boolean isFromSearchReports;
        private final PersonsModel personModel;
        private final SearchItem searchItem;
        private final SearchModelResponse searchModel;
        private final int source;

        public SearchV2Action(int source, int flowType, SearchItem searchItem,
                              SearchModelResponse searchModelResponse, PersonsModel personsModel, boolean isFromSearchReports,
                              boolean isFromCommunity) {
            this.source = source;
            this.flowType = flowType;
            this.searchItem = searchItem;
            this.searchModel = searchModelResponse;
            this.personModel = personsModel;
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
            // Both ints are written on every call, so these keys are always present.
            bundle.putInt("source", this.source);
            bundle.putInt("flow_type", this.flowType);
            // Each object argument goes in as Parcelable when its declared type implements
            // Parcelable, otherwise as Serializable. Unlike PostDetailsAction, a type implementing
            // neither is skipped with no error and its key is left out of the Bundle.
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
            // Both flags are written on every call, so the keys exist even when the value is
            // false.
            bundle.putBoolean("isFromSearchReports", this.isFromSearchReports);
            bundle.putBoolean("isFromCommunity", this.isFromCommunity);
            return bundle;
        }

        /**
         * Checks the two ints, then the three nullable models with null-aware equality, then the
         * two flags; the first mismatch returns false.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof SearchV2Action)) {
                    return false;
                }
                if (this.source != ((SearchV2Action) obj).source) {
                    return false;
                }
                if (this.flowType != ((SearchV2Action) obj).flowType) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.searchItem,
                        ((SearchV2Action) obj).searchItem)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.searchModel,
                        ((SearchV2Action) obj).searchModel)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.personModel,
                        ((SearchV2Action) obj).personModel)) {
                    return false;
                }
                if (this.isFromSearchReports != ((SearchV2Action) obj).isFromSearchReports) {
                    return false;
                }
                if (this.isFromCommunity != ((SearchV2Action) obj).isFromCommunity) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Folds the fields in the order equals checks them, multiplying the running value by 31
         * before each addition; null models and false flags add 0, and true adds 1. For source 1,
         * flowType 2 and everything else null or false: 1*31+2 = 33, then 33*31^5 = 944761983.
         */
        public int hashCode() {
            int hashCode = ((Integer.hashCode(this.source) * 31)
                    + Integer.hashCode(this.flowType)) * 31;
            SearchItem item = this.searchItem;
            int personHash = 0;
            int hashCode2 = (hashCode
                    + (item == null ? 0 : item.hashCode())) * 31;
            SearchModelResponse searchModelResponse = this.searchModel;
            int hashCode3 = (hashCode2
                    + (searchModelResponse == null ? 0 : searchModelResponse.hashCode())) * 31;
            PersonsModel personsModel = this.personModel;
            if (personsModel != null) {
                personHash = personsModel.hashCode();
            }
            int hashCode4 = (hashCode3 + personHash) * 31;
            int reportsHash = this.isFromSearchReports ? 1 : 0;
            int hashCode5 = (hashCode4 + reportsHash) * 31;
            int communityHash = this.isFromCommunity ? 1 : 0;
            return hashCode5 + communityHash;
        }

        public String toString() {
            return "ActionToNavGraphSearchV2(source=" + this.source + ", flowType="
                    + this.flowType + ", searchItem=" + this.searchItem + ", searchModel="
                    + this.searchModel + ", personModel=" + this.personModel + ", isFromSearchReports="
                    + this.isFromSearchReports + ", isFromCommunity=" + this.isFromCommunity + ")";
        }
    }
}
