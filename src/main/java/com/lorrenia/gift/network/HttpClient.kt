/*
 * Creates GiftApi from StGift.retrofit on first access. A null result is cached too.
 */
package com.lorrenia.gift.network

import com.lorrenia.gift.StGift

object HttpClient {

    val api by lazy { StGift.retrofit?.create(GiftApi::class.java) }
}
