/*
 * Renders one gift cell in a RecyclerView list. createViewHolder inflates the cell, and
 * GiftItemViewHolder finds its views by id; bind then fills them from the GiftInfoModel inside a
 * GiftItemData. bind chooses one of three layouts for the star area: backpack prop, debris piece
 * or ordinary gift. It also adds a remaining-time badge through formatRemainingTime and passes
 * taps to the shared listener. Taps that arrive while no listener is set do nothing.
 */
package com.lorrenia.gift.module.gift.adapter2

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.GiftLayouts
import com.lorrenia.gift.GiftStrings
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.module.gift.event.GiftEvent
import com.lorrenia.gift.module.gift.listener.GiftSelectListener
import com.lorrenia.gift.module.gift.view.select.GiftIconView
import com.lorrenia.gift.utils.DisplayUtils
import com.lorrenia.gift.utils.bindViewHolderView
import java.util.concurrent.TimeUnit

class GiftItemAdapter : ItemRenderer<GiftItemAdapter.GiftItemViewHolder, GiftItemAdapter.GiftItemData>() {

    /**
     * The thresholds are in milliseconds while remaining_time is compared after multiplying by
     * 1000; thirty days is 2,592,000,000 ms.
     */
    private val thirtyDaysMillis = TimeUnit.DAYS.toMillis(30)
    private val oneDayMillis = TimeUnit.DAYS.toMillis(1)
    private val oneMinuteMillis = TimeUnit.MINUTES.toMillis(1)
    private val oneHourMillis = TimeUnit.MINUTES.toMillis(60)

    /**
     * Read when a tap happens rather than at bind time, so replacing it also affects cells that
     * are already bound.
     */
    var listener: GiftSelectListener? = null

    // Takes a time in seconds and shows it rounded up in minutes, hours or days.
    private fun formatRemainingTime(endTime: Long): String {
        val time = endTime * 1000

        // Branches are tried in order and round up, so 90 s becomes 90,000 ms and shows 2 minutes,
        // exactly one day shows 24 hours, and 25 hours shows 2 days; zero or negative input lands
        // in the first branch.
        return when {
            time < oneMinuteMillis -> {
                " <1" + DisplayUtils.getString5(GiftStrings.unitMinute)
            }
            time < oneHourMillis -> {
                " " + kotlin.math.ceil(time / oneMinuteMillis.toDouble())
                    .toInt() + " " + DisplayUtils.getString5(GiftStrings.unitMinute)
            }
            time <= oneDayMillis -> " " + Math.ceil(time / oneHourMillis.toDouble())
                .toInt() + " " + DisplayUtils.getString5(GiftStrings.unitHour)
            time > oneDayMillis -> " " + Math.ceil(time / oneDayMillis.toDouble())
                .toInt() + " " + DisplayUtils.getString5(GiftStrings.unitDay)
            else -> ""
        }
    }

    override fun createViewHolder(viewGroup: ViewGroup): GiftItemViewHolder = GiftItemViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(GiftLayouts.giftItem, viewGroup, false)
    )

    override fun bind(viewHolder: GiftItemViewHolder, model: GiftItemData) {
        val gift = model.gift
        // Gifts with more than 30 days left (over 2,592,000 s) get no badge, while exactly 30 days
        // still shows 30 days.
        if (gift.remaining_time * 1000 > thirtyDaysMillis) {
            viewHolder.countDownTime.visibility = View.GONE
        } else {
            viewHolder.countDownTime.visibility = View.VISIBLE
            viewHolder.countDownTime.text = formatRemainingTime(gift.remaining_time)
        }

        // Debris pieces show owned over needed, such as 3/10, through the same format string that
        // whole gifts use for a plain count.
        if (gift.isDesbrisGift) {
            viewHolder.ownNum.text = DisplayUtils.getStringFormat(
                GiftStrings.ownNumFormat,
                "${gift.gift_num}/${gift.debrisMergeNumber}"
            )
        } else {
            viewHolder.ownNum.text = DisplayUtils.getStringFormat(
                GiftStrings.ownNumFormat,
                gift.gift_num
            )
        }

        when {
            // Order matters here: a gift flagged both as backpack and as debris takes the backpack
            // layout.
            gift.isBackPack -> {
                viewHolder.giftStarLay.visibility = View.VISIBLE
                viewHolder.useTime.visibility = View.GONE
                // Experience cards show their exp value through an HTML-formatted string; other
                // props show getValue_time divided by 24 with integer division, so 50 becomes
                // "2d".
                gift.propsFormat?.let {
                    if (gift.isKtvRoomExpCard) {
                        viewHolder.starTv.text = Html.fromHtml(
                            DisplayUtils.getStringFormat(
                                GiftStrings.expCardFormat,
                                "${it.getValue_exp()}"
                            )
                        )

                    } else {
                        viewHolder.starTv.text = String.format("%dd", it.getValue_time() / 24)
                    }
                }
            }
            gift.isDesbrisGift -> {
                // INVISIBLE rather than GONE keeps the space the star area takes, so the cell's
                // layout does not shift.
                viewHolder.giftStarLay.visibility = View.INVISIBLE
            }
            else -> {
                viewHolder.giftStarLay.visibility = View.VISIBLE
                viewHolder.useTime.visibility = View.VISIBLE
                viewHolder.useTime.text = String.format("+%d", gift.starlight)
                // Only values above 1 use the plural label; 0 and 1 both use the singular one.
                if (gift.starlight > 1) {
                    viewHolder.starTv.text = String.format(
                        "%s",
                        DisplayUtils.getString5(GiftStrings.starlightsLabel)
                    )
                } else {
                    viewHolder.starTv.text = String.format(
                        "%s",
                        DisplayUtils.getString5(GiftStrings.starlightLabel)
                    )
                }
            }
        }
        // needShow drives both the icon loader and the selection marker, so a cell marked shown is
        // drawn as selected.
        viewHolder.gift.loadIcon(gift.iconUrl, model.needShow)
        if (model.needShow) {
            viewHolder.iconSelected.visibility = View.VISIBLE
        } else {
            viewHolder.iconSelected.visibility = View.INVISIBLE
        }
        // Taps on a cell marked shown are ignored. adapterPosition is read at tap time, so it
        // follows moves since binding and can be RecyclerView.NO_POSITION once the item has been
        // removed.
        viewHolder.itemView.setOnClickListener {
            if (!model.needShow) {
                listener?.onGiftClick(gift, viewHolder.adapterPosition)
            }
        }
    }

    /**
     * Adds no members to GiftEvent; it is the data type this renderer binds.
     */
    class GiftItemData(
        position: Int,
        gift: GiftInfoModel,
        needShow: Boolean
    ) : GiftEvent(position, gift, needShow)

    /**
     * Each view is found by its id in the inflated cell through the bindViewHolderView delegate;
     * the gift field is the icon view, not the model.
     */
    class GiftItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val countDownTime: TextView by bindViewHolderView(GiftIds.countDownTime)
        val giftStarLay: View by bindViewHolderView(GiftIds.giftStarLay)
        val ownNum: TextView by bindViewHolderView(GiftIds.ownNum)
        val gift: GiftIconView by bindViewHolderView(GiftIds.giftIcon)
        val useTime: TextView by bindViewHolderView(GiftIds.useTime)
        val starTv: TextView by bindViewHolderView(GiftIds.starTv)
        val iconSelected: View by bindViewHolderView(GiftIds.iconSelected)
    }
}
