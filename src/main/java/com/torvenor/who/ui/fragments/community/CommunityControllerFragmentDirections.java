/*
 * Builds the action objects used when leaving this screen. Three private nested classes each hold
 * their arguments in final fields, fix an int id from y when constructed, return that id from b(),
 * and copy the fields into a new Bundle from a(). Code outside this file can only reach them
 * through the static Companion, which has one factory per action; one factory returns an a built
 * from y.d0 with no arguments. equals and hashCode compare the stored arguments and never the id,
 * which is the same for every instance of a given class.
 */
package com.torvenor.who.ui.fragments.community;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvenor.who.backend.response.post.Post;
import com.microsoft.clarity.j7.y;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.o3.a;
import com.microsoft.clarity.o3.k;

import java.io.Serializable;

/**
 * Has no instance state; every factory is reached through the static Companion field below.
 */
public abstract class CommunityControllerFragmentDirections {
    /**
     * The Companion is created once when the class loads, using the marker constructor with null.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Action that carries a non-null hashtag and a back flag. Every instance reports y.a0,
     * whatever arguments it holds.
     */
    private static final class ActionCommunityControllerFragmentToPageProfileFragment implements k {
        private final int actionId;
        private final boolean enableBack;
        private final String hashtag;

        public ActionCommunityControllerFragmentToPageProfileFragment(String hashtag, boolean enableBack) {
            // Throws right away if hashtag is null, so hashCode below can call hashtag.hashCode()
            // without a null guard.
            Intrinsics.checkNotNullParameter(hashtag, "hashtag");
            this.hashtag = hashtag;
            this.enableBack = enableBack;
            this.actionId = y.a0;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public Bundle a() {
            // Each call builds a new Bundle, so changing a returned bundle does not affect this
            // action or later calls. Readers must use the exact key strings, such as enable_back
            // with an underscore next to hashtag without one.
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
            if (!(obj instanceof ActionCommunityControllerFragmentToPageProfileFragment)) {
                return false;
            }
            ActionCommunityControllerFragmentToPageProfileFragment actionCommunityControllerFragmentToPageProfileFragment = (ActionCommunityControllerFragmentToPageProfileFragment) obj;
            // areEqual treats two nulls as equal, although the constructor already rules out a
            // null hashtag.
            if (!Intrinsics.areEqual(this.hashtag, actionCommunityControllerFragmentToPageProfileFragment.hashtag)) {
                return false;
            }
            if (this.enableBack != actionCommunityControllerFragmentToPageProfileFragment.enableBack) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashtag hash times 31, plus 1 when enableBack is set. For example, "a" with
            // enableBack true gives 97 * 31 + 1 = 3008, and with false it gives 3007.
            int hashCode = this.hashtag.hashCode() * 31;
            boolean enableBack = this.enableBack;
            if (enableBack) {
                enableBack = true;
            }
            return hashCode + (enableBack ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionCommunityControllerFragmentToPageProfileFragment(hashtag=" + this.hashtag + ", enableBack=" + this.enableBack + ")";
        }
    }

    /**
     * Action that carries a Post and a hash string, either of which may be null, since neither the
     * constructor nor the factory checks them.
     */
    private static final class ActionCommunityControllerFragmentToPostDetailsFragment implements k {
        private final int actionId;
        private final String hash;
        private final Post postData;

        public ActionCommunityControllerFragmentToPostDetailsFragment(Post postData, String hash) {
            this.postData = postData;
            this.hash = hash;
            this.actionId = y.b0;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The branch depends on the declared class Post, not on the stored value. A null
            // postData therefore takes the same branch as a real one.
            if (Parcelable.class.isAssignableFrom(Post.class)) {
                bundle.putParcelable("postData", this.postData);
            } else if (Serializable.class.isAssignableFrom(Post.class)) {
                bundle.putSerializable("postData", (Serializable) (Object) this.postData);
            } else {
                // This is reached on every a() call only if Post implements neither interface. It
                // fires before the hash key is written.
                throw new UnsupportedOperationException(Post.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putString("hash", this.hash);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionCommunityControllerFragmentToPostDetailsFragment)) {
                return false;
            }
            ActionCommunityControllerFragmentToPostDetailsFragment actionCommunityControllerFragmentToPostDetailsFragment = (ActionCommunityControllerFragmentToPostDetailsFragment) obj;
            if (!Intrinsics.areEqual(this.postData, actionCommunityControllerFragmentToPostDetailsFragment.postData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hash, actionCommunityControllerFragmentToPostDetailsFragment.hash)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            // Null fields count as 0. Both null gives 0, and a null post with hash "a" gives 0 *
            // 31 + 97 = 97.
            int hashCode = (this.postData == null ? 0 : this.postData.hashCode()) * 31;
            String hash = this.hash;
            if (hash != null) {
                i = hash.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "ActionCommunityControllerFragmentToPostDetailsFragment(postData=" + this.postData + ", hash=" + this.hash + ")";
        }
    }

    /**
     * Action that carries only a hash, which must not be null; its id is y.c0.
     */
    private static final class ActionCommunityControllerFragmentToThankYouFragment implements k {
        private final int actionId;
        private final String hash;

        public ActionCommunityControllerFragmentToThankYouFragment(String hash) {
            // Rejecting null here lets hashCode call hash.hashCode() directly.
            Intrinsics.checkNotNullParameter(hash, "hash");
            this.hash = hash;
            this.actionId = y.c0;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("hash", this.hash);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionCommunityControllerFragmentToThankYouFragment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hash, ((ActionCommunityControllerFragmentToThankYouFragment) obj).hash)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.hash.hashCode();
        }

        @Override
        public String toString() {
            return "ActionCommunityControllerFragmentToThankYouFragment(hash=" + this.hash + ")";
        }
    }

    public static final class Companion {
        /**
         * Ignores the marker and delegates to the private constructor. The static field above is
         * built this way.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Unlike the other factories, this builds no nested class and passes no argument values.
         */
        public final k toEmptyAction() {
            return new a(y.d0);
        }

        /**
         * Performs no null checks, so a Post or hash that is missing reaches the bundle as null.
         */
        public final k toPostDetails(Post postData, String hash) {
            return new ActionCommunityControllerFragmentToPostDetailsFragment(postData, hash);
        }

        public final k toThankYou(String hash) {
            // Checked here and again in the constructor. Either check throws before any object is
            // built.
            Intrinsics.checkNotNullParameter(hash, "hash");
            return new ActionCommunityControllerFragmentToThankYouFragment(hash);
        }

        public final k toPageProfile(String hashtag, boolean enableBack) {
            Intrinsics.checkNotNullParameter(hashtag, "hashtag");
            return new ActionCommunityControllerFragmentToPageProfileFragment(hashtag, enableBack);
        }
    }
}
