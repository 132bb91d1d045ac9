package com.microsoft.clarity.a8

import androidx.room.RoomDatabase

/** The DAO of `user_contacts_v2` ([e]) over AppDatabase's Room database. */
class f(@Suppress("unused") private val db: RoomDatabase) : e {
    companion object {
        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun a(): List<Class<*>> = emptyList()
    }
}
