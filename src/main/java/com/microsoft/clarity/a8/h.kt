package com.microsoft.clarity.a8

import android.database.Cursor
import androidx.room.RoomDatabase
import com.torvenor.who.database.entity.UserCallLogDB
import com.torvenor.who.database.exec
import com.torvenor.who.database.flag
import com.torvenor.who.database.int
import com.torvenor.who.database.long
import com.torvenor.who.database.select
import com.torvenor.who.database.text
import com.torvenor.who.database.write

/** The DAO of `user_call_logs` ([g]) over AppDatabase's Room database. */
class h(private val db: RoomDatabase) : g {

    override suspend fun insertAll(logs: List<UserCallLogDB>) {
        db.write {
            logs.forEach { log ->
                with(log) {
                    db.exec(
                        INSERT, id, firstName, lastName, phoneNumber, phoneNumberWithCountryCode, type, createdAt,
                        createdAtMillis, duration, countryIso, blockReason, isMarkedAsSpam, isExpanded, shortDate,
                        shortDateOnlyDay, callHour, callMinute, timeInterval, spamType, spamComment,
                        profilePicturePath, contactId, possibleMatchName, isSpamNumber, spamNumberSpamType,
                        countRepeated
                    )
                }
            }
        }
    }

    override suspend fun byPhone(phoneNumber: String?, phoneWithCountryCode: String?, limit: Int): List<UserCallLogDB> {
        val numbers = arrayOf(phoneNumber, phoneWithCountryCode)
        return db.select(
            "SELECT * FROM `user_call_logs` WHERE `phone_number` IN (?, ?)" +
                " OR `phone_number_with_country_code` IN (?, ?) ORDER BY `created_at_millis` DESC LIMIT ?",
            *numbers, *numbers, limit
        ) { readCallLog(it) }
    }

    override suspend fun phoneNumbers(): List<String> =
        db.select(
            "SELECT `phone_number` FROM `user_call_logs` WHERE `phone_number` IS NOT NULL" +
                " GROUP BY `phone_number` ORDER BY MAX(`created_at_millis`) DESC"
        ) { it.getString(0) }

    override suspend fun phoneNumbersNotIn(phones: List<String>): List<String> =
        db.select(
            "SELECT `phone_number` FROM `user_call_logs` WHERE `phone_number` IS NOT NULL" +
                " AND `phone_number` NOT IN (" + phones.joinToString { "?" } + ")" +
                " GROUP BY `phone_number` ORDER BY MAX(`created_at_millis`) DESC",
            *phones.toTypedArray()
        ) { it.getString(0) }

    override suspend fun phoneNumbersWithoutName(): List<String> =
        db.select(
            "SELECT `phone_number` FROM `user_call_logs` WHERE `phone_number` IS NOT NULL" +
                " AND `first_name` IS NULL AND `possible_match_name` IS NULL" +
                " GROUP BY `phone_number` ORDER BY MAX(`created_at_millis`) DESC"
        ) { it.getString(0) }

    override suspend fun setPossibleMatchName(phoneNumber: String, name: String) {
        db.write {
            db.exec("UPDATE `user_call_logs` SET `possible_match_name` = ? WHERE `phone_number` = ?", name, phoneNumber)
        }
    }

    override suspend fun refreshSpamNumbers() {
        db.write {
            db.exec(
                "UPDATE `user_call_logs` SET `is_spam_number` = EXISTS (SELECT 1 FROM `user_spam_calls` s" +
                    " WHERE s.`phone_number` IN (`user_call_logs`.`phone_number`," +
                    " `user_call_logs`.`phone_number_with_country_code`)" +
                    " OR s.`original_phone_number` IN (`user_call_logs`.`phone_number`," +
                    " `user_call_logs`.`phone_number_with_country_code`))"
            )
        }
    }

    override suspend fun setMarkedAsSpam(phoneNumber: String?, number: String?, spam: Boolean) {
        db.write {
            db.exec(
                "UPDATE `user_call_logs` SET `is_marked_as_spam` = ?, `is_spam_number` = ?" +
                    " WHERE `phone_number` IN (?, ?) OR `phone_number_with_country_code` IN (?, ?)",
                spam, spam, phoneNumber, number, phoneNumber, number
            )
        }
    }

    companion object {
        private const val INSERT = "INSERT OR REPLACE INTO `user_call_logs` (`id`, `first_name`, `last_name`," +
            " `phone_number`, `phone_number_with_country_code`, `type`, `created_at`, `created_at_millis`," +
            " `duration`, `country_iso`, `block_reason`, `is_marked_as_spam`, `is_expanded`, `short_date`," +
            " `short_date_only_day`, `call_hour`, `call_minute`, `time_interval`, `spam_type`, `spam_comment`," +
            " `profile_picture_path`, `contact_id`, `possible_match_name`, `is_spam_number`," +
            " `spam_number_spam_type`, `countRepeated`)" +
            " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"

        private fun readCallLog(c: Cursor) = UserCallLogDB(
            id = c.long("id"),
            firstName = c.text("first_name"),
            lastName = c.text("last_name"),
            phoneNumber = c.text("phone_number"),
            phoneNumberWithCountryCode = c.text("phone_number_with_country_code"),
            type = c.int("type"),
            createdAt = c.text("created_at"),
            createdAtMillis = c.long("created_at_millis") ?: -1L,
            duration = c.long("duration"),
            countryIso = c.text("country_iso"),
            blockReason = c.int("block_reason"),
            isMarkedAsSpam = c.flag("is_marked_as_spam") ?: false,
            isExpanded = c.flag("is_expanded") ?: false,
            shortDate = c.text("short_date"),
            shortDateOnlyDay = c.text("short_date_only_day"),
            callHour = c.int("call_hour"),
            callMinute = c.int("call_minute"),
            timeInterval = c.int("time_interval") ?: 0,
            spamType = c.int("spam_type") ?: 0,
            spamComment = c.text("spam_comment"),
            profilePicturePath = c.text("profile_picture_path"),
            contactId = c.long("contact_id"),
            possibleMatchName = c.text("possible_match_name"),
            isSpamNumber = c.flag("is_spam_number") ?: false,
            spamNumberSpamType = c.int("spam_number_spam_type"),
            countRepeated = c.int("countRepeated")
        )

        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun e(): List<Class<*>> = emptyList()
    }
}
