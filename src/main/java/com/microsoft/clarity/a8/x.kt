package com.microsoft.clarity.a8

import androidx.room.RoomDatabase

/** The DAO of `sub_products` ([w]) over AppDatabase's Room database. */
class x(@Suppress("unused") private val db: RoomDatabase) : w {
    companion object {
        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun n(): List<Class<*>> = emptyList()
    }
}
