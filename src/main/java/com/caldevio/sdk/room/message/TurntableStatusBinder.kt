/*
 * Renders turntable result messages in a multi-type message list. handleMessage builds the winner
 * text as a clickable rich text through ClickableHtmlParser and stores the finished text on the
 * message bean under a preload key when it arrives. onBind later reads that key into a clickable
 * TextView, so if the text has not arrived yet or the build failed, the row shows no text. The
 * fragment is passed to the name spans, so a tap on the winner's name is handled against that
 * fragment.
 */
package com.caldevio.sdk.room.message

import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldevio.sdk.ResId
import com.caldevio.sdk.bean.MessageBaseBean
import com.caldevio.sdk.bean.MessageTurntableStatus
import com.caldevio.sdk.network.ResponseObserver
import com.caldevio.sdk.room.fragment.PartyBaseFragment
import com.caldevio.sdk.room.utils.ClickableHtmlParser
import com.caldevio.sdk.room.utils.SpanClickMovement
import com.caldevio.sdk.room.utils.UserInfoHelper
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.ext.bindView
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder

class TurntableStatusBinder(private val fragment: PartyBaseFragment) : MultiTypeBinder<MessageTurntableStatus, TurntableStatusBinder.TurntableStatusViewHolder>(), MessageHandler {

    /**
     * Only MessageTurntableStatus is handled; other message types are ignored. The rich text is
     * built here, and onBind only reads back the stored result.
     */
    override fun handleMessage(msgBean: MessageBaseBean) {
        if (msgBean is MessageTurntableStatus) {
            val status = msgBean.turntableStatus
            // The winner may be null, in which case a null name goes into the format string.
            val speakName = status.winner?.nickName
            val content = ResourceUtils.getFormattedString(
                ResId.String.string_turntable_winner_text_format_2,
                speakName,
                status.prize.toString(),
                "res/" + ResId.Drawable.tab_bar_treasurebox
            )
            ClickableHtmlParser.createRichText(content, status.winner, status.winner,
                object : ClickableHtmlParser.ClickableSpanFactory {
                    override fun createSpan(info: UserInfo?): ClickableSpan? {
                        // A missing user gives no span, so that part of the text is not clickable.
                        return if (info == null) {
                            null
                        } else {
                            UserInfoHelper.createNameSpan(getFragment(), info)
                        }
                    }
                }).subscribe(PreloadContentCallback(msgBean))
        }
    }

    fun getFragment() = fragment

    override fun onBind(holder: TurntableStatusViewHolder, message: MessageTurntableStatus) {
        // A clickable TextView needs SpanClickMovement as its movement method before taps reach
        // the ClickableSpans in the text.
        holder.tvMsg.isClickable = true
        holder.tvMsg.movementMethod = SpanClickMovement.getInstance()
        // The as? cast yields null when nothing has been stored yet or the value is not a
        // CharSequence, which leaves the row blank.
        holder.tvMsg.text = message.getPreloadContent("PRELOAD_KEY_CONTENT") as? CharSequence
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TurntableStatusViewHolder {
        val view = inflater.inflate(ResId.Layout.item_turntable_msg, null)
        return TurntableStatusViewHolder(view)
    }

    inner class TurntableStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMsg: TextView by bindView(ResId.Id.tv_msg_2)
    }

    /**
     * Only onSuccess stores content, under the same key that onBind reads. The error and
     * failure paths leave it unset.
     */
    private class PreloadContentCallback(private val bean : MessageBaseBean) : ResponseObserver<CharSequence>() {
        override fun onSuccess(content: CharSequence) {
            bean.putPreloadContent("PRELOAD_KEY_CONTENT", content)
        }

        override fun onBusinessError(code: Int, msg: String?) {

        }

        override fun onFinished() {
        }

        override fun onFailure(e: Throwable?) {
        }
    }
}
