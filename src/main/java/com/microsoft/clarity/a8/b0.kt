package com.microsoft.clarity.a8

import androidx.room.RoomDatabase

/** The DAO of `custom_sub_texts` ([a0]) over AppDatabase's Room database. */
class b0(@Suppress("unused") private val db: RoomDatabase) : a0 {
    companion object {
        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun H(): List<Class<*>> = emptyList()
    }
}
