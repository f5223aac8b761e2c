/*
 * Lookup function that searches a View's own subtree for an id.
 */
package com.lorrenia.gift.utils

import android.view.View

internal object ViewFinder : (View, Int) -> View? {
    override fun invoke(thisRef: View, id: Int): View? = thisRef.findViewById(id)
}
