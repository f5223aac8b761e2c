/*
 * Binds one gift per list cell: bind picks the price area by gift kind (lucky coins, free with a
 * count, or priced in diamonds or gold), sets the name with a delayed marquee for the selected
 * cell, and marks the selection. The holder keeps the bound gift in giftInfo. bind sets it first
 * through setGiftInfo so that updateLabel and updateGoldPrice, called afterwards, can read it;
 * both skip their gift-specific work while it is null. Because holders are reused, each branch
 * sets visibility and text explicitly instead of relying on the inflated defaults. Taps are
 * reported to the listener only for cells that are not already selected.
 */
package com.lorrenia.gift.module.gift.adapter2

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrenia.gift.R
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.module.gift.event.GiftEvent
import com.lorrenia.gift.module.gift.listener.GiftSelectListener
import com.lorrenia.gift.module.gift.view.select.GiftIconView
import com.lorrenia.gift.utils.DensityUtils
import com.lorrenia.gift.utils.DisplayUtils
import com.lorrenia.gift.utils.bindViewHolderView
import app.recycler.ItemRenderer
import java.text.DecimalFormat

class GiftAdapter : ItemRenderer<GiftAdapter.GiftViewHolder, GiftAdapter.GiftItem>() {
    /**
     * Receives taps on unselected cells; while it is null, taps do nothing.
     */
    var listener: GiftSelectListener? = null

