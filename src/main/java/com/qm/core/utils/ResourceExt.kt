/*
 * Thin Kotlin wrappers that forward to ResourceUtils; dp2px widens its whole-pixel Int result to a
 * Float.
 */
package com.qm.core.utils

/**
 * Kotlin forms of the ResourceUtils conversions.
 */
fun Float.dp2px(): Float = ResourceUtils.dp2px(this).toFloat()

fun Int.dp2pxInt(): Int = ResourceUtils.dp2pxInt(this)

fun getColor3(id: Int): Int = ResourceUtils.getColor3(id)
