package com.microsoft.clarity.a8

import androidx.room.RoomDatabase
import com.torvenor.who.database.select

/** The DAO of `user_inbox` ([s]) over AppDatabase's Room database. */
class t(private val db: RoomDatabase) : s {

    override suspend fun count(): Int =
        db.select("SELECT COUNT(*) FROM `user_inbox`") { it.getInt(0) }.first()

    companion object {
        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun g(): List<Class<*>> = emptyList()
    }
}
