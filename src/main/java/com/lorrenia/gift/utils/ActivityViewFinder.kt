/*
 * Lookup function that finds a view by id in an Activity's content hierarchy.
 */
package com.lorrenia.gift.utils

import android.app.Activity
import android.view.View

internal object ActivityViewFinder : (Activity, Int) -> View? {
    override fun invoke(thisRef: Activity, id: Int): View? = thisRef.findViewById(id)
}
