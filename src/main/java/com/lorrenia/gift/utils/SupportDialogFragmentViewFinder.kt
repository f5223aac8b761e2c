/*
 * Lookup function for AndroidX DialogFragments. It gives null when the dialog is absent.
 */
package com.lorrenia.gift.utils

import android.view.View
import androidx.fragment.app.DialogFragment

internal object SupportDialogFragmentViewFinder : (DialogFragment, Int) -> View? {
    override fun invoke(thisRef: DialogFragment, id: Int): View? = thisRef.dialog?.findViewById(id)
}
