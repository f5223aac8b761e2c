/*
 * A stateless function object whose every call returns a new, empty SparseArray of bounds
 * providers.
 */
package com.lorrenia.gift.module.gift.view.avatar.decoration

import android.util.SparseArray

internal object DecorationSparseArrayFactory : () -> SparseArray<DecorationBoundsProvider> {
    override fun invoke(): SparseArray<DecorationBoundsProvider> = SparseArray()
}
