/*
 * Each invocation finds the GiftIds.tv_recharge_num TextView inside the wrapped view, with no
 * caching between calls.
 */
package com.lorrenia.gift.adapter

import android.view.View
import android.widget.TextView

import com.lorrenia.gift.GiftIds

internal class TvRechargeNumLookup(private val view: View) : () -> TextView {
    override operator fun invoke(): TextView = view.findViewById<TextView>(GiftIds.tv_recharge_num)
}
