package com.lorrenia.imsdk.internal

/**
 * 将列名转换为 "列名=?" 形式的 where 条件片段
 */
internal object InsertOrUpdateWhereClause : (String) -> String {

    override fun invoke(value: String): String {
        // The column name is inserted as given, e.g. "id" becomes "id=?".
        return "$value=?"
    }

}
