package com.microsoft.clarity.ob

/**
 * A value posted once to a LiveData (Event wrapper; the cleaned-up files call it `ApiResult`):
 * [a] hands the value out the first time and null after that, so an observer that comes back does not
 * act on it twice; [data] reads it whether or not it was handed out.
 */
class w<out T>(val data: T) {

    private var handled = false

    fun a(): T? {
        if (handled) return null
        handled = true
        return data
    }
}
