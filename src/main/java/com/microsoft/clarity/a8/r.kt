package com.microsoft.clarity.a8

import androidx.room.RoomDatabase

/** The DAO of `caller_questions` ([q]) over AppDatabase's Room database. */
class r(@Suppress("unused") private val db: RoomDatabase) : q {
    companion object {
        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun k(): List<Class<*>> = emptyList()
    }
}
