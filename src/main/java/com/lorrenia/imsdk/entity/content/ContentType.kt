package com.lorrenia.imsdk.entity.content

// 消息内容的类型标识, 与消息的 msgType 相同
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ContentType(val value: String)
