package com.lorrenia.imsdk.entity

// 远端控制消息
data class ControlEntity(
    val type: String,
    val content: String?
)
