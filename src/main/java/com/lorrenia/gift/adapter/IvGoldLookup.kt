/*
 * Invoking it looks up the GiftIds.iv_gold ImageView in the wrapped view on every call.
 */
package com.lorrenia.gift.adapter

import android.view.View
import android.widget.ImageView

import com.lorrenia.gift.GiftIds

internal class IvGoldLookup(private val view: View) : () -> ImageView  {
    override operator fun invoke(): ImageView = view.findViewById<ImageView>(GiftIds.iv_gold)
}
