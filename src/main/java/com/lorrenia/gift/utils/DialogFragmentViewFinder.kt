/*
 * Lookup function that searches a platform DialogFragment's dialog for a view id.
 */
package com.lorrenia.gift.utils

import android.app.DialogFragment
import android.view.View

internal object DialogFragmentViewFinder : (DialogFragment, Int) -> View? {
    override fun invoke(thisRef: DialogFragment, id: Int): View? = thisRef.dialog.findViewById(id)
}
