/*
 * Owner nickname click listener: it checks the tag, the owner id, is a String and does nothing
 * more.
 */
package com.qm.im.chat.component.share

import android.view.View

/**
 * 分享者昵称点击，暂无处理。
 * */
object ShareTextClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.let {
            val tag = it.tag
            if (tag != null && tag is String) {
            }
        }
    }
}
