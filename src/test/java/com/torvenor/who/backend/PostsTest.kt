package com.torvenor.who.backend

import com.microsoft.clarity.w7.c as VoteRequest
import androidx.paging.PagingSource
import com.microsoft.clarity.x8.a
import com.microsoft.clarity.x8.c
import com.microsoft.clarity.x8.e
import com.torvenor.who.backend.response.post.Post
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PostsTest : BackendTest() {

    @Test
    fun postsCommentsAndVotes() {
        signIn()
        val posts = c(api)

        @Suppress("UNCHECKED_CAST")
        val page = runBlocking { posts.b(1, hashMapOf()) }.body()!!.posts as List<Post>
        assertEquals(2, page.size)

        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("account_id", "1")
            .addFormDataPart("parent_post_id", page[0].id.toString())
            .addFormDataPart("post", "Same here")
            .build()
        val created = success(first(posts.i(body))).a()!!.result!!
        assertEquals(page[0].id, created.parentPostID)

        success(first(posts.f(page[0].id, VoteRequest(1, "vote_up", false))))
        val hash = page[0].deepLink!!.substringAfterLast('/')
        val shown = success(first(posts.e(hash))).a()!!.result!!
        assertEquals(1, shown.interactions!!.voteUp)
        assertEquals(1L, shown.childrenCount)

        assertTrue(runBlocking { posts.c() }.body() != null)
    }

    @Test
    fun pagesTheTimelineAndAPostsComments() {
        val posts = c(api)
        val refresh = PagingSource.LoadParams.Refresh<Int>(null, 10, false)

        val timeline = runBlocking { e(posts, null).load(refresh) } as PagingSource.LoadResult.Page
        assertEquals(2, timeline.data.size)
        assertEquals(null, timeline.nextKey)

        val comments = a(posts, null).apply { l(timeline.data[1].id.toString()) }
        val page = runBlocking { comments.load(refresh) } as PagingSource.LoadResult.Page
        assertEquals(listOf("Thanks, glad to be here"), page.data.map { it.content })

        server.stop()
        assertTrue(runBlocking { e(posts, null).load(refresh) } is PagingSource.LoadResult.Error)
    }
}
