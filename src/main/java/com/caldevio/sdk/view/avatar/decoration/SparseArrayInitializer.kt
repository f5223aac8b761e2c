/*
 * A function object whose each call creates a new, empty SparseArray of bounds providers, so
 * callers never share one instance through it.
 */
package com.caldevio.sdk.view.avatar.decoration

import android.util.SparseArray

internal class SparseArrayInitializer : (() -> SparseArray<DecorationBoundsProvider>) {

    override fun invoke(): SparseArray<DecorationBoundsProvider> {
        return SparseArray()
    }
}
