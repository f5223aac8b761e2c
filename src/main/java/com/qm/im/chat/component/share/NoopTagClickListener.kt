/*
 * Click listener object that checks whether a clicked view's tag is a String and takes no further
 * action.
 */
package com.qm.im.chat.component.share

import android.view.View

/**
 * 仅读取 tag，不做任何处理
 */
internal object NoopTagClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        val link = v?.tag
        if (null != link && link is String) {
        }
    }
}
