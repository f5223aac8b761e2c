/*
 * Per-user SQLite store: the file name embeds the uid, so each user gets a separate database. save
 * upserts a missive by row id, then by server id, then by its own client id. sessions picks the
 * latest missive of each conversation by server stamp, then adds a live unread count and the
 * stored title and avatar. Writers are synchronized on the instance, and readers are not. Content
 * blobs are written by each content's encode and rebuilt by EntityConverter.toContent using the
 * stored type.
 */
package com.lorrenia.imsdk.internal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.Purposed
import com.lorrenia.imsdk.entity.ReadStatus
import com.lorrenia.imsdk.entity.SendStatus
import com.lorrenia.imsdk.entity.SessionEntity
import com.lorrenia.imsdk.entity.UserEntity
import com.lorrenia.imsdk.util.EntityConverter
import com.lorrenia.imsdk.util.getInt
import com.lorrenia.imsdk.util.getLong
import com.lorrenia.imsdk.util.getLongOrNull
import com.lorrenia.imsdk.util.getString
import com.lorrenia.imsdk.util.getStringOrNull

/**
 * 本地消息库 of one user: every missive sent and received, and the title and avatar of each session.
 */
internal class MissiveStore(context: Context, uid: Long) : SQLiteOpenHelper(context, "imsdk_$uid.db", null, 1) {

    /**
     * Sender fields are flattened into the missive row. session holds only display data keyed by
     * (targetId, category), so saving a session twice replaces its row rather than duplicating it.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE missive (id INTEGER PRIMARY KEY AUTOINCREMENT, serverId INTEGER, clientId INTEGER, " +
                "targetId INTEGER, category INTEGER, recierId INTEGER, purposed INTEGER, contactId INTEGER, " +
                "senderId INTEGER, avatar TEXT, title TEXT, type TEXT, content BLOB, extra TEXT, " +
                "clientStamp INTEGER, serverStamp INTEGER, sendStatus INTEGER, readStatus INTEGER)"
        )
        db.execSQL("CREATE TABLE session (targetId INTEGER, category INTEGER, title TEXT, avatar TEXT, PRIMARY KEY (targetId, category))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Saves a missive over its row (same row id, same server id, or one's own missive with the same client
     * id), else as a new row; gives it with its row id.
     */
    @Synchronized
    fun save(m: MissiveEntity): MissiveEntity {
        // A null user leaves contactId, senderId, avatar and title null, and read rebuilds a null
        // user from a null contactId.
        val values = ContentValues().apply {
            put("serverId", m.serverId)
            put("clientId", m.clientId)
            put("targetId", m.targetId)
            put("category", m.category.value)
            put("recierId", m.recierId)
            put("purposed", m.purposed.value)
            put("contactId", m.user?.contactId)
            put("senderId", m.user?.senderId)
            put("avatar", m.user?.avatar)
            put("title", m.user?.title)
            put("type", m.type)
            put("content", m.content?.encode())
            put("extra", m.extra)
            put("clientStamp", m.clientStamp)
            put("serverStamp", m.serverStamp)
            put("sendStatus", m.sendStatus.value)
            put("readStatus", m.readStatus.value)
        }
        val db = writableDatabase
        val id = m.id
        when {
            // Matching tries the caller's row id first. If that row is gone, update returns 0 and
            // matching falls through to the server id.
            id != null && db.update("missive", values, InsertOrUpdateWhereClause("id"), arrayOf("$id")) > 0 -> return m
            // A zero serverId skips this lookup; otherwise the first row with that serverId is
            // overwritten.
            m.serverId != 0L -> db.query("missive", arrayOf("id"), InsertOrUpdateWhereClause("serverId"), arrayOf("${m.serverId}"), null, null, null)
            else -> null
        }?.use { if (it.moveToFirst()) return update(db, values, m, it.getLong(0)) }
        // Only rows with purposed SEND match by clientId, so a received missive is never merged
        // into one of our own, and a zero clientId never matches.
        if (m.purposed == Purposed.SEND && m.clientId != 0L) {
            db.query("missive", arrayOf("id"), "clientId=? AND purposed=?", arrayOf("${m.clientId}", "${Purposed.SEND.value}"), null, null, null)
                .use { if (it.moveToFirst()) return update(db, values, m, it.getLong(0)) }
        }
        // No row matched, so insert a new row and take its rowid as m.id.
        m.id = db.insert("missive", null, values)
        return m
    }

    /**
     * Overwrites every column of the matched row and gives m that row's id, so later saves of the
     * same missive hit the first branch.
     */
    private fun update(db: SQLiteDatabase, values: ContentValues, m: MissiveEntity, id: Long): MissiveEntity {
        db.update("missive", values, InsertOrUpdateWhereClause("id"), arrayOf("$id"))
        m.id = id
        return m
    }

