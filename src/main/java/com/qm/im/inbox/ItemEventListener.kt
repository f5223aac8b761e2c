package com.qm.im.inbox

import android.view.View

/**
 * Implemented by BaseInboxFragment, which reads the long-press extras[0] as a Point. The return
 * value is the consumed flag.
 */
interface ItemEventListener {
    /**
     * onClick 事件监听器
     * @param v 被点击的View
     * @param data adapter的数据
     * @param extras 其他参数
     */
    fun onItemClick(v: View, data: Any?, vararg extras: Any?)
    /**
     * 回调中获取的数据和View同Click。extras表示长按坐标。
     */
    fun onItemLongClick(v: View, data: Any?, vararg extras: Any?): Boolean
}
