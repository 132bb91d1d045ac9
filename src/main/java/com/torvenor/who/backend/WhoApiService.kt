package com.torvenor.who.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.microsoft.clarity.w7.c as VoteRequest
import com.microsoft.clarity.y7.a as AssistantSetupResponse
import com.torvenor.who.backend.models.calllog.CallLogNumbersRequest
import com.torvenor.who.backend.models.doa_collect.DoaCollectAnswer
import com.torvenor.who.backend.models.doa_collect.DoaDataCollectResponse
import com.torvenor.who.backend.models.doa_collect.DoaExecuteResponse
import com.torvenor.who.backend.models.doa_collect.DoaNumbersRequest
import com.torvenor.who.backend.models.doa_collect.DoaPreparedRequest
import com.torvenor.who.backend.models.doa_collect.DoaPreparedResponse
import com.torvenor.who.backend.models.doa_collect.PreparedResponse
import com.torvenor.who.backend.models.person_details_models.SelectedCarrierResponse
import com.torvenor.who.backend.models.spam.GenericSpamCallRequest
import com.torvenor.who.backend.models.spam.MarkSpamCallRequest
import com.torvenor.who.backend.models.spam.MarkSpamCallResponse
import com.torvenor.who.backend.models.spam.SpamListResponse
import com.torvenor.who.backend.models.spam.UnmarkSpamCallRequest
import com.torvenor.who.backend.request.GetTokenRequest
import com.torvenor.who.backend.request.RegisterationRequest
import com.torvenor.who.backend.request.SubscribeRequestNew
import com.torvenor.who.backend.request.UsePhoneRequest
import com.torvenor.who.backend.request.VerifyPhoneRequest
import com.torvenor.who.backend.request.assistant.SuggestedCarriersRequest
import com.torvenor.who.backend.request.community.CloseRequest
import com.torvenor.who.backend.response.GetTokenResponse
import com.torvenor.who.backend.response.RegisterationResponse
import com.torvenor.who.backend.response.SearchCallLogResponse
import com.torvenor.who.backend.response.SearchDOAResponse
import com.torvenor.who.backend.response.SearchModelResponse
import com.torvenor.who.backend.response.SubscribtionResponse
import com.torvenor.who.backend.response.TrustSmsResponse
import com.torvenor.who.backend.response.UserInfoResponse
import com.torvenor.who.backend.response.VerifyPhoneResponse
import com.torvenor.who.backend.response.assistant.AssistantBadgeResponse
import com.torvenor.who.backend.response.post.BadgeConfigResponse
import com.torvenor.who.backend.response.post.PostInfoResponse
import com.torvenor.who.backend.response.post.PostShowInfoResponse
import com.torvenor.who.backend.response.post.PostsResponse
import com.torvenor.who.backend.response.CreateInvitationResponse
import events.CallEventBuilder
import okhttp3.MultipartBody
import requests.AcceptInvitationRequest
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import com.torvenor.who.backend.models.flow_settings.FlowSettingsResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The main version's REST API, as its repositories (com.microsoft.clarity.v8.*, x8.c) call it. Paths
 * are relative to the base URL setting (`R.string.base_url`, see [WhoApiClient]); the calls after
 * registration carry the user's token (see [AuthToken]). Paths the code names are used as named; the
 * DOA identify/SMS/search/collect, community close/delete and phone verification paths are not named in the code and
 * were chosen here.
 */
interface WhoApiService {

    // ---- account ----

    /** Registers this device's user (username = device id, a random password). */
    @POST("api/mobile/register")
    suspend fun register(@Body request: RegisterationRequest): Response<RegisterationResponse>

    /** OAuth password grant: the registered username and password for an access token. */
    @POST("oauth/token")
    suspend fun getToken(@Body request: GetTokenRequest): Response<GetTokenResponse>

    /** The signed-in user. */
    @GET("api/user")
    suspend fun getUserInfo(): Response<UserInfoResponse>

