/*
 * Renders one gold-amount cell in a RecyclerView list. The holder finds the text, icon and
 * selection marker by id, and bind writes the GiftInfoModel's gold value, loads the icon and shows
 * the marker when needShow is true. Taps reach the shared listener only for cells not marked
 * shown, and with no listener set they do nothing.
 */
package com.lorrenia.gift.module.gift.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.GiftLayouts
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.module.gift.event.GiftEvent
import com.lorrenia.gift.module.gift.listener.GiftSelectListener
import com.lorrenia.gift.module.gift.view.select.GiftIconView
import com.lorrenia.gift.utils.bindViewHolderView

class GoldItemAdapter : ItemRenderer<GoldItemAdapter.GoldItemViewHolder, GoldItemAdapter.GoldItemData>() {

    var listener: GiftSelectListener? = null

    override fun createViewHolder(viewGroup: ViewGroup): GoldItemViewHolder = GoldItemViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(GiftLayouts.goldItem, viewGroup, false)
    )

    /**
     * Every view is set on each bind, and the marker is set in both directions, because holders
     * are reused across items.
     */
    override fun bind(viewHolder: GoldItemViewHolder, model: GoldItemData) {
        val gift = model.gift
        viewHolder.txvGold.text = gift.gold.toString()
        viewHolder.imgIcon.loadIcon(gift.iconUrl, model.needShow)
        if (model.needShow) {
            viewHolder.iconSelected.visibility = View.VISIBLE
        } else {
            viewHolder.iconSelected.visibility = View.INVISIBLE
        }
        // The position is read at tap time, so it follows moves since binding and can be
        // RecyclerView.NO_POSITION after removal.
        viewHolder.itemView.setOnClickListener {
            if (!model.needShow) {
                listener?.onGiftClick(gift, viewHolder.adapterPosition)
            }
        }
    }

    /**
     * Adds no members to GiftEvent; it is the data type this renderer binds.
     */
    class GoldItemData(
        position: Int,
        gift: GiftInfoModel,
        needShow: Boolean
    ) : GiftEvent(position, gift, needShow)

    class GoldItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txvGold: TextView by bindViewHolderView(GiftIds.txvGold)
        /**
         * Uses the same giftIcon id as GiftItemAdapter's holder, so both inflated layouts need a
         * view with that id.
         */
        val imgIcon: GiftIconView by bindViewHolderView(GiftIds.giftIcon)
        val iconSelected: View by bindViewHolderView(GiftIds.iconSelected)
    }
}
