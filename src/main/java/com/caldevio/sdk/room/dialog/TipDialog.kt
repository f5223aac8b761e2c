/*
 * Tip dialog that shows scrollable text with a close icon, falling back to a default tip string
 * read from the activity at construction. showContent stores the text, and bindView copies the
 * stored text into the view when show inflates the layout, so text set before the first show still
 * appears.
 */
package com.caldevio.sdk.room.dialog

import android.app.Activity
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldevio.sdk.R

internal class TipDialog(activity: Activity) : BaseDialog(activity) {

    private var contentView: TextView? = null
    private var closeIcon: ImageView? = null

    private var content: String? = ""

    private val defaultContent = activity.getString(R.string.ds_party_tip_team)
    override val layoutRes: Int
        get() = R.layout.ds_dialog_party_game_tips

    override fun bindView(view: View) {
        view.findViewById<TextView>(R.id.tv_party_tip_title)
        contentView = view.findViewById<TextView>(R.id.tip_content_tv)
        contentView?.movementMethod = ScrollingMovementMethod()
        closeIcon = view.findViewById<ImageView>(R.id.iv_party_close)
        contentView?.text = content
        closeIcon?.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Shows the given text, or the default tip when it is null or empty.
     */
    fun showContent(content: String?) {
        this.content = if (content.isNullOrEmpty()) defaultContent else content
        contentView?.text = this.content
        // After a dismiss the held activity is gone, so this show does nothing until setActivity
        // is called again.
        if (!isShowing) show()
    }

}
