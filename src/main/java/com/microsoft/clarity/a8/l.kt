package com.microsoft.clarity.a8

import android.database.Cursor
import androidx.room.RoomDatabase
import com.torvenor.who.database.entity.BlockNumberDB
import com.torvenor.who.database.exec
import com.torvenor.who.database.int
import com.torvenor.who.database.select
import com.torvenor.who.database.text
import com.torvenor.who.database.write

/** The DAO of `user_blocked_numbers` ([k]) over AppDatabase's Room database. */
class l(private val db: RoomDatabase) : k {

    override suspend fun find(
        phoneNumber: String?,
        phoneWithCountryCode: String?,
        rawPhoneWithCountryCode: String?
    ): BlockNumberDB? {
        val numbers = arrayOf(phoneNumber, phoneWithCountryCode, rawPhoneWithCountryCode)
        return db.select(
            "SELECT * FROM `user_blocked_numbers` WHERE `phone_number` IN (?, ?, ?)" +
                " OR `original_phone_number` IN (?, ?, ?) LIMIT 1",
            *numbers, *numbers
        ) { readBlockNumber(it) }.firstOrNull()
    }

    override suspend fun insert(blockNumber: BlockNumberDB) {
        db.write {
            with(blockNumber) {
                db.exec(
                    "INSERT OR REPLACE INTO `user_blocked_numbers` (`id`, `original_phone_number`, `phone_number`," +
                        " `name`) VALUES (?, ?, ?, ?)",
                    id, originalPhoneNumber, phoneNumber, name
                )
            }
        }
    }

    override suspend fun deleteByPhone(phoneNumber: String) {
        db.write {
            db.exec(
                "DELETE FROM `user_blocked_numbers` WHERE `phone_number` = ? OR `original_phone_number` = ?",
                phoneNumber, phoneNumber
            )
        }
    }

    companion object {
        private fun readBlockNumber(c: Cursor) = BlockNumberDB(
            id = c.int("id"),
            originalPhoneNumber = c.text("original_phone_number"),
            phoneNumber = c.text("phone_number"),
            name = c.text("name")
        )

        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun i(): List<Class<*>> = emptyList()
    }
}
