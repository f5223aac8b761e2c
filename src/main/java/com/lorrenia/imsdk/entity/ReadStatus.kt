package com.lorrenia.imsdk.entity

// 已读状态: 0 未读, 1 已读
data class ReadStatus(val value: Int)
