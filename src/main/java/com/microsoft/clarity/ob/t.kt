package com.microsoft.clarity.ob

/**
 * The result of a call to the backend (the main build's Resource; the cleaned-up files call it `common.Resource`,
 * with the states Success, Error and Fatal). [f] holds the answer, [b] a failure (an HTTP error carries
 * the retrofit2.HttpException, whose code `e8.a.d(throwable)` reads), [d] a network error (the server
 * could not be reached). [a], [c] and [e] are the other states, which the callers pass over.
 */
abstract class t<out T> private constructor() {

    /** Loading: the call has started and not yet answered. */
    object a : t<Nothing>()

    /** Error: the call failed, with an HTTP error or otherwise; [a] is the failure. */
    class b(val error: Throwable?) : t<Nothing>() {
        fun a(): Throwable? = error
    }

    /** Idle: nothing has been asked yet, or the state was reset. */
    object c : t<Nothing>()

    /** Network error: the server could not be reached; [a] is the IOException. */
    class d(val error: Throwable?) : t<Nothing>() {
        fun a(): Throwable? = error
    }

    /** Empty: there is nothing to show. */
    object e : t<Nothing>()

    /** Success: [a] is the answer's body (null when it had none), [b] its HTTP status code. */
    class f<out T>(val data: T?, val code: Int?) : t<T>() {
        fun a(): T? = data
        fun b(): Int? = code
    }

    // The readable names of the states, as the cleaned-up files write them (`is Resource.Success<*>`).
    @Suppress("UNUSED_TYPEALIAS_PARAMETER")
    typealias Success<T> = f<T>
    @Suppress("UNUSED_TYPEALIAS_PARAMETER")
    typealias Error<T> = b
    @Suppress("UNUSED_TYPEALIAS_PARAMETER")
    typealias Fatal<T> = d
}
