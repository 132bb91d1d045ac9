package com.microsoft.clarity.a8

import androidx.room.RoomDatabase

/** The DAO of `shortcut_message` ([u]) over AppDatabase's Room database. */
class v(@Suppress("unused") private val db: RoomDatabase) : u {
    companion object {
        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun p(): List<Class<*>> = emptyList()
    }
}
