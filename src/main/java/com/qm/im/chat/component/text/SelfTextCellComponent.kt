/*
 * Shows the user's own outgoing text messages, with the same create-once, bind-each-time split and
 * tag lookup as the incoming cell. A spinner and a failure icon reflect the model's send status.
 * Tapping the failure icon hands the message id to the callback's onActionSelected. A lazily
 * created Point, shared by all holders, records each touch-down on the text and goes to
 * onItemLongClick with the long press.
 */
package com.qm.im.chat.component.text

import android.graphics.Color
import android.graphics.Point
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.qm.core.ext.bind
import com.qm.core.utils.ResourceUtils
import com.qm.core.utils.view.setTopMargin
import com.qm.im.ChatLayoutIds
import com.qm.im.R
import com.qm.im.chat.component.base.ChatClickInterceptor
import com.qm.im.chat.component.base.ChatComponentAdapter
import com.qm.im.view.OnTouchFixTextView
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.SendStatus

class SelfTextCellComponent(clickInterceptor: ChatClickInterceptor?, private val listener: TextCellCallback?) :
    ChatComponentAdapter<SelfTextCellComponent.SelfTextHolder, SelfTextCellComponent.SelfTextModel>(clickInterceptor) {
    /**
     * Created on the first touch-down or long click, then reused and overwritten for every row of
     * this component.
     */
    private val mFingerDownPoint by lazy { Point() }

    override fun createViewHolder2(viewGroup: ViewGroup): SelfTextHolder {
        return SelfTextHolder(
            LayoutInflater.from(viewGroup.context).inflate(ChatLayoutIds.item_self_text, viewGroup, false)
        ).apply {
            // Reads the bound model from the tag. Taps with no SelfTextModel tag, or with no
            // listener, do nothing.
            fail.setOnClickListener { v ->
                v.getTag(R.id.tag_data)?.let {
                    if (it is SelfTextModel) {
                        listener?.onActionSelected(it.msgId)
                    }
                }
            }
            text.setOnLongClickListener { v ->
                v.getTag(R.id.tag_data)?.let {
                    if (it is SelfTextModel) {
                        listener?.onItemLongClick(v, it, mFingerDownPoint)
                    }
                }
                true
            }
            // Record the touch-down position passed along with long clicks.
            text.onTouchObserver = View.OnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val p = mFingerDownPoint
                    p.x = event.rawX.toInt()
                    p.y = event.rawY.toInt()
                }
                false
            }
        }
    }

    override fun bindViewHolder(viewHolder: SelfTextHolder, model: SelfTextModel) {
        // Calls the base binding first, then sets the tags that the click, long-click and failure
        // handlers read.
        super.bindViewHolder(viewHolder, model)
        viewHolder.text.setTag(R.id.tag_data, model)
        viewHolder.fail.setTag(R.id.tag_data, model)
        viewHolder.text.setTextColor(Color.WHITE)
        viewHolder.text.text = model.text
        // ONGOING shows only the spinner and FAILURE shows only the failure icon. Any other
        // status, or a null status, hides both, so a recycled row never keeps stale indicators.
        model.sendStatus?.run {
            when (this) {
                SendStatus.ONGOING -> {
                    viewHolder.loading.visibility = View.VISIBLE
                    viewHolder.fail.visibility = View.GONE
                }
                SendStatus.FAILURE -> {
                    viewHolder.loading.visibility = View.GONE
                    viewHolder.fail.visibility = View.VISIBLE
                }
                else -> {
                    viewHolder.loading.visibility = View.GONE
                    viewHolder.fail.visibility = View.GONE

                }
            }
        } ?: let {
            viewHolder.loading.visibility = View.GONE
            viewHolder.fail.visibility = View.GONE
        }

        // SINGLE gets zero margins, and other categories offset the avatar by 3dp and the text by
        // 5dp. This holder has no separate message frame, so the margin goes on the text view
        // itself.
        viewHolder.img.setTopMargin(if (model.category == Category.SINGLE) {
                0
            } else {
                ResourceUtils.dp2pxInt(3)
            }
        )

        viewHolder.text.setTopMargin(if (model.category == Category.SINGLE) {
                0
            } else {
                ResourceUtils.dp2pxInt(5)
            }
        )
    }

    class SelfTextHolder(itemView: View) :
        ChatComponentAdapter.ChatViewHolder(itemView) {

        val text by bind<OnTouchFixTextView>(com.qm.im.R.id.text)

        val loading by bind<ProgressBar>(com.qm.im.R.id.loading)

        val fail by bind<ImageView>(com.qm.im.R.id.fail)
    }

    /**
     * Takes its text parsing and final hashCode from OtherTextModel, which is why that class is
     * open.
     */
    class SelfTextModel : OtherTextCellComponent.OtherTextModel()
}
