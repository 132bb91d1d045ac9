package com.microsoft.clarity.a8

import androidx.room.RoomDatabase

/** The DAO of `user_inbox` ([s]) over AppDatabase's Room database. */
class t(@Suppress("unused") private val db: RoomDatabase) : s {
    companion object {
        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun g(): List<Class<*>> = emptyList()
    }
}
