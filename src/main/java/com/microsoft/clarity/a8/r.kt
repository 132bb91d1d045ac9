package com.microsoft.clarity.a8

import androidx.room.RoomDatabase
import com.torvenor.who.database.entity.CallerQuestionInfoEntity
import com.torvenor.who.database.exec
import com.torvenor.who.database.long
import com.torvenor.who.database.select
import com.torvenor.who.database.text
import com.torvenor.who.database.write

/** The DAO of `caller_questions` ([q]) over AppDatabase's Room database. */
class r(private val db: RoomDatabase) : q {

    override suspend fun earliestUpdateTime(): Long? =
        db.select("SELECT MIN(`update_time`) AS `earliest` FROM `caller_questions`") { it.long("earliest") }
            .firstOrNull()

    override suspend fun deleteBefore(now: Long) {
        db.write { db.exec("DELETE FROM `caller_questions` WHERE `update_time` < ?", now) }
    }

    override suspend fun upsert(entity: CallerQuestionInfoEntity) {
        db.write {
            db.exec(
                "INSERT OR REPLACE INTO `caller_questions` (`phone`, `full_phone`, `update_time`) VALUES (?, ?, ?)",
                entity.phone, entity.fullPhone, entity.updateTime
            )
        }
    }

    override suspend fun byFullPhone(fullPhone: String?): CallerQuestionInfoEntity? =
        db.select("SELECT * FROM `caller_questions` WHERE `full_phone` = ? LIMIT 1", fullPhone) {
            CallerQuestionInfoEntity(it.text("phone")!!, it.text("full_phone")!!, it.long("update_time")!!)
        }.firstOrNull()

    companion object {
        /** The type converters this DAO needs from the database: none. */
        @JvmStatic
        fun k(): List<Class<*>> = emptyList()
    }
}
