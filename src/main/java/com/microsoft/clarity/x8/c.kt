package com.microsoft.clarity.x8

import com.microsoft.clarity.ob.t
import com.microsoft.clarity.w7.c as VoteRequest
import com.torvenor.who.backend.WhoApiService
import com.torvenor.who.backend.apiFlow
import com.torvenor.who.backend.request.community.CloseRequest
import com.torvenor.who.backend.response.post.BadgeConfigResponse
import com.torvenor.who.backend.response.post.PostInfoResponse
import com.torvenor.who.backend.response.post.PostShowInfoResponse
import com.torvenor.who.backend.response.post.PostsResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject

/** PostsRepository: the community's posts on the backend. */
class c @Inject constructor(private val api: WhoApiService) {

    /** One page of posts (api/community/hash-tag/post-list), filtered by [query] (e.g. parent_post_id). */
    suspend fun b(page: Int, query: HashMap<String, String>): Response<PostsResponse> = api.getPosts(page, query)

    /** The user reacts to post [id] (api/community/post/interaction/{id}). */
    fun f(id: Int?, request: VoteRequest): Flow<t<PostInfoResponse>> = apiFlow { api.interactWithPost(id, request) }

    /** Creates a post or a comment from the form [body] (api/community/post/create). */
    fun i(body: MultipartBody): Flow<t<PostShowInfoResponse>> = apiFlow { api.createPost(body) }

    /** The post a link's [hash] names (api/community/post/show/{hash}). */
    fun e(hash: String): Flow<t<PostShowInfoResponse>> = apiFlow { api.getPost(hash) }

    /** The badges the community awards, and for what (api/mobile/badges-config). */
    suspend fun c(): Response<BadgeConfigResponse> = api.getBadgesConfig()

    /** Tells the backend how the user left a post's flow. */
    suspend fun g(request: CloseRequest): Response<ResponseBody> = api.closeFlow(request)

    /** Deletes the post [id]. */
    suspend fun d(id: String): Response<ResponseBody> = api.deletePost(id)
}
