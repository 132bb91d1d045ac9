package com.microsoft.clarity.a8

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.torvenor.who.database.entity.SpamCallDB
import com.torvenor.who.database.exec
import com.torvenor.who.database.flowOf
import com.torvenor.who.database.int
import com.torvenor.who.database.observe
import com.torvenor.who.database.pages
import com.torvenor.who.database.rows
import com.torvenor.who.database.select
import com.torvenor.who.database.text
import com.torvenor.who.database.write
import kotlinx.coroutines.flow.Flow

/** The DAO of `user_spam_calls` ([i]) over AppDatabase's Room database. */
class j(private val db: RoomDatabase) : i {

    override suspend fun insert(spam: SpamCallDB) {
        db.write {
            with(spam) {
                db.exec(
                    "INSERT OR REPLACE INTO `user_spam_calls` (`id`, `original_phone_number`, `phone_number`, `type`," +
                        " `comment`, `name`) VALUES (?, ?, ?, ?, ?, ?)",
                    id, originalPhoneNumber, phoneNumber, type, comment, name
                )
            }
        }
    }

    override suspend fun any(): Boolean =
        db.select("SELECT EXISTS(SELECT 1 FROM `user_spam_calls`)") { it.getInt(0) != 0 }.first()

    override suspend fun find(
        phoneNumber: String?,
        phoneWithCountryCode: String?,
        rawPhoneWithCountryCode: String?
    ): SpamCallDB? {
        val numbers = arrayOf(phoneNumber, phoneWithCountryCode, rawPhoneWithCountryCode)
        return db.select(
            "SELECT * FROM `user_spam_calls` WHERE `phone_number` IN (?, ?, ?)" +
                " OR `original_phone_number` IN (?, ?, ?) LIMIT 1",
            *numbers, *numbers
        ) { readSpam(it) }.firstOrNull()
    }

    override suspend fun deleteByPhone(phoneNumber: String?) {
        db.write {
            db.exec(
                "DELETE FROM `user_spam_calls` WHERE `phone_number` = ? OR `original_phone_number` = ?",
                phoneNumber, phoneNumber
            )
        }
    }

    override suspend fun all(): List<SpamCallDB> = db.select(SELECT_ALL) { readSpam(it) }

    override fun observeAll(): LiveData<List<SpamCallDB>> =
        db.observe(TABLES) { db.rows(SELECT_ALL, emptyArray()) { readSpam(it) } }

    override fun flowAll(): Flow<List<SpamCallDB>> =
        db.flowOf(TABLES) { db.rows(SELECT_ALL, emptyArray()) { readSpam(it) } }

    override fun pagedAll(): DataSource.Factory<Int, SpamCallDB> =
        db.pages(SELECT_ALL, emptyArray(), TABLES) { readSpam(it) }

    override suspend fun count(): Int =
        db.select("SELECT COUNT(*) FROM `user_spam_calls`") { it.getInt(0) }.first()

    companion object {
        private val TABLES = arrayOf("user_spam_calls")
        private const val SELECT_ALL = "SELECT * FROM `user_spam_calls` ORDER BY `id` DESC"

        private fun readSpam(c: Cursor) = SpamCallDB(
            id = c.int("id"),
            originalPhoneNumber = c.text("original_phone_number"),
            phoneNumber = c.text("phone_number"),
            type = c.int("type"),
            comment = c.text("comment"),
            name = c.text("name")
        )

        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun e(): List<Class<*>> = emptyList()
    }
}
