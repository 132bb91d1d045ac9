package com.microsoft.clarity.x8

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvenor.who.backend.response.post.Post

/**
 * The comments of one post, page by page (comments PagingSource): the posts whose parent is
 * the post set with [l], from api/community/hash-tag/post-list through [postsRepository].
 * [analyticsManager] is the app's AnalyticsManager (g8.b), taken as its callers pass it.
 */
class a(private val postsRepository: c, private val analyticsManager: Any?) : PagingSource<Int, Post>() {

    private var postId: String = ""

    /** The post whose comments this source loads. */
    fun l(postId: String) {
        this.postId = postId
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> =
        loadPage(postsRepository, params, hashMapOf("parent_post_id" to postId))

    override fun getRefreshKey(state: PagingState<Int, Post>): Int? = refreshKey(state)
}
