package com.microsoft.clarity.common

/** What a contact-details request gives its screen: still loading, or done with its data. */
sealed class ResultResponse<out T> {
    data object Loading : ResultResponse<Nothing>()

    /** Done: [data] (null when there is none) and a [message] about it, if any. */
    data class Success<out T>(val data: T?, val message: String?) : ResultResponse<T>()
}
