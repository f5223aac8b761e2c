/*
 * Base type for message contents: each one can be parcelled and can turn itself into the bytes
 * sent as message content.
 */
package com.lorrenia.imsdk.entity.content

import android.os.Parcelable

/**
 * 消息内容. Each subclass carries a [ContentType] tag and encodes itself to the bytes sent as the
 * message content.
 */
abstract class AbstractContentEntity : Parcelable {
    abstract fun encode(): ByteArray
}
