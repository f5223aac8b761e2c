/*
 * Lookup function that finds a view by id inside a Dialog.
 */
package com.lorrenia.gift.utils

import android.app.Dialog
import android.view.View

internal object DialogViewFinder : (Dialog, Int) -> View? {
    override fun invoke(thisRef: Dialog, id: Int): View? = thisRef.findViewById(id)
}