    /** Uploads the user's profile picture (the update call, sent as a form with `_method=PUT`). */
    @Multipart
    @POST("api/mobile/user/update")
    suspend fun updateUserPicture(
        @Part("_method") method: RequestBody,
        @Part picture: MultipartBody.Part
    ): Response<UserInfoResponse>

    /**
     * Updates the user's profile (UpdateUserRequest's fields, sent as a form with `_method=PUT`, and
     * its picture as the `image` part when it has one).
     */
    @Multipart
    @POST("api/mobile/user/update")
    suspend fun updateUser(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?
    ): Response<UserInfoResponse>

    /**
     * Records the user's Play subscription: the purchase token Play gave the app and its product (the
     * older version's ApiInterface sends the same body to this path); the backend makes the user premium.
     */
    @POST("api/mobile/user/subscription")
    suspend fun subscribe(@Body request: SubscribeRequestNew): Response<SubscribtionResponse>

    /** The app's remote settings for a campaign (FlowSettingsResponse's JSON). */
    @GET("api/mobile/remote-settings")
    suspend fun getRemoteSettings(@Query("campaign_name") campaignName: String?): Response<FlowSettingsResponse>

    /** Trusts the SIM's number as the user's phone ("trust by SIM" verification). */
    @POST("api/mobile/trust-by-sim")
    suspend fun trustBySim(@Body request: UsePhoneRequest): Response<TrustSmsResponse>

    /**
     * Reports a call that rang or was dialled: the caller's number with country code, their country code, whether
     * the caller-ID pop-up may show, and the call's [fields] (its id, number, permissions, device).
     */
    @FormUrlEncoded
    @POST("api/mobile/user/calls-notification")
    suspend fun notifyCall(
        @Query("phone_with_country_code") phoneWithCountryCode: String?,
        @Query("country_code") countryCode: String?,
        @Query("doa_permitted") isDoaPermitted: Boolean,
        @FieldMap fields: Map<String, String>
    ): Response<JsonObject>

    /** Verifies [phone] as the user's with the code its SMS link carries; the answer holds a token for the verified user. */
    @POST("api/mobile/verify-phone")
    suspend fun verifyPhone(@Query("phone") phone: String, @Body request: VerifyPhoneRequest): Response<VerifyPhoneResponse>

    /** Accepts the invitation of the user [inviterId] (an invitation link's referrer_user_id). */
    @POST("api/mobile/invitations/{inviter_id}/accept")
    suspend fun acceptInvitation(
        @Path("inviter_id") inviterId: String,
        @Body request: AcceptInvitationRequest
    ): Response<CreateInvitationResponse>

    // ---- search ----

    /** Looks a person up by phone number (`type=phone`). */
    @GET("api/search")
    suspend fun searchByPhone(
        @Query("type") type: String,
        @Query("phone") phone: String
    ): Response<SearchModelResponse>

    /** Looks a person up by e-mail address (`type=email`). */
    @GET("api/search")
    suspend fun searchByEmail(
        @Query("type") type: String,
        @Query("email") email: String
    ): Response<SearchModelResponse>

    /** Looks a person up by full name (`type=raw_name`). */
    @GET("api/search")
    suspend fun searchByName(
        @Query("type") type: String,
        @Query("raw_name") name: String
    ): Response<SearchModelResponse>

    /** Looks up the numbers of the call log; the answer holds the numbers the directory knows. */
    @POST("api/mobile/search/call-log")
    suspend fun searchCallLog(
        @Query("country_code") countryCode: String?,
        @Body request: CallLogNumbersRequest
    ): Response<List<SearchCallLogResponse>>

    // ---- spam ----

    /** The spam records of the numbers asked about. */
    @POST("api/mobile/identifier")
    suspend fun identifySpam(@Body request: GenericSpamCallRequest): Response<SpamListResponse>