    override fun createViewHolder(viewGroup: ViewGroup): GiftViewHolder {
        return GiftViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.gift_list_item, viewGroup, false))
    }

    @SuppressLint("SetTextI18n")
    override fun bind(viewHolder: GiftViewHolder, model: GiftItem) {
        val gift = model.gift
        viewHolder.setGiftInfo(gift)
        // Starlight is shown with a leading plus, e.g. 5 becomes "+5"; lucky-coin cells then hide
        // this view.
        viewHolder.giftExperience.text = "+${gift.starlight}"

        // Kept for the later step, which skips the star wording and the URL icon load for lucky
        // coins, since they get a fixed drawable and text here.
        val isLuckyCoins = gift.isLuckyCoins()
        if (isLuckyCoins) {
            // INVISIBLE keeps the price row's space in the layout, whereas the experience text is
            // GONE and takes none.
            viewHolder.giftGoldLL.visibility = View.INVISIBLE
            viewHolder.giftExperience.visibility = View.GONE
            viewHolder.giftIcon.setIcon(DisplayUtils.getDrawable4(R.drawable.gift_lucky_icon), model.needShow)
            viewHolder.txtStar.text = DisplayUtils.getString5(R.string.gift_lucky_coins)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            viewHolder.txtStar.layoutParams = params
        } else {
            // Free gifts show the owned count in place of a price and hide the currency icon; paid
            // gifts show the diamond or gold icon with giftPrice.
            if (gift.isFreeGift()) {
                viewHolder.giftGoldLL.visibility = View.VISIBLE
                viewHolder.giftExperience.visibility = View.VISIBLE
                viewHolder.giftGoldIcon.visibility = View.GONE
                viewHolder.balance.text = DisplayUtils.getStringFormat(R.string.gift_gift_num_s, gift.gift_num)
                viewHolder.balance.setTextColor(DisplayUtils.getColor4(R.color.gift_gift_count_text))
            } else {
                viewHolder.giftGoldLL.visibility = View.VISIBLE
                viewHolder.giftExperience.visibility = View.VISIBLE
                val drawableRes = if (gift.isDiamondGift) {
                    R.drawable.gift_diamond_icon
                } else R.drawable.gift_gold_icon

                viewHolder.giftGoldIcon.visibility = View.VISIBLE
                viewHolder.giftGoldIcon.setImageResource(drawableRes)
                viewHolder.balance.text = gift.giftPrice.toString()
            }
        }
        val title = gift.giftName
        // An empty or null name hides the view but keeps its space, and horizontal scrolling is
        // turned off so no marquee from an earlier bind stays set.
        if (TextUtils.isEmpty(title)) {
            viewHolder.giftName.text = ""
            viewHolder.giftName.setHorizontallyScrolling(false)
            viewHolder.giftName.visibility = View.INVISIBLE
        } else {
            val textView = viewHolder.giftName
            textView.text = title
            textView.setHorizontallyScrolling(true)
            textView.visibility = View.VISIBLE
            // The marquee is applied 200 ms later with an unlimited repeat (-1) and isSelected
            // true, which a TextView needs before a marquee scrolls; otherwise the view is
            // deselected and ellipsized at the end.
            if (model.needShow && textView.ellipsize != TextUtils.TruncateAt.MARQUEE) {
                textView.postDelayed(object : Runnable {
                    override fun run() {
                        textView.marqueeRepeatLimit = -1
                        textView.isSelected = true
                        textView.ellipsize = TextUtils.TruncateAt.MARQUEE
                    }
                }, 200)
            } else {
                textView.isSelected = false
                textView.ellipsize = TextUtils.TruncateAt.END
            }
        }
        // Both read the gift stored by setGiftInfo at the top, so they must run after it.
        viewHolder.updateLabel()
        viewHolder.updateGoldPrice()
        if (!isLuckyCoins) {
            // Plural wording for starlight above 1, singular for 0 or 1.
            if (gift.starlight > 1) {
                viewHolder.txtStar.text = DisplayUtils.getString5(R.string.starls)
            } else {
                viewHolder.txtStar.text = DisplayUtils.getString5(R.string.star)
            }
            viewHolder.giftIcon.loadIcon(gift.iconUrl, model.needShow)
        }
        if (model.needShow) {
            viewHolder.iconSelected.visibility = View.VISIBLE
        } else {
            viewHolder.iconSelected.visibility = View.INVISIBLE
        }
        // The position is read when tapped, not at bind time; a tap on the already selected cell
        // is ignored.
        viewHolder.itemView.setOnClickListener { if (!model.needShow) listener?.onGiftClick(gift, viewHolder.adapterPosition) }
    }

    class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val giftExperience by bindViewHolderView<TextView>(R.id.gift_experience)
        val balance by bindViewHolderView<TextView>(R.id.gift_balance_text)
        val giftIcon by bindViewHolderView<GiftIconView>(R.id.gift_icon)
        val giftGoldLL by bindViewHolderView<LinearLayout>(R.id.gift_gold_layout)
        val giftGoldIcon by bindViewHolderView<ImageView>(R.id.gift_gold_icon)
        val txtStar by bindViewHolderView<TextView>(R.id.txt_star)
        val giftOldPriceLay by bindViewHolderView<FrameLayout>(R.id.gift_old_price_layout)
        val giftOldPriceTxt by bindViewHolderView<TextView>(R.id.gift_old_price_text)
        val labelIcon by bindViewHolderView<TextView>(R.id.gift_label_icon)
        val labelHead by bindViewHolderView<TextView>(R.id.gift_label_head)
        val labelLay by bindViewHolderView<FrameLayout>(R.id.gift_label_layout)
        val iconSelected by bindViewHolderView<View>(R.id.icon_selected)
        val giftName by bindViewHolderView<TextView>(R.id.gift_name)
        /**
         * The gift last bound, set by setGiftInfo and read by updateLabel and updateGoldPrice.
         */
        private var giftInfo: GiftInfoModel? = null
        /**
         * Built on the first read through the getter and kept for later calls.
         */
        private var decimalFormat: DecimalFormat? = null
            get() {
                if (field == null) {
                    field = DecimalFormat("0") //格式化为不带小数的整数
                }
                return field
            }

        /**
         * 设置View的marginStart
         */
        private fun setViewMarginStart(view: View?, marginstart: Int) {
            // Assumes the view's layout params are MarginLayoutParams; the cast throws otherwise.
            if (view == null) return
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = marginstart
            view.layoutParams = params
        }

        fun setGiftInfo(giftInfo: GiftInfoModel) {
            this.giftInfo = giftInfo
        }

        fun updateLabel() {
            val giftInfo = this.giftInfo ?: return
            // Head visibility, colour, padding and margin are reset to defaults first, because the
            // rebate branch below changes them and the holder may be reused for another gift.
            labelHead.visibility = View.INVISIBLE
            labelIcon.setTextColor(DisplayUtils.getColor4(R.color.theme_color_white))
            labelIcon.setPaddingRelative(DensityUtils.dp2px(5f), 0, DensityUtils.dp2px(5f), 0)
            setViewMarginStart(labelIcon, DensityUtils.dp2px(5f))
            labelLay.visibility = View.VISIBLE
            // Free gifts, or gifts with a count above 0, show the number label and return before
            // the type branch below runs.
            if ((giftInfo.isFreeGift() || giftInfo.gift_num > 0) && !giftInfo.isLuckyCoins()) {
                labelIcon.setText(R.string.gift_number)
                labelIcon.visibility = View.VISIBLE
                labelIcon.background = DisplayUtils.getDrawable4(R.drawable.preview_interclude_bg)
                labelLay.visibility = View.VISIBLE
                return
            }
            // Each typed label shows only when its validity flag holds; otherwise the whole label
            // frame is hidden.
            when (giftInfo.giftType) {
                1 //返利
                -> {
                    if (giftInfo.isValidRebate) {
                        setViewMarginStart(labelIcon, DensityUtils.dp2px(12f))
                        labelIcon.setPaddingRelative(DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(5f), 0)
                        labelIcon.setTextColor(DisplayUtils.getColor4(R.color.color_F76C3D))
                        labelHead.visibility = View.VISIBLE
                        labelIcon.visibility = View.VISIBLE
                        // Rebate share as a whole-number percent, e.g. rebatePrice 30 and gold 200
                        // give 30 / 200 * 100 = 15.0, shown as "15%"; the %% writes a literal
                        // percent sign.
                        labelHead.text = String.format("%s%%", decimalFormat?.format(giftInfo.rebatePrice * 1.0 / giftInfo.gold * 100))
                        labelIcon.text = DisplayUtils.getString5(R.string.gift_rebate)
                        labelIcon.background = DisplayUtils.getDrawable4(R.drawable.diamond_rebate_bg)
                    } else {
                        labelLay.visibility = View.INVISIBLE
                    }
                }
                2 //Vip
                -> {
                    if (giftInfo.isValidVipGift) {
                        labelIcon.visibility = View.VISIBLE
                        labelIcon.text = DisplayUtils.getString5(R.string.gift_vip)
                        labelIcon.background = DisplayUtils.getDrawable4(R.drawable.diamond_active_bg)
                    } else {
                        labelLay.visibility = View.INVISIBLE
                    }
                }
                3 //免费 推广
                -> {
                    if (giftInfo.isValidSpreadGift) {
                        labelIcon.visibility = View.VISIBLE
                        labelIcon.text = DisplayUtils.getString5(R.string.gift_promotion)
                        labelIcon.background = DisplayUtils.getDrawable4(R.drawable.preview_active_bg)
                    } else {
                        // Writes back to the model: an invalid promotion is set to type 0, so
                        // later binds of the same object fall into the else branch.
                        giftInfo.giftType = 0
                        labelLay.visibility = View.INVISIBLE
                    }
                }
                else -> {
                    labelLay.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * For a valid rebate, shows the original gold price in a frame sized to the text; in every
         * other case the frame is hidden.
         */
        fun updateGoldPrice() {
            giftInfo?.let {
                if (it.isValidRebate) {
                    giftOldPriceTxt.text = it.gold.toString()
                    // measure(0, 0) passes UNSPECIFIED specs, giving the text's natural width,
                    // which is then copied into the frame's layout width.
                    giftOldPriceTxt.measure(0, 0)
                    val params = giftOldPriceLay.layoutParams
                    params.width = giftOldPriceTxt.measuredWidth
                    giftOldPriceLay.layoutParams = params
                    giftOldPriceLay.visibility = View.VISIBLE
                    // Because let is inline, this returns from updateGoldPrice itself, so the GONE
                    // below is skipped.
                    return
                }
            }
            giftOldPriceLay.visibility = View.GONE
        }

    }

    /**
     * Row model for bind; its three arguments go straight to GiftEvent, from which bind reads gift
     * and needShow.
     */
    class GiftItem(
        position: Int,
        gift: GiftInfoModel,
        needShow: Boolean
    ) : GiftEvent(position, gift, needShow)
}
