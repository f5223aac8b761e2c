/*
 * Wraps the value in single quotes and doubles any quote inside it, so it's becomes 'it''s'.
 */
package com.lorrenia.imsdk.internal

import android.database.DatabaseUtils

/**
 * 将消息类型转义为 SQL 字符串字面量，用于类型过滤条件
 */
internal object MissiveTypeEscaper : (String) -> String {

    override fun invoke(value: String): String {
        return DatabaseUtils.sqlEscapeString(value)
    }

}
