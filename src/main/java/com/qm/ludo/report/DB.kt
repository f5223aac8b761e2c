/*
 * Keeps report log rows in a SQLite table, opened lazily through StatsDbHelper, and inserts,
 * lists, counts and deletes them. insertLog adds one row per call. loadLogs and logCount use the
 * same uid filter, so the count matches the number of rows loadLogs returns. deleteLogs removes
 * rows by _id inside a single transaction.
 */
package com.qm.ludo.report

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class DB(private val context: Context) {
    /**
     * The writable database is opened on first use, not when DB is constructed, so building a DB
     * does no disk work.
     */
    private val db by lazy { StatsDbHelper(context).writableDatabase }

    /**
     * A new COUNT query runs on every read, so the value is never cached; it is 0 if the query
     * throws.
     */
    val logCount: Long get() = queryLogCount()

    /**
     * Synchronized so that concurrent callers insert one at a time; an exception is caught and
     * turned into false.
     */
    @Synchronized fun insertLog(uid: String?, loginType: Int?, json: String, dt: Long) : Boolean {
        try {
            db.insert(TABLE_NAME, null, ContentValues().apply {
                // a missing uid is stored as the literal "NULL", which the queries below skip
                put("uid", uid ?: "NULL")
                // A null loginType is stored as 0, so it reads back as 0 and not as null.
                put("login_type", loginType ?: 0)
                put("json", json)
                put("dt", dt)
            })
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun loadLogs() : List<LogEntry> {
        val result = mutableListOf<LogEntry>()
        var cursor : Cursor? = null
        try {
            // Rows come back in the table's default order; if reading throws partway, the entries
            // built so far are still returned.
            cursor = db.rawQuery("SELECT * FROM $TABLE_NAME WHERE uid != 'NULL'", emptyArray())
            while (cursor.moveToNext()) {
                result.add(LogEntry(
                    cursor.getLong(cursor.getColumnIndex("_id")),
                    cursor.getString(cursor.getColumnIndex("uid")),
                    cursor.getInt(cursor.getColumnIndex("login_type")),
                    cursor.getString(cursor.getColumnIndex("json")),
                    cursor.getLong(cursor.getColumnIndex("dt"))))
            }
        } catch (e : Exception) {
            e.printStackTrace()
        } finally {
            // Runs whether or not the loop failed; cursor stays null if rawQuery itself threw.
            closeQuietly(cursor)
        }
        return result
    }

    /**
     * All deletes share one transaction: if any delete throws, setTransactionSuccessful is skipped
     * and endTransaction rolls back every delete from this call; entries with a null id are
     * ignored.
     */
    fun deleteLogs(list : List<LogEntry>) {
        db.beginTransaction()
        try {
            for (item in list) {
                item.id?.let { id ->
                    db.delete(TABLE_NAME, "_id=?", arrayOf(id.toString()))
                }
            }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        db.endTransaction()
    }

    private fun queryLogCount() : Long {
        var cursor : Cursor? = null
        var result = 0L
        try {
            cursor = db.rawQuery("SELECT COUNT(_id) AS count FROM $TABLE_NAME WHERE uid !='NULL'", emptyArray())
            while (cursor.moveToNext()) {
                // COUNT yields exactly one row, so this loop body runs once.
                result = cursor.getLong(cursor.getColumnIndex("count"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeQuietly(cursor)
        }
        return result
    }

    /**
     * Takes any AutoCloseable, which covers Cursor; a null argument does nothing.
     */
    private fun closeQuietly(closeable: AutoCloseable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Exception) {
                // failures on close are ignored
            }
        }
    }
}
