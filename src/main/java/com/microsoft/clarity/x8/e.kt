package com.microsoft.clarity.x8

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvenor.who.backend.response.post.Post
import retrofit2.HttpException
import java.io.IOException

/**
 * The community timeline's posts, page by page (hashtag PagingSource), from
 * api/community/hash-tag/post-list through [postsRepository]. [analyticsManager] is the app's
 * AnalyticsManager (g8.b), taken as its callers pass it.
 */
class e(private val postsRepository: c, private val analyticsManager: Any?) : PagingSource<Int, Post>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> = loadPage(postsRepository, params, hashMapOf())

    override fun getRefreshKey(state: PagingState<Int, Post>): Int? = refreshKey(state)
}

/** Loads the page [params] asks for (the first when it names none), filtered by [query]. */
internal suspend fun loadPage(
    postsRepository: c,
    params: PagingSource.LoadParams<Int>,
    query: HashMap<String, String>
): PagingSource.LoadResult<Int, Post> {
    val page = params.key ?: 1
    return try {
        val response = postsRepository.b(page, query)
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            PagingSource.LoadResult.Error(HttpException(response))
        } else {
            @Suppress("UNCHECKED_CAST")
            val posts = (body.posts as List<Post>?).orEmpty()
            val lastPage = body.lastPage ?: page
            PagingSource.LoadResult.Page(
                data = posts,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < lastPage && posts.isNotEmpty()) page + 1 else null
            )
        }
    } catch (e: IOException) {
        PagingSource.LoadResult.Error(e)
    }
}

/** The page around the position last seen, so that a refresh starts there. */
internal fun refreshKey(state: PagingState<Int, Post>): Int? = state.anchorPosition?.let { anchor ->
    val page = state.closestPageToPosition(anchor)
    page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
}
