package com.torvenor.who.backend

import android.content.Context
import com.google.gson.Gson
import com.torvenor.who.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the main version's REST client: Retrofit on OkHttp with Gson, pointed at the base URL setting
 * `R.string.base_url`, sending the user's [AuthToken].
 */
object WhoApiClient {

    fun baseUrl(context: Context): String = context.getString(R.string.base_url)

    /** The Gson the REST client parses with. */
    fun gson(): Gson = Gson()

    fun create(context: Context, token: AuthToken, baseUrl: String = baseUrl(context)): WhoApiService {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                val value = token.value
                if (value.isNullOrEmpty() || request.header("Authorization") != null) {
                    chain.proceed(request)
                } else {
                    chain.proceed(request.newBuilder().header("Authorization", "Bearer $value").build())
                }
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson()))
            .build()
            .create(WhoApiService::class.java)
    }
}
