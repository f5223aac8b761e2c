/*
 * List adapter of users: a single registered SeatAdapter forwards each user click to the listener
 * given here, if any.
 */
package com.lorrenia.gift.module.gift.adapter

import app.recycler.MultiTypeAdapter
import com.lorrenia.gift.model.GiftUserModel
import com.lorrenia.gift.module.gift.adapter2.SeatAdapter

class UserAdapter(val listener: SeatAdapter.OnUserClickListener?) : MultiTypeAdapter() {

    init {
        register(SeatAdapter(object : SeatAdapter.OnUserClickListener {
            override fun onUserClick(user: GiftUserModel) {
                listener?.onUserClick(user)
            }
        }))
    }

}
