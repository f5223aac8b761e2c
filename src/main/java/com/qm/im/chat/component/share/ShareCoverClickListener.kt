/*
 * Sender avatar click listener: it checks the tag, the contact id, is a String and does nothing
 * more.
 */
package com.qm.im.chat.component.share

import android.view.View

/**
 * 发送者头像点击，暂无处理。
 * */
object ShareCoverClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.let {
            val tag = it.tag
            if (tag != null && tag is String) {
            }
        }
    }
}
