package com.microsoft.clarity.a8

import androidx.room.RoomDatabase

/** The DAO of `doa_collect_cache` ([o]) over AppDatabase's Room database. */
class p(@Suppress("unused") private val db: RoomDatabase) : o {
    companion object {
        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun f(): List<Class<*>> = emptyList()
    }
}
