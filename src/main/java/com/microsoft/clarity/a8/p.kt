package com.microsoft.clarity.a8

import androidx.room.RoomDatabase
import com.torvenor.who.database.entity.DoaCollectEntity
import com.torvenor.who.database.exec
import com.torvenor.who.database.int
import com.torvenor.who.database.long
import com.torvenor.who.database.rows
import com.torvenor.who.database.text
import com.torvenor.who.database.select
import com.torvenor.who.database.write

/** The DAO of `doa_collect_cache` ([o]) over AppDatabase's Room database. */
class p(private val db: RoomDatabase) : o {

    override suspend fun upsert(entity: DoaCollectEntity) {
        db.write {
            with(entity) {
                db.exec(
                    "INSERT OR REPLACE INTO `doa_collect_cache` (`phone`, `full_phone`, `info`, `update_time`," +
                        " `retry_count`) VALUES (?, ?, ?, ?, ?)",
                    phone, fullPhone, info, updateTime, count
                )
            }
        }
    }

    override suspend fun phonesNotExpired(now: Long): List<String> =
        db.select("SELECT `full_phone` FROM `doa_collect_cache` WHERE `update_time` > ?", now) { it.getString(0) }

    override suspend fun phonesExpiredNotIn(phones: List<String>, now: Long): List<String> =
        db.select(
            "SELECT `full_phone` FROM `doa_collect_cache` WHERE `update_time` <= ?" +
                " AND `full_phone` NOT IN (" + phones.joinToString { "?" } + ")",
            now, *phones.toTypedArray()
        ) { it.getString(0) }

    override fun find(phone: String): DoaCollectEntity? =
        db.rows(
            "SELECT * FROM `doa_collect_cache` WHERE `full_phone` = ? OR `phone` = ? LIMIT 1",
            arrayOf(phone, phone)
        ) {
            DoaCollectEntity(
                it.text("phone")!!, it.text("full_phone")!!, it.text("info"), it.long("update_time")!!,
                it.int("retry_count")!!
            )
        }.firstOrNull()

    companion object {
        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun f(): List<Class<*>> = emptyList()
    }
}
