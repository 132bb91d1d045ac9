package com.microsoft.clarity.e8

import com.torvenor.who.backend.WhoApiClient
import retrofit2.HttpException

/**
 * JSON and error helpers; JsonParser stands for this class. The JSON is the app's models' as the backend
 * writes it: the names their SerializedName stand-ins give (WhoApiClient's Gson).
 */
object a {

    private val gson = WhoApiClient.gson()

    /** [json] read as a [type], or null when there is none or it does not parse. */
    @JvmStatic
    fun <T> a(json: String?, type: Class<T>): T? =
        json?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }

    /** [value] as JSON, or null for null. */
    @JvmStatic
    fun b(value: Any?): String? = value?.let { gson.toJson(it) }

    /** The HTTP status code of a failed backend call ([HttpException]); null for any other error. */
    @JvmStatic
    fun d(throwable: Throwable): Int? = (throwable as? HttpException)?.code()

    fun <T> parse(json: String?, type: Class<T>): T? = a(json, type)

    /** The HTTP status code of [error], as [d]; null when there is no error. */
    fun errorCode(error: Throwable?): Int? = error?.let { d(it) }
}