    @Synchronized
    fun saveSession(session: SessionEntity) {
        val values = ContentValues().apply {
            put("targetId", session.targetId)
            put("category", session.category.value)
            put("title", session.title)
            put("avatar", session.avatar)
        }
        // CONFLICT_REPLACE on the (targetId, category) key drops the earlier row, so a null title
        // or avatar here also clears the stored one.
        writableDatabase.insertWithOnConflict("session", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Up to [count] missives of a session with a row id below [beforeId], newest first. */
    fun missives(targetId: Long, category: Category, beforeId: Long, count: Int): List<MissiveEntity> =
        readableDatabase.query(
            "missive", null, "targetId=? AND category=? AND id<?", arrayOf("$targetId", "${category.value}", "$beforeId"),
            null, null, "id DESC", "$count"
        ).use { read(it) }

    /**
     * Counts only received rows still at readStatus 0; one's own sent missives never count as
     * unread.
     */
    fun unreadCount(targetId: Long, category: Category): Int =
        readableDatabase.rawQuery(
            "SELECT COUNT(*) FROM missive WHERE targetId=? AND category=? AND purposed=? AND readStatus=0",
            arrayOf("$targetId", "${category.value}", "${Purposed.RECV.value}")
        ).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    @Synchronized
    fun clearUnread(targetId: Long, category: Category) {
        // Sets readStatus to 1 on every missive of the session, sent ones included, after which
        // unreadCount gives 0.
        val values = ContentValues().apply { put("readStatus", 1) }
        writableDatabase.update("missive", values, "targetId=? AND category=?", arrayOf("$targetId", "${category.value}"))
    }

    /** Each session with its latest missive, the latest first. */
    fun sessions(offset: Int, count: Int): Map<SessionEntity, MissiveEntity> {
        // The correlated subquery picks, for each (targetId, category) group, the row with the
        // highest serverStamp, with the higher id winning ties. The outer query then pages those
        // rows newest first. Example: ids 5 and 7 both at stamp 100 in one session give id 7.
        val latest = readableDatabase.rawQuery(
            "SELECT * FROM missive WHERE id IN (SELECT (SELECT i.id FROM missive i WHERE i.targetId=o.targetId " +
                "AND i.category=o.category ORDER BY i.serverStamp DESC, i.id DESC LIMIT 1) FROM missive o " +
                "GROUP BY o.targetId, o.category) ORDER BY serverStamp DESC LIMIT ? OFFSET ?",
            arrayOf("$count", "$offset")
        ).use { read(it) }
        val sessions = LinkedHashMap<SessionEntity, MissiveEntity>()
        for (m in latest) {
            // Runs one count query and one session lookup per listed session; unread and lastStamp
            // come from the missive rows.
            val session = SessionEntity(m.targetId, m.category, unreadCount(m.targetId, m.category), m.serverStamp)
            readableDatabase.query(
                "session", null, "targetId=? AND category=?", arrayOf("${m.targetId}", "${m.category.value}"), null, null, null
            ).use {
                // With no session row, title and avatar stay null.
                if (it.moveToFirst()) {
                    session.title = it.getStringOrNull("title")
                    session.avatar = it.getStringOrNull("avatar")
                }
            }
            // LinkedHashMap keeps the newest-first order of the query. The key is built with its
            // final title and avatar before insertion, because changing it afterwards would change
            // its hash.
            sessions[session] = m
        }
        return sessions
    }

    /**
     * Walks the cursor forward from its current position and builds one MissiveEntity per row.
     */
    private fun read(c: Cursor): List<MissiveEntity> {
        val list = ArrayList<MissiveEntity>()
        while (c.moveToNext()) {
            val type = c.getString("type")
            val contactId = c.getLongOrNull("contactId")
            // A null contactId yields no user. A null content blob yields null content; otherwise
            // the stored type string selects the decoder in EntityConverter.
            list.add(
                MissiveEntity(
                    c.getLong("id"), c.getLong("serverId"), c.getLong("clientId"), c.getLong("targetId"),
                    Category.fromValue(c.getInt("category")), c.getLong("recierId"), Purposed.fromValue(c.getInt("purposed")),
                    contactId?.let { UserEntity(it, c.getLongOrNull("senderId"), c.getStringOrNull("avatar"), c.getStringOrNull("title")) },
                    type, c.getBlob(c.getColumnIndexOrThrow("content"))?.let { EntityConverter.toContent(type, it) },
                    c.getStringOrNull("extra"), null, c.getLong("clientStamp"), c.getLong("serverStamp"),
                    SendStatus.fromValue(c.getInt("sendStatus")), ReadStatus(c.getInt("readStatus"))
                )
            )
        }
        return list
    }
}
