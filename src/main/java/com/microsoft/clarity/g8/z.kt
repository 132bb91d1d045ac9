package com.microsoft.clarity.g8

/** The names of the app's analytics event parameters. */
enum class z(private val param: String) {
    SOURCE("source");

    fun d(): String = param
}
