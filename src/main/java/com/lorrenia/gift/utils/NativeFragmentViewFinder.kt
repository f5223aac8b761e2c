/*
 * Lookup function for platform Fragments. It gives null when the fragment has no view.
 */
package com.lorrenia.gift.utils

import android.app.Fragment
import android.view.View

internal object NativeFragmentViewFinder : (Fragment, Int) -> View? {
    override fun invoke(thisRef: Fragment, id: Int): View? = thisRef.view?.findViewById(id)
}
