package com.torvenor.who.database

import android.database.Cursor
import androidx.core.database.getIntOrNull
import androidx.core.database.getLongOrNull
import androidx.core.database.getStringOrNull
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.paging.LimitOffsetDataSource
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/*
 * What the DAO implementations (com.microsoft.clarity.a8) share, as Room's generated code does it:
 * every statement is SQL over the tables of AppDatabase_Impl with its values bound as arguments,
 * suspend calls run through CoroutinesRoom, writes in one transaction (so the invalidation tracker
 * tells its observers), observed queries through the invalidation tracker.
 */

/** The rows of one SELECT with [args] bound, each read by [row]; runs off the main thread. */
internal suspend fun <T> RoomDatabase.select(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
    CoroutinesRoom.execute(this, false, Callable { rows(sql, args, row) })

/** The rows of one SELECT with [args] bound, read on the calling thread. */
internal fun <T> RoomDatabase.rows(sql: String, args: Array<out Any?>, row: (Cursor) -> T): List<T> =
    query(sql, args).use { cursor -> buildList { while (cursor.moveToNext()) add(row(cursor)) } }

/** Runs [block] in one transaction off the main thread; Room notifies its observers on commit. */
internal suspend fun <T> RoomDatabase.write(block: () -> T): T =
    CoroutinesRoom.execute(this, true, Callable { runInTransaction(Callable(block)) })

/** One INSERT, UPDATE or DELETE with [args] bound; the number of rows it changed. */
internal fun RoomDatabase.exec(sql: String, vararg args: Any?): Int =
    compileStatement(sql).use { statement ->
        SimpleSQLiteQuery.bind(statement, args)
        statement.executeUpdateDelete()
    }

/** A LiveData of [compute], computed again whenever one of [tables] changes. */
internal fun <T> RoomDatabase.observe(tables: Array<String>, compute: () -> T?): LiveData<T> =
    invalidationTracker.createLiveData(tables, false, Callable(compute))

/** A Flow of [compute], emitted again whenever one of [tables] changes. */
internal fun <T> RoomDatabase.flowOf(tables: Array<String>, compute: () -> T): Flow<T> =
    CoroutinesRoom.createFlow(this, false, tables, Callable(compute))

/** A paging factory over one SELECT with [args] bound, paged by LIMIT/OFFSET and invalidated when [tables] change. */
internal fun <T : Any> RoomDatabase.pages(
    sql: String,
    args: Array<out Any?>,
    tables: Array<String>,
    row: (Cursor) -> T
): DataSource.Factory<Int, T> {
    val db = this
    return object : DataSource.Factory<Int, T>() {
        override fun create(): DataSource<Int, T> =
            object : LimitOffsetDataSource<T>(db, SimpleSQLiteQuery(sql, args), false, *tables) {
                override fun convertRows(cursor: Cursor): List<T> =
                    buildList { while (cursor.moveToNext()) add(row(cursor)) }
            }
    }
}

internal fun Cursor.text(column: String): String? = getStringOrNull(getColumnIndexOrThrow(column))

internal fun Cursor.long(column: String): Long? = getLongOrNull(getColumnIndexOrThrow(column))

internal fun Cursor.int(column: String): Int? = getIntOrNull(getColumnIndexOrThrow(column))

internal fun Cursor.flag(column: String): Boolean? = int(column)?.let { it != 0 }
