package com.microsoft.clarity.e8

/** The current time. */
object j {

    /** Now, in milliseconds since the epoch. */
    @JvmStatic
    fun b(): Long = System.currentTimeMillis()
}
