/*
 * Async result hooks: untyped success payload, or the failure's Throwable.
 */
package com.torvenor.who.backend

import org.json.JSONException

interface ApiInterfaceCallBack {
    @Throws(JSONException::class)
    fun onSuccess(response: Any)
    fun onFailure(response: Throwable)
}