    /** The numbers the user marked as spam. */
    @GET("api/mobile/spams")
    suspend fun getSpams(@Query("user_id") userId: String?): Response<SpamListResponse>

    @POST("api/mobile/spams")
    suspend fun markSpam(@Body request: MarkSpamCallRequest): Response<MarkSpamCallResponse>

    @HTTP(method = "DELETE", path = "api/mobile/spams", hasBody = true)
    suspend fun unmarkSpam(@Body request: UnmarkSpamCallRequest): Response<MarkSpamCallResponse>

    // ---- DOA (caller identification and after-call messages) ----

    /** Starts a bulk identification of numbers; the results are fetched later by the execute id. */
    @POST("api/mobile/doa/identify")
    suspend fun identifyNumbers(
        @Query("role") role: String?,
        @Body request: DoaNumbersRequest
    ): Response<DoaExecuteResponse>

    /** The results of a bulk identification (DoaDataCollectResponse's JSON, one per known number). */
    @GET("api/mobile/doa/identify/{execute_id}")
    suspend fun getIdentifyResults(@Path("execute_id") executeId: String): Response<JsonArray>

    /** The caller-ID search of one number: the caller's names, their spam kind and reports, the user's plan. */
    @GET("api/mobile/doa/search")
    suspend fun searchDoa(@Query("phone") phone: String): Response<SearchDOAResponse>

    /** The assistant's message for a caller: an SMS to send them and its deep link. */
    @POST("api/mobile/doa/prepare-sms")
    suspend fun prepareSms(@Body request: DoaPreparedRequest): Response<DoaPreparedResponse>

    /** The same for several callers at once. */
    @POST("api/mobile/doa/prepare-bulk-sms")
    suspend fun prepareBulkSms(@Body requests: List<DoaPreparedRequest>): Response<PreparedResponse>

    /** The after-call pop-up's call event (the ended call); the answer is the pop-up's screens for it. */
    @POST("api/mobile/doa/collect/event")
    suspend fun collectCallEvent(@Body event: CallEventBuilder): Response<List<DoaDataCollectResponse>>

    /** An answer on an after-call screen; the answer is the screen that follows it, if any. */
    @POST("api/mobile/doa/collect/answer")
    suspend fun collectAnswer(@Body answer: DoaCollectAnswer): Response<List<DoaDataCollectResponse>>

    // ---- call assistant ----

    @GET("api/mobile/assistant/list-v2")
    suspend fun getAssistantBadge(@Query("badge") badge: Boolean): Response<AssistantBadgeResponse>

    @GET("api/mobile/assistant/setup-completed")
    suspend fun getAssistantSetup(): Response<AssistantSetupResponse>

    @POST("api/mobile/suggested-carriers")
    suspend fun getSuggestedCarrier(@Body request: SuggestedCarriersRequest): Response<SelectedCarrierResponse>

    // ---- community ----

    @GET("api/community/hash-tag/post-list")
    suspend fun getPosts(
        @Query("page") page: Int,
        @QueryMap query: Map<String, String>
    ): Response<PostsResponse>

    @POST("api/community/post/interaction/{id}")
    suspend fun interactWithPost(@Path("id") id: Int?, @Body request: VoteRequest): Response<PostInfoResponse>

    @POST("api/community/post/create")
    suspend fun createPost(@Body body: MultipartBody): Response<PostShowInfoResponse>

    @GET("api/community/post/show/{hash}")
    suspend fun getPost(@Path("hash") hash: String): Response<PostShowInfoResponse>

    @GET("api/mobile/badges-config")
    suspend fun getBadgesConfig(): Response<BadgeConfigResponse>

    @POST("api/community/post/close-flow")
    suspend fun closeFlow(@Body request: CloseRequest): Response<ResponseBody>

    @DELETE("api/community/post/{id}")
    suspend fun deletePost(@Path("id") id: String): Response<ResponseBody>
}
