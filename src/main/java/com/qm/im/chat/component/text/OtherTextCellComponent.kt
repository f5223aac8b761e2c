/*
 * Shows incoming text messages in the chat list. createViewHolder2 inflates a row and sets its
 * listeners once, and bindViewHolder fills that row from an OtherTextModel each time it is shown.
 * The listeners read the current model from view tags set in bindViewHolder, so a recycled row
 * always reports the model bound to it now. One Point owned by the component is overwritten on
 * each touch-down and passed to the callback on a long click. Messages whose category is SINGLE
 * get zero top margins, and a highlighted model flashes once and then clears its flag.
 */
package com.qm.im.chat.component.text

import android.graphics.Color
import android.graphics.Point
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.qm.core.ext.bind
import com.qm.core.utils.ResourceUtils
import com.qm.core.utils.view.setTopMargin
import com.qm.im.ChatLayoutIds
import com.qm.im.R
import com.qm.im.chat.component.base.ChatBaseComponent
import com.qm.im.chat.component.base.ChatClickInterceptor
import com.qm.im.chat.component.base.ChatLongClickListener
import com.qm.im.chat.model.ChatTextModel
import com.qm.im.view.OnTouchFixTextView
import com.qm.ludo.glidesdk.GlideApp
import com.qm.ludo.glidesdk.transformer.CircleCropBorderTransformer
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.content.TextContentEntity

class OtherTextCellComponent(
    clickInterceptor: ChatClickInterceptor?,
    longClickListener: ChatLongClickListener?,
    private val listener: TextCellCallback?
) : ChatBaseComponent<OtherTextCellComponent.OtherTextHolder, OtherTextCellComponent.OtherTextModel>(
    clickInterceptor,
    longClickListener
) {
    /**
     * Shared by every holder this component creates. A long press always follows its own
     * ACTION_DOWN, so the value read on long click is where that press began.
     */
    private val fingerDownPoint: Point = Point()

    override fun createViewHolder2(viewGroup: ViewGroup): OtherTextHolder {
        return OtherTextHolder(
            LayoutInflater.from(viewGroup.context).inflate(ChatLayoutIds.item_other_text, viewGroup, false)
        ).apply {
            // Avatar clicks read the contact id tag but take no further action.
            img.setOnClickListener { v ->
                v.getTag(R.id.tag_data)
            }

            // Returning true consumes the long press. It returns true even when the tag is missing
            // or is not an OtherTextModel.
            text.setOnLongClickListener { v ->
                v.getTag(R.id.tag_data)?.let {
                    if (it is OtherTextModel) {
                        listener?.onItemLongClick(v, it, fingerDownPoint)
                    }
                }
                true
            }
            // Record the touch-down position passed along with long clicks.
            text.onTouchObserver = View.OnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val p = fingerDownPoint
                    p.x = event.rawX.toInt()
                    p.y = event.rawY.toInt()
                }
                false
            }
        }
    }

    /**
     * The tags set here are what the listeners from createViewHolder2 read, so both must be set
     * before the row can be tapped.
     */
    override fun bindViewHolder(viewHolder: OtherTextHolder, model: OtherTextModel) {
        super.bindListeners(viewHolder, model)
        viewHolder.img.setTag(R.id.tag_data, model.contactId)
        viewHolder.text.setTag(R.id.tag_data, model)
        viewHolder.text.setTextColor(Color.BLACK)
        viewHolder.text.text = model.text
        // Crops the avatar to fill the view first, then cuts it to a circle with a 2dp border in
        // colorBorder.
        GlideApp.with(viewHolder.itemView.context)
            .load(model.avatar)
            .transform(
                CenterCrop(),
                CircleCropBorderTransformer(
                    ResourceUtils.getColor3(com.qm.im.R.color.colorBorder), ResourceUtils.dp2px(2f).toFloat()
                )
            )
            .into(viewHolder.img)

        // A recycled view may still be flashing for an earlier model, so its animation is stopped
        // before any new one starts.
        viewHolder.text.clearAnimation()
        if (model.highlighted) {
            // The flag is cleared first so a later rebind of the same model does not flash again.
            model.highlighted = false
            // With repeatCount 2 and REVERSE, alpha runs 0.1→1, then 1→0.1, then 0.1→1. That is
            // three 500 ms passes, 1500 ms in all, ending fully opaque.
            val anim = AlphaAnimation(0.1F, 1.0F)
            anim.duration = 500
            anim.repeatCount = 2
            anim.repeatMode = Animation.REVERSE
            viewHolder.text.startAnimation(anim)
        }
        // Removes any click listener left on a recycled text view. The long-click listener set at
        // creation stays.
        viewHolder.text.setOnClickListener(null)

        // For any category other than SINGLE, the avatar moves down 3dp and the bubble moves down
        // 5dp.
        viewHolder.img.setTopMargin(if (model.category == Category.SINGLE) {
                0
            } else {
                ResourceUtils.dp2pxInt(3)
            }
        )

        viewHolder.flMessage.setTopMargin(if (model.category == Category.SINGLE) {
                0
            } else {
                ResourceUtils.dp2pxInt(5)
            }
        )
    }

    class OtherTextHolder(itemView: View) : ChatBaseComponent.ChatBaseHolder(itemView) {

        override fun getContentView(): OnTouchFixTextView = text

        val text by bind<OnTouchFixTextView>(com.qm.im.R.id.text)

        val flMessage by bind<FrameLayout>(com.qm.im.R.id.flMessage)
    }

    /**
     * Open so that SelfTextModel can reuse its parsing. text stays empty until a text entity is
     * bound.
     */
    open class OtherTextModel : ChatTextModel() {
        var text: String = ""

        var highlighted: Boolean = false

        /**
         * text is only replaced when the content is a TextContentEntity. A null entity or another
         * content type keeps the previous text.
         */
        override fun bindEntity(entity: MissiveEntity?) {
            super.bindEntity(entity)
            val content = entity?.content
            if (content is TextContentEntity) {
                text = content.text
                val extra = entity?.extra
            }
        }

        /**
         * Delegates to the parent and is final, so no subclass can change how models hash.
         */
        final override fun hashCode(): Int = super.hashCode()
    }
}
