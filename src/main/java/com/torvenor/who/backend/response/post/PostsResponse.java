/*
 * Holds one page of a paginated list of Post objects, mapped from JSON by Gson using the key in
 * each field's SerializedName. Once built, an instance does not change, and it can be passed
 * between Android components as a Parcel. writeToParcel flattens the fields in a fixed order, and
 * the nested PostsResponseCreator reads them back in that same order into the twelve-argument
 * constructor. A change to the order in one of those two methods must be made in the other too, or
 * every later value is read from the wrong slot.
 */
package com.torvenor.who.backend.response.post;

import android.os.Parcel;
import android.os.Parcelable;

public final class PostsResponse implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PostsResponse> CREATOR = new PostsResponseCreator();
    @com.google.gson.annotations.SerializedName("current_page")
    private final Integer currentPage;
    @com.google.gson.annotations.SerializedName("first_page_url")
    private final String firstPageUrl;
    @com.google.gson.annotations.SerializedName("from")
    private final Integer from;
    @com.google.gson.annotations.SerializedName("last_page")
    private final Integer lastPage;
    @com.google.gson.annotations.SerializedName("last_page_url")
    private final String lastPageUrl;
    @com.google.gson.annotations.SerializedName("next_page_url")
    private final String nextPageUrl;
    /**
     * The items of the page are read from the JSON key "data", not from a key named after the
     * field.
     */
    @com.google.gson.annotations.SerializedName("data")
    private final java.util.List<Post> posts;
    @com.google.gson.annotations.SerializedName("path")
    private final String path;
    @com.google.gson.annotations.SerializedName("per_page")
    private final Integer perPage;
    @com.google.gson.annotations.SerializedName("prev_page_url")
    private final String prevPageUrl;
    @com.google.gson.annotations.SerializedName("to")
    private final Integer to;
    @com.google.gson.annotations.SerializedName("total")
    private final Integer total;

    /**
     * Leaves every field null. Gson can build the object through this no-argument constructor and
     * then set only the keys found in the JSON, so absent keys stay null. The mask 4095 has all
     * twelve low bits set (1 + 2 + ... + 2048), so the masked constructor replaces every argument
     * with null.
     */
    public PostsResponse() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    /**
     * The parameter order differs from the field declaration order: posts comes second, right
     * after currentPage. The Parcel layout, equals, hashCode and toString all follow this
     * parameter order rather than the field order.
     */
    public PostsResponse(Integer currentPage, java.util.List posts, String firstPageUrl, Integer from, Integer lastPage, String lastPageUrl, String nextPageUrl, String path, Integer perPage, String prevPageUrl, Integer to, Integer total) {
        this.currentPage = currentPage;
        this.posts = posts;
        this.firstPageUrl = firstPageUrl;
        this.from = from;
        this.lastPage = lastPage;
        this.lastPageUrl = lastPageUrl;
        this.nextPageUrl = nextPageUrl;
        this.path = path;
        this.perPage = perPage;
        this.prevPageUrl = prevPageUrl;
        this.to = to;
        this.total = total;
    }

    /**
     * Each set bit of i forces the matching argument, counted from the first, to null: 1 for
     * currentPage, 2 for posts, 4 for firstPageUrl, and so on up to 2048 for total. For example, i
     * = 6 (2 + 4) nulls posts and firstPageUrl and keeps the rest as passed. The marker argument
     * is never read.
     */
    public PostsResponse(Integer currentPage, java.util.List posts, String firstPageUrl, Integer from, Integer lastPage, String lastPageUrl, String nextPageUrl, String path, Integer perPage, String prevPageUrl, Integer to, Integer total, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : currentPage, (i & 2) != 0 ? null : posts, (i & 4) != 0 ? null : firstPageUrl, (i & 8) != 0 ? null : from, (i & 16) != 0 ? null : lastPage, (i & 32) != 0 ? null : lastPageUrl, (i & 64) != 0 ? null : nextPageUrl, (i & 128) != 0 ? null : path, (i & 256) != 0 ? null : perPage, (i & 512) != 0 ? null : prevPageUrl, (i & 1024) != 0 ? null : to, (i & 2048) != 0 ? null : total);
    }

    public final Integer getCurrentPage() {
        return this.currentPage;
    }

    public final Integer getLastPage() {
        return this.lastPage;
    }

    /**
     * Returns the stored list reference itself, not a copy. It is null when the JSON had no "data"
     * key or the Parcel carried a 0 flag for the list.
     */
    public final java.util.List getPosts() {
        return this.posts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostsResponse)) {
            return false;
        }
        PostsResponse postsResponse = (PostsResponse) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentPage, postsResponse.currentPage)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.posts, postsResponse.posts)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstPageUrl, postsResponse.firstPageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.from, postsResponse.from)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastPage, postsResponse.lastPage)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastPageUrl, postsResponse.lastPageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextPageUrl, postsResponse.nextPageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, postsResponse.path)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.perPage, postsResponse.perPage)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.prevPageUrl, postsResponse.prevPageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.to, postsResponse.to)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.total, postsResponse.total)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer currentPage = this.currentPage;
        int i = 0;
        int hashCode = (currentPage == null ? 0 : currentPage.hashCode()) * 31;
        java.util.List posts = this.posts;
        int hashCode2 = (hashCode + (posts == null ? 0 : posts.hashCode())) * 31;
        String firstPageUrl = this.firstPageUrl;
        int hashCode3 = (hashCode2 + (firstPageUrl == null ? 0 : firstPageUrl.hashCode())) * 31;
        Integer from = this.from;
        int hashCode4 = (hashCode3 + (from == null ? 0 : from.hashCode())) * 31;
        Integer lastPage = this.lastPage;
        int hashCode5 = (hashCode4 + (lastPage == null ? 0 : lastPage.hashCode())) * 31;
        String lastPageUrl = this.lastPageUrl;
        int hashCode6 = (hashCode5 + (lastPageUrl == null ? 0 : lastPageUrl.hashCode())) * 31;
        String nextPageUrl = this.nextPageUrl;
        int hashCode7 = (hashCode6 + (nextPageUrl == null ? 0 : nextPageUrl.hashCode())) * 31;
        String path = this.path;
        int hashCode8 = (hashCode7 + (path == null ? 0 : path.hashCode())) * 31;
        Integer perPage = this.perPage;
        int hashCode9 = (hashCode8 + (perPage == null ? 0 : perPage.hashCode())) * 31;
        String prevPageUrl = this.prevPageUrl;
        int hashCode10 = (hashCode9 + (prevPageUrl == null ? 0 : prevPageUrl.hashCode())) * 31;
        Integer to = this.to;
        int hashCode11 = (hashCode10 + (to == null ? 0 : to.hashCode())) * 31;
        Integer total = this.total;
        if (total != null) {
            i = total.hashCode();
        }
        return hashCode11 + i;
    }

    @Override
    public String toString() {
        return "PostsResponse(currentPage=" + this.currentPage + ", posts=" + this.posts + ", firstPageUrl=" + this.firstPageUrl + ", from=" + this.from + ", lastPage=" + this.lastPage + ", lastPageUrl=" + this.lastPageUrl + ", nextPageUrl=" + this.nextPageUrl + ", path=" + this.path + ", perPage=" + this.perPage + ", prevPageUrl=" + this.prevPageUrl + ", to=" + this.to + ", total=" + this.total + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        Integer currentPage = this.currentPage;
        if (currentPage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(currentPage.intValue());
        }
        // A null list writes only 0. A list writes 1, then its size, then each Post in turn, so an
        // empty list (1, 0) stays distinct from null after it is read back.
        java.util.List posts = this.posts;
        if (posts == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(posts.size());
            java.util.Iterator it = posts.iterator();
            while (it.hasNext()) {
                ((Post) it.next()).writeToParcel(parcel, i);
            }
        }
        parcel.writeString(this.firstPageUrl);
        Integer from = this.from;
        if (from == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(from.intValue());
        }
        Integer lastPage = this.lastPage;
        if (lastPage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(lastPage.intValue());
        }
        parcel.writeString(this.lastPageUrl);
        parcel.writeString(this.nextPageUrl);
        parcel.writeString(this.path);
        Integer perPage = this.perPage;
        if (perPage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(perPage.intValue());
        }
        parcel.writeString(this.prevPageUrl);
        Integer to = this.to;
        if (to == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(to.intValue());
        }
        Integer total = this.total;
        if (total == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(total.intValue());
        }
    }

    public static final class PostsResponseCreator implements Parcelable.Creator {
        @Override
        public final PostsResponse createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            Integer total = null;
            Integer currentPage = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            java.util.List list = null;
            // Only when the flag is nonzero are the size and that many Post entries read, each
            // through Post.CREATOR, into a list presized to hold them.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                list = new java.util.ArrayList(size);
                int i = 0;
                while (i != size) {
                    list.add(Post.CREATOR.createFromParcel(parcel));
                    i++;
                }
            }
            String firstPageUrl = parcel.readString();
            Integer from = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer lastPage = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String lastPageUrl = parcel.readString();
            String nextPageUrl = parcel.readString();
            String path = parcel.readString();
            Integer perPage = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String prevPageUrl = parcel.readString();
            Integer to = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            if (parcel.readInt() != 0) {
                total = Integer.valueOf(parcel.readInt());
            }
            // The locals are passed in constructor order, which is also the order in which they
            // were read.
            return new PostsResponse(currentPage, (java.util.List) list, firstPageUrl, from, lastPage, lastPageUrl, nextPageUrl, path, perPage, prevPageUrl, to, total);
        }

        @Override
        public final PostsResponse[] newArray(int i) {
            return new PostsResponse[i];
        }
    }
}
