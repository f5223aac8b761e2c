/*
 * Returns the value of a content entity class's ContentType annotation, or null when absent.
 */
package com.lorrenia.imsdk.util

import com.lorrenia.imsdk.entity.content.AbstractContentEntity
import com.lorrenia.imsdk.entity.content.ContentType

fun Class<out AbstractContentEntity>.getContentType(): String? {
    return getAnnotation(ContentType::class.java)?.value
}
