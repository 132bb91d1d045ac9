package com.microsoft.clarity.a8

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.torvenor.who.database.entity.DoaMissedEntity
import com.torvenor.who.database.exec
import com.torvenor.who.database.int
import com.torvenor.who.database.observe
import com.torvenor.who.database.rows
import com.torvenor.who.database.select
import com.torvenor.who.database.text
import com.torvenor.who.database.write

/** The DAO of `doa_entity` ([m]) over AppDatabase's Room database. */
class n(private val db: RoomDatabase) : m {

    override suspend fun any(): Boolean =
        db.select("SELECT EXISTS(SELECT 1 FROM `doa_entity`)") { it.getInt(0) != 0 }.first()

    override suspend fun contains(phoneNumber: String?, fullPhoneNumber: String?): Boolean =
        db.select(
            "SELECT EXISTS(SELECT 1 FROM `doa_entity` WHERE `phone_number` IN (?, ?))", phoneNumber, fullPhoneNumber
        ) { it.getInt(0) != 0 }.first()

    override suspend fun insert(missedCall: DoaMissedEntity) {
        db.write {
            with(missedCall) {
                db.exec(
                    "INSERT OR REPLACE INTO `doa_entity` (`id`, `original_phone_number`, `phone_number`, `name`)" +
                        " VALUES (?, ?, ?, ?)",
                    id, originalPhoneNumber, phoneNumber, name
                )
            }
        }
    }

    override fun observeAll(): LiveData<List<DoaMissedEntity>> =
        db.observe(TABLES) {
            db.rows("SELECT * FROM `doa_entity` ORDER BY `id` DESC", emptyArray()) { c ->
                DoaMissedEntity(c.int("id"), c.text("original_phone_number"), c.text("phone_number"), c.text("name"))
            }
        }

    override fun observeCount(): LiveData<Int> =
        db.observe(TABLES) { db.rows("SELECT COUNT(*) FROM `doa_entity`", emptyArray()) { it.getInt(0) }.first() }

    companion object {
        private val TABLES = arrayOf("doa_entity")

        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun f(): List<Class<*>> = emptyList()
    }
}
