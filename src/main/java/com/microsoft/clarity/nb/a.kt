package com.microsoft.clarity.nb

import com.microsoft.clarity.g8.b

/**
 * FireAPIHealthInfoEventUseCase: reports how one backend call went, as the analytics
 * api-health event (see [b.f]).
 */
class a(private val analyticsManager: b) {

    /** The call to [api] took [durationMillis]; [errorMessage] and [statusCode] tell how it failed, if it did. */
    fun a(api: String, durationMillis: Int, errorMessage: String?, statusCode: Int?) {
        analyticsManager.f(api, durationMillis, errorMessage, statusCode)
    }
}
