package com.microsoft.clarity.a8

import androidx.room.RoomDatabase
import com.torvenor.who.database.exec
import com.torvenor.who.database.write

/** The DAO of `possible_matches` ([y]) over AppDatabase's Room database. */
class z(private val db: RoomDatabase) : y {

    override suspend fun replace(phoneNumber: String, name: String?) {
        db.write {
            db.exec("DELETE FROM `possible_matches` WHERE `phone_number` = ?", phoneNumber)
            db.exec(
                "INSERT INTO `possible_matches` (`phone_number`, `full_phone_number`, `name`) VALUES (?, ?, ?)",
                phoneNumber, phoneNumber, name
            )
        }
    }

    companion object {
        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun d(): List<Class<*>> = emptyList()
    }
}
