package com.microsoft.clarity.a8

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.torvenor.who.database.entity.UserContactDB
import com.torvenor.who.database.exec
import com.torvenor.who.database.flag
import com.torvenor.who.database.int
import com.torvenor.who.database.long
import com.torvenor.who.database.pages
import com.torvenor.who.database.select
import com.torvenor.who.database.text
import com.torvenor.who.database.write
import com.torvenor.who.database.models.ContactAndCallLog

/** The DAO of `user_contacts` ([c]) over AppDatabase's Room database. */
class d(private val db: RoomDatabase) : c {

    override suspend fun phoneNumbers(): List<String> =
        db.select("SELECT DISTINCT `phone_number` FROM `user_contacts` WHERE `phone_number` IS NOT NULL") {
            it.getString(0)
        }

    override suspend fun phoneNumbersNotIn(phones: List<String>): List<String> =
        db.select(
            "SELECT DISTINCT `phone_number` FROM `user_contacts` WHERE `phone_number` IS NOT NULL" +
                " AND `phone_number` NOT IN (" + phones.joinToString { "?" } + ")",
            *phones.toTypedArray()
        ) { it.getString(0) }

    override suspend fun replaceAll(contacts: List<UserContactDB>) {
        db.write {
            db.exec("DELETE FROM `user_contacts`")
            contacts.forEach { contact ->
                with(contact) {
                    db.exec(
                        INSERT, id, name, phoneNumber, phoneNumberWithCountryCode, profilePicturePath, phoneType,
                        rawPhoneNumber, rawPhoneNumberWithCountryCode, createdAtMillis, isExpanded, email
                    )
                }
            }
        }
    }

    override suspend fun getById(id: Long): UserContactDB? =
        db.select("SELECT * FROM `user_contacts` WHERE `id` = ?", id) { readContact(it) }.firstOrNull()

    override suspend fun find(
        phoneNumber: String?,
        phoneWithCountryCode: String?,
        rawPhoneWithCountryCode: String?
    ): UserContactDB? {
        val numbers = arrayOf(phoneNumber, phoneWithCountryCode, rawPhoneWithCountryCode)
        return db.select(
            "SELECT * FROM `user_contacts` WHERE `phone_number` IN (?, ?, ?)" +
                " OR `phone_number_with_country_code` IN (?, ?, ?)" +
                " OR `raw_phone_number_with_country_code` IN (?, ?, ?) LIMIT 1",
            *numbers, *numbers, *numbers
        ) { readContact(it) }.firstOrNull()
    }

    override suspend fun deleteById(id: Long) {
        db.write { db.exec("DELETE FROM `user_contacts` WHERE `id` = ?", id) }
    }

    override suspend fun countByQuery(query: String): Int =
        db.select("SELECT COUNT(*) FROM `user_contacts` WHERE $MATCHES", query, query) { it.getInt(0) }.first()

    override fun byQuery(query: String): DataSource.Factory<Int, UserContactDB> =
        db.pages(
            "SELECT * FROM `user_contacts` WHERE $MATCHES ORDER BY `name` COLLATE NOCASE",
            arrayOf(query, query),
            arrayOf("user_contacts")
        ) { readContact(it) }

    override suspend fun contactsAndCallLogs(query: String): List<ContactAndCallLog> =
        db.select(CONTACTS_AND_CALL_LOGS, query, query, query, query, query) { c ->
            ContactAndCallLog(
                c.long("id"), c.text("name"), c.text("phone_number"), c.text("phone_number_with_country_code"),
                c.text("profile_picture_path"), c.int("phone_type"), c.text("raw_phone_number"),
                c.text("raw_phone_number_with_country_code"), c.long("created_at_millis") ?: -1L,
                c.flag("is_expanded") ?: false, c.text("first_name"), c.text("last_name"), c.int("type"),
                c.text("created_at"), c.long("duration"), c.flag("type_is_contact") ?: false,
                c.text("possible_match_name")
            )
        }

    companion object {
        private const val MATCHES = "(`name` LIKE '%' || ? || '%' OR `phone_number` LIKE '%' || ? || '%')"

        private const val INSERT = "INSERT OR REPLACE INTO `user_contacts` (`id`, `name`, `phone_number`," +
            " `phone_number_with_country_code`, `profile_picture_path`, `phone_type`, `raw_phone_number`," +
            " `raw_phone_number_with_country_code`, `created_at_millis`, `is_expanded`, `email`)" +
            " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"

        /** Contacts first (by name), then call logs (newest first), each with [MATCHES] on its own names. */
        private const val CONTACTS_AND_CALL_LOGS =
            "SELECT `id`, `name`, `phone_number`, `phone_number_with_country_code`, `profile_picture_path`," +
                " `phone_type`, `raw_phone_number`, `raw_phone_number_with_country_code`, `created_at_millis`," +
                " `is_expanded`, NULL AS `first_name`, NULL AS `last_name`, NULL AS `type`, NULL AS `created_at`," +
                " NULL AS `duration`, 1 AS `type_is_contact`, NULL AS `possible_match_name`" +
                " FROM `user_contacts` WHERE $MATCHES" +
                " UNION ALL" +
                " SELECT `id`, NULL, `phone_number`, `phone_number_with_country_code`, `profile_picture_path`," +
                " NULL, NULL, NULL, `created_at_millis`, `is_expanded`, `first_name`, `last_name`, `type`," +
                " `created_at`, `duration`, 0, `possible_match_name`" +
                " FROM `user_call_logs` WHERE `first_name` LIKE '%' || ? || '%' OR `last_name` LIKE '%' || ? || '%'" +
                " OR `phone_number` LIKE '%' || ? || '%'" +
                " ORDER BY `type_is_contact` DESC, `name` COLLATE NOCASE, `created_at_millis` DESC"

        private fun readContact(c: Cursor) = UserContactDB(
            id = c.long("id"),
            name = c.text("name"),
            phoneNumber = c.text("phone_number"),
            phoneNumberWithCountryCode = c.text("phone_number_with_country_code"),
            profilePicturePath = c.text("profile_picture_path"),
            phoneType = c.int("phone_type"),
            rawPhoneNumber = c.text("raw_phone_number"),
            rawPhoneNumberWithCountryCode = c.text("raw_phone_number_with_country_code"),
            createdAtMillis = c.long("created_at_millis") ?: -1L,
            isExpanded = c.flag("is_expanded") ?: false,
            email = c.text("email")
        )

        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun e(): List<Class<*>> = emptyList()
    }
}
