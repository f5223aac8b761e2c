package com.lorrenia.gift.utils.toast

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.GiftLayouts

/**
 * 自定义 Toast UI 实现类
 *
 */
internal class CustomToast private constructor(context: Context, text: CharSequence?, duration: Int) {

    private val toast: Toast

    /**
     * Resolves the string before delegating. An invalid id throws Resources.NotFoundException.
     */
    private constructor(context: Context, @StringRes resId: Int, duration: Int) :
            this(context, context.resources.getString(resId), duration)

    init {
        val inflater = LayoutInflater.from(context)
        // 创建自定义Toast布局
        val view = inflater.inflate(GiftLayouts.TOAST_LAYOUT, null)
        // 自定义Toast文字风格
        val textView = view?.findViewById<TextView>(GiftIds.TOAST_TEXT)
        // Null text shows as empty. If the layout has no such TextView, the toast still shows the
        // layout without text.
        textView?.text = text ?: ""
        // 创建Toast对象
        toast = Toast(context)
        toast.duration = duration
        // The inflated layout replaces the default toast view; only the duration is taken from the
        // caller.
        toast.view = view
    }


    /**
     * Each call builds a new Toast; nothing is cached or reused.
     */
    companion object {

        /**
         * 构建 Toast
         *
         * @param context 上下文对象
         * @param resId 资源 ID（用于在 strings.xml 里面配置文本）
         * @param duration 显示时长
         */
        fun create(context: Context, @StringRes resId: Int,
                   duration: Int): Toast =
                CustomToast(context, resId, duration).toast

        /**
         * 构建 Toast
         *
         * @param context  上下文对象
         * @param text     显示文本
         * @param duration 显示时长
         */
        @JvmStatic
        fun makeToast(context: Context, text: CharSequence?, duration: Int): Toast =
                CustomToast(context, text, duration).toast
    }
}
