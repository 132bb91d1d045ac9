package utils

import com.microsoft.clarity.e8.m0

fun getCurrentTimeMillis(): Long = m0.d()

/** The start of a time measured with [elapsedMillis]. */
fun startTimer(): Long = m0.d()

/** Milliseconds since [start] (a value of [startTimer]). */
fun elapsedMillis(start: Long): Int = m0.e(start)
