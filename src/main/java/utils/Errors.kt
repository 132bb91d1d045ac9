package utils

import com.microsoft.clarity.e8.a

/** The HTTP status code of a failed backend call; null for any other error. */
fun Throwable.getErrorCode(): Int? = a.d(this)
