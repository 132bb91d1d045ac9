package com.torvenor.who.utilities

import android.content.SharedPreferences
import com.google.gson.Gson

/** The older version's preferences: plain strings, and objects stored as their JSON. */
class AppSharedPreferences(private val preferences: SharedPreferences, private val gson: Gson) {

    /**
     * The string stored under [key]; a key with nothing stored reads as the empty string, which the older screens
     * test for ("USER_TOKEN" != "") and read without a null check ("gclid", "false", "like_dislike").
     */
    fun getDataString(key: String): String? = preferences.getString(key, "")

    fun putDataString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun <T> getObjectFromPreferences(key: String, type: Class<T>): T? =
        getDataString(key)?.let { gson.fromJson(it, type) }

    fun saveObjectToSharedPreferences(key: String, value: Any?) {
        putDataString(key, gson.toJson(value))
    }
}
