/*
 * SpannableStringBuilder helpers, reachable from Java as SpanUtils. Null text appends nothing, and
 * each helper returns the same builder for chaining.
 */
@file:JvmName("SpanUtils")

package com.caldevio.sdk.util.ext

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Appends text carrying one span over exactly that text. */
fun appendWithSpan(builder: SpannableStringBuilder, text: CharSequence?, span: Any?): SpannableStringBuilder {
    val start = builder.length
    builder.append(text ?: "")
    // EXCLUSIVE_EXCLUSIVE keeps the span from widening over text appended right after it. A null
    // span only appends the text.
    if (span != null) builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

fun appendText(builder: SpannableStringBuilder, text: CharSequence?): SpannableStringBuilder =
    builder.append(text ?: "")
