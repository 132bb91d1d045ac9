/*
 * Declares the app's HTTP endpoints as a Retrofit service, so Retrofit builds the implementation
 * and resolves each relative path against the base URL it was built with. Every call returns an
 * RxJava Observable, and the request runs only when that Observable is subscribed. Most methods
 * take their headers as arguments. The Authorization value is sent exactly as passed, so any
 * scheme prefix must already be part of the string.
 */
package com.torvenor.who.backend

import com.torvenor.who.backend.request.GetTokenRequest
import com.torvenor.who.backend.request.RegisterationRequest
import com.torvenor.who.backend.request.SubscribeRequest
import com.torvenor.who.backend.request.SubscribeRequestNew
import com.torvenor.who.backend.response.GetTokenResponse
import com.torvenor.who.backend.response.PersonDetailsModelMaster
import com.torvenor.who.backend.response.RegisterationResponse
import com.torvenor.who.backend.response.SearchModelResponse
import com.torvenor.who.backend.response.SubscribtionResponse
import com.torvenor.who.backend.response.UserInfoResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {
    /**
     * getToken is the only method whose headers are fixed by annotation; it and registerUser are
     * the two calls sent without an Authorization header.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("oauth/token")
    fun getToken(@Body getToken: GetTokenRequest): Observable<GetTokenResponse>

    /**
     * GET whose three headers all come from the caller; the reply is parsed into UserInfoResponse.
     */
    @GET("api/user")
    fun loginValidation(
        @Header("Content-Type") contentType: String,
        @Header("Accept") headerAccept: String,
        @Header("Authorization") accessToken: String
    ): Observable<UserInfoResponse>

    /**
     * searchByPhone, searchByEmail and searchByName all hit api/search and differ only in the
     * query key that carries the term (phone, email or raw_name); type is sent unchanged.
     */
    @GET("api/search")
    fun searchByPhone(
        @Header("Authorization") accessToken: String,
        @Query("type") type: String,
        @Query("phone") number: String
    ):
            Observable<SearchModelResponse>

    /**
     * Same endpoint; the term goes out as the email query parameter.
     */
    @GET("api/search")
    fun searchByEmail(
        @Header("Authorization") accessToken: String,
        @Query("type") type: String,
        @Query("email") number: String
    ):
            Observable<SearchModelResponse>

    /**
     * Same endpoint; the term goes out as raw_name.
     */
    @GET("api/search")
    fun searchByName(
        @Header("Authorization") accessToken: String,
        @Query("type") type: String,
        @Query("raw_name") number: String
    ):
            Observable<SearchModelResponse>

    /**
     * Yields the raw ResponseBody, so the caller reads and parses the JSON itself.
     */
    @GET("api/person/full/{user_id}")
    fun getPersonDetails(
        @Path("user_id") userId: String,
        @Header("Authorization") accessToken: String
    ):
            Observable<ResponseBody>

    /**
     * Same URL as getPersonDetails, but the converter maps the reply straight into
     * PersonDetailsModelMaster.
     */
    @GET("api/person/full/{id}")
    fun getPersonDetailsTest(
        @Path("id") userId: String,
        @Header("Authorization") accessToken: String
    ):
            Observable<PersonDetailsModelMaster>

    /**
     * Registration carries no token; the RegisterationRequest body is serialized by the configured
     * converter.
     */
    @POST("api/mobile/register")
    fun registerUser(
        @Header("Content-Type") contentType: String,
        @Header("Accept") headerAccept: String,
        @Body registerationBody: RegisterationRequest
    ): Observable<RegisterationResponse>

    /**
     * Three methods post to api/mobile/user/subscription: this one sends a SubscribeRequest body
     * and gets a parsed SubscribtionResponse, while the other two return a raw ResponseBody.
     */
    @POST("api/mobile/user/subscription")
    fun userPostSubscription(
        @Header("Content-Type") contentType: String,
        @Header("Accept") headerAccept: String,
        @Header("Authorization") accessToken: String,
        @Body registerationBody: SubscribeRequest
    ): Observable<SubscribtionResponse>

    /**
     * This POST has no body: all eleven values travel URL-encoded in the query string, and their
     * Kotlin types keep each one non-null.
     */
    @POST("api/mobile/user/subscription")
    fun userPostSubscriptionNew(
        @Header("Content-Type") contentType: String,
        @Header("Accept") headerAccept: String,
        @Header("Authorization") accessToken: String,
        @Query("token") token: String,
        @Query("product_id") productID: String,
        @Query("price_amount") price_amount: String,
        @Query("price_currency") price_currency: String,
        @Query("utm_source") utm_source: String,
        @Query("mode") mode: String,
        @Query("app_version") app_version: String,
        @Query("client") client: String,
        @Query("app_bundle_id") app_bundle_id: String,
        @Query("adnid") adnid: String,
        @Query("device_info") device_info: String
    ): Observable<ResponseBody>

    /**
     * Same endpoint, with the fields wrapped in a SubscribeRequestNew body instead of query
     * parameters.
     */
    @POST("api/mobile/user/subscription")
    fun userPostSubscriptionNew1(
        @Header("Content-Type") contentType: String,
        @Header("Accept") headerAccept: String,
        @Header("Authorization") accessToken: String,
        @Body subscribeParams: SubscribeRequestNew
    ): Observable<ResponseBody>
}
