package com.torvenor.who.backend

import com.microsoft.clarity.ob.t
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Makes one call and tells how it went, as the repositories' callers read it: [t.f] with the body and
 * status code, [t.b] with a retrofit2.HttpException for an HTTP error (or with the failure when the
 * answer could not be read), [t.d] with the IOException when the server could not be reached.
 */
suspend fun <T> apiResult(call: suspend () -> Response<T>): t<T> = try {
    val response = call()
    if (response.isSuccessful) t.f(response.body(), response.code()) else t.b(HttpException(response))
} catch (e: CancellationException) {
    throw e
} catch (e: IOException) {
    t.d(e)
} catch (e: Exception) {
    t.b(e)
}

/** The one result of [apiResult] as a flow, made when the flow is collected. */
fun <T> apiFlow(call: suspend () -> Response<T>): Flow<t<T>> = flow { emit(apiResult(call)) }

/** The same result with its data turned by [transform]; the other states pass unchanged. */
fun <T, R> t<T>.mapData(transform: (T?) -> R?): t<R> = when (this) {
    is t.f -> t.f(transform(a()), b())
    is t.b -> this
    is t.d -> this
    is t.a -> this
    is t.c -> this
    is t.e -> this
    else -> throw IllegalStateException("unknown state $this")
}
