/*
 * Opens data_statistic.db and creates the data_log table that DB reads and writes. The table has
 * an auto-increment _id plus uid, login_type, json and dt columns.
 */
package com.qm.ludo.report

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

private const val DATABASE_VERSION = 1
/**
 * Public, so DB's queries use this same name.
 */
const val TABLE_NAME = "data_log"
class StatsDbHelper(context : Context) : SQLiteOpenHelper(context, "data_statistic.db", null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(
            """
                    CREATE TABLE IF NOT EXISTS "$TABLE_NAME" (
                      "_id" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                      "login_type" INTEGER,
                      "uid" TEXT,
                      "json" TEXT,
                      "dt" INTEGER
                    );""".trimIndent()
        )
    }

    /**
     * Called only when a stored schema is older than DATABASE_VERSION, which is still 1.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }


}
