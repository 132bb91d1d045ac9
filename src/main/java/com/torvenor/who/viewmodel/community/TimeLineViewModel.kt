/*
 * Runs the community timeline's network work and publishes the results through LiveData and cached
 * paging flows. Each public call wraps its arguments in an Action, and dispatchAction starts a
 * coroutine in viewModelScope that runs handleAction. The Action branch in handleAction calls one
 * postsRepository method, reports endpoint, elapsed ms, error and code through logEvent, and may
 * push a result into a LiveData. Badge config is read from appSharedPreferences first and fetched
 * only when nothing is stored; a successful fetch writes it back under the same key.
 */
package com.torvenor.who.viewmodel.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.torvenor.who.backend.request.community.CloseRequest
import com.torvenor.who.backend.response.post.BadgeConfigResponse
import com.torvenor.who.backend.response.post.Post
import com.google.gson.Gson
import com.microsoft.clarity.e8.m0
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.l7.e
import com.microsoft.clarity.ob.f
import com.microsoft.clarity.ob.t
import com.microsoft.clarity.vb.a
import com.microsoft.clarity.x8.c
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * The three dependencies are shared by all actions and pagers; postsRepository and
 * analyticsManager are also handed to every paging source the factories create.
 */
class TimeLineViewModel(
    private val postsRepository: c,
    private val analyticsManager: b,
    private val appSharedPreferences: f
) : ViewModel() {

    /**
     * Read once when the ViewModel is built; the local startTime inside GetCommentReplies shadows
     * this property.
     */
    val startTime = appSharedPreferences.t1()

    val badgeConfigLiveData = MutableLiveData<BadgeConfigResponse>()
    private val commentsLiveData = MutableLiveData<t<*>>()
    val voteLiveData = MutableLiveData<t<*>>()

    private val pendingLiveData = MutableLiveData<Any>()

    /**
     * Written only by the GetCommentReplies branch and exposed read-only through postListFlow.
     */
    private val postListLiveData = MutableLiveData<a<Any>>()

    val actionLiveData = MutableLiveData<a<Any>>()

    /* ---------- Dışarıdan Tek Erişim Noktası ---------- */
    val postListFlow: androidx.lifecycle.LiveData<a<Any>>
        get() = postListLiveData

    /* ============ PAGING PAGER ============ */
    private fun createPagingConfig() = PagingConfig(pageSize = 1, enablePlaceholders = false)

    /**
     * Each call builds a new Pager whose pages hold one item each. cachedIn ties the cached data
     * to viewModelScope, so callers should keep the returned flow rather than call this again.
     */
    fun createHashTagPager() = Pager(
        createPagingConfig(),
        pagingSourceFactory = { com.microsoft.clarity.x8.e(postsRepository, analyticsManager) }
    ).flow.cachedIn(scope = this.viewModelScope)

    /* ============ Telemetri ============ */
    private fun logEvent(endpoint: String, ms: Int, err: String?, code: Int?) {
        analyticsManager.f(endpoint, ms, err, code)
    }

    /* ================== LOGİC FUNCTIONS ================== */

    fun fetchCommentReplies(commentId: String, page: Int) =
        dispatchAction(Action.GetCommentReplies(commentId, page))

    /**
     * Every action gets its own coroutine, so two dispatched actions can run at the same time with
     * no ordering between them. All of them are cancelled when the ViewModel is cleared.
     */
    private fun dispatchAction(action: Action) {
        viewModelScope.launch { handleAction(action) }
    }

    /**
     * The when covers every Action subclass, so adding a subclass without a branch fails to
     * compile.
     */
    private suspend fun handleAction(action: Action) {
        when (action) {
            is Action.GetCommentReplies -> {
                val startTime = m0.d()
                val queryMap = hashMapOf<String, String>().apply {
                    // The only query key is parent_post_id; the page number goes to the repository
                    // as a separate argument.
                    put("parent_post_id", action.commentId)
                }
                val response = postsRepository.b(action.page, queryMap)
                if (response.isSuccessful && response.body() != null) {
                    val mappedList = response.body()!!
                    // setValue is allowed here because viewModelScope resumes on the main
                    // dispatcher. The response is logged under the hash-tag post-list endpoint
                    // label.
                    postListLiveData.setValue(a(mappedList))
                    logEvent(
                        endpoint = "api/community/hash-tag/post-list",
                        ms = m0.e(startTime),
                        err = null,
                        code = response.code()
                    )
                } else {
                    // A successful response with a null body falls through here, so it neither
                    // updates postListLiveData nor logs.
                    if (!response.isSuccessful) {
                        logEvent(
                            endpoint = "api/community/hash-tag/post-list",
                            ms = m0.e(startTime),
                            err = response.message(),
                            code = response.code()
                        )
                    }
                }
            }

            is Action.VoteUp -> {
                // The {id} placeholder is never filled in; the string is only a telemetry label.
                val endpoint = "api/community/post/interaction/{id}"
                val start = m0.d()
                // collectLatest cancels the handling of an emission when a newer one arrives.
                // VoteUp results are only logged and are never posted to any LiveData.
                postsRepository.f(action.id, action.request).collectLatest {
                    when (it) {
                        is t.f -> logEvent(endpoint, m0.e(start), null, it.b())
                        is t.b, is t.d -> {
                            // The throwable comes from whichever of t.b or t.d matched. If it is
                            // null, both the error message and the code passed to logEvent are
                            // null.
                            val th = (it as? t.b)?.a()
                                ?: (it as? t.d)?.a()
                            logEvent(
                                endpoint,
                                m0.e(start),
                                th?.message,
                                th?.let { error -> com.microsoft.clarity.e8.a.d(error) }
                            )
                        }
                        else -> {}
                    }
                }
            }

            is Action.CreatePost -> {

                val start = m0.d()

                // account_id is always sent, while empty parentPostId or post values are left out.
                // For example, createPost("7", "", "hi") sends account_id=7 and post=hi with no
                // parent_post_id part.
                val requestBody = MultipartBody.Builder().apply {
                    setType(MultipartBody.FORM)
                    addFormDataPart("account_id", action.accountID)
                    if (action.parentPostId.isNotEmpty()) {
                        addFormDataPart("parent_post_id", action.parentPostId)
                    }
                    if (action.post.isNotEmpty()) {
                        addFormDataPart("post", action.post)
                    }
                }.build()

                val endpoint = "api/community/post/create"

                postsRepository.i(requestBody).collectLatest {
                    when (it) {
                        is t.f -> {
                            // The create result is published on voteLiveData with postValue.
                            voteLiveData.postValue(it)
                            logEvent(endpoint, m0.e(start), null, it.b())
                        }

                        is t.d, is t.b -> {
                            val th = (it as? t.b)?.a()
                                ?: (it as? t.d)?.a()
                            logEvent(
                                endpoint,
                                m0.e(start),
                                th?.message,
                                th?.let { error -> com.microsoft.clarity.e8.a.d(error) }
                            )
                        }
                        else -> {}
                    }
                }
            }

            is Action.GetPostShowInfo -> {
                val endpoint = "api/community/post/show/{hash}"
                val start = m0.d()
                postsRepository.e(action.hash).collectLatest {
                    when (it) {
                        is t.f -> logEvent(endpoint, m0.e(start), null, it.b())
                        is t.b, is t.d -> {
                            val th = (it as? t.b)?.a()
                                ?: (it as? t.d)?.a()
                            logEvent(
                                endpoint,
                                m0.e(start),
                                th?.message,
                                th?.let { error -> com.microsoft.clarity.e8.a.d(error) }
                            )
                        }
                        else -> {}
                    }
                    // Every emission is wrapped in a and posted after the when, including ones
                    // that hit the else branch and were not logged.
                    actionLiveData.postValue(a(it))
                }
            }

            is Action.LoadBadgesConfig -> {
                val endpoint = "api/mobile/badges-config"
                val start = m0.d()
                val response = postsRepository.c()
                if (response.isSuccessful) {
                    // A null body skips both caching and posting, yet the call is still logged as
                    // a success with the response code.
                    val data = response.body() as BadgeConfigResponse?
                    data?.let {
                        // If serialization yields null, nothing is stored, but the config is still
                        // posted below, so the next loadBadgeConfig fetches again.
                        val jsonStr = com.microsoft.clarity.e8.a.b(it)
                        jsonStr?.let { json ->
                            appSharedPreferences.f3("badges_config", json)
                        }
                        badgeConfigLiveData.postValue(it)
                    }
                    logEvent(endpoint, m0.e(start), null, response.code())
                } else {
                    logEvent(
                        endpoint = endpoint,
                        ms = m0.e(start),
                        err = response.message(),
                        code = response.code()
                    )
                }
            }

            is Action.SendCloseFlow -> {
                // The close request and the delete below are fire-and-forget: neither result is
                // logged or published.
                val request = CloseRequest(action.postId, action.flow, action.action)
                postsRepository.g(request)
            }

            is Action.DeleteFlow -> {
                postsRepository.d(action.id)
            }
        }
    }

    /**
     * Empty strings are not sent; see the multipart builder in the CreatePost branch.
     */
    fun createPost(accountID: String, parentPostId: String, post: String) =
        dispatchAction(Action.CreatePost(accountID, parentPostId, post))

    /* ---------- Vote Up ---------- */
    fun voteUp(userId: Long, post: Post, force: Boolean?) =
        dispatchAction(
            Action.VoteUp(
                id = post.id,
                request = com.microsoft.clarity.w7.c(userId, e.VOTE_UP.type, force ?: false)
            )
        )

    /**
     * Each emission of the show request reaches actionLiveData, not only successes.
     */
    fun fetchPostShowInfo(hash: String) =
        dispatchAction(Action.GetPostShowInfo(hash))

    fun sendCloseFlow(postId: String, action: String) {
        /* utm_source boşsa kaynak push bildirimi kabul edilir */
        val utmSource = appSharedPreferences.R("utm_source")
        val sourceUtm = if (utmSource.isNullOrEmpty()) {
            "push_notification"
        } else {
            utmSource
        }
        // The resolved source is sent as the flow field of CloseRequest.
        dispatchAction(Action.SendCloseFlow(postId, sourceUtm, action))
    }

    fun deleteFlow(id: String) = dispatchAction(Action.DeleteFlow(id))

    /* ---------- config load ---------- */
    fun loadBadgeConfig() {
        // Once a config is stored, this method only replays it and does not fetch again.
        val jsonStr = appSharedPreferences.R("badges_config")
        if (jsonStr.isNullOrEmpty().not()) {
            // Gson parses on the calling thread before postValue hands the result to observers.
            val data = Gson().fromJson(jsonStr, BadgeConfigResponse::class.java)
            badgeConfigLiveData.postValue(data)
        } else {
            dispatchAction(Action.LoadBadgesConfig)
        }
    }

    /* ---------- Action Türü ---------- */
    sealed class Action {

        data class GetCommentReplies(
            val commentId: String,
            val page: Int
        ) : Action()

        /**
         * id is nullable because it is copied straight from Post.id.
         */
        data class VoteUp(
            val id: Int?,
            val request: com.microsoft.clarity.w7.c
        ) : Action()

        data class CreatePost(
            val accountID: String,
            val parentPostId: String,
            val post: String
        ) : Action()

        data class GetPostShowInfo(
            val hash: String
        ) : Action()

        data class SendCloseFlow(
            val postId: String,
            val flow: String,
            val action: String
        ) : Action()

        data class DeleteFlow(
            val id: String
        ) : Action()

        /**
         * An object because the badge fetch takes no parameters.
         */
        object LoadBadgesConfig : Action()
    }

    /* ================== COMMENTS ================== */

    fun createCommentPager(postId: String) = Pager(
        config = createPagingConfig(),
        pagingSourceFactory = {
            com.microsoft.clarity.x8.a(postsRepository, analyticsManager).apply {
                // l(postId) is called inside the factory, so every source the Pager creates gets
                // the post id, including new ones built after invalidation.
                l(postId)
            }
        }
    ).flow.cachedIn(viewModelScope)
}
