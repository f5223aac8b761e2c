/*
 * Shows a user's level as bold centred text, with a band icon at the start and a band background,
 * once userLevel is set to a positive value. Setting userLevel stores the number and calls
 * applyLevel. applyLevel picks the drawable pair and text colour for that level's band, then
 * applyStyle pushes them onto the TextView. Until then the fields hold the 1–30 band, but nothing
 * is applied.
 */
package com.caldevio.sdk.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.caldevio.sdk.DrawableRes
import com.qm.core.activity2.StateManager
import com.caldevio.sdk.util.ResourceUtils

/**
 *
 *      Description:     等级显示view，没有动画
 */
class UserLevelView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatTextView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val defaultColor = "#FAFAFA"
    private val silverColor = "#C8CDE9"
    private val goldColor = "#EFC15E"
    /**
     * textColor, backgroundRes and iconRes hold the current band's styling and are replaced by
     * applyLevel before each applyStyle.
     */
    private var textColor = Color.parseColor(defaultColor)
    private var backgroundRes = DrawableRes.bg_user_level_1_30
    private var iconRes = DrawableRes.ic_user_level_1_30
    /**
     * 动态设置等级
     * [level]赋值后（大于0时）自动刷新标签元素
     */
    var userLevel = 0
        set(level) {
            // The value is stored even when it is 0 or negative, but applyLevel then leaves the
            // display as it was.
            field = level
            applyLevel(level)
        }

    init {
        initView()
    }

    private fun applyStyle() {
        setTextColor(textColor)
        val icon = ResourceUtils.getDrawable2(iconRes)
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        // Runs after setCompoundDrawablesRelativeWithIntrinsicBounds, which sizes the icon to its
        // intrinsic bounds, so these 14dp-square bounds shifted 1dp down replace them.
        icon!!.setBounds(0, ResourceUtils.dipToPx(1f), ResourceUtils.dipToPx(14f), ResourceUtils.dipToPx(15f))
        text = "$userLevel"
        background = ResourceUtils.getDrawable2(backgroundRes)
    }

    /**
     * 初始化字体、对齐、内边距和点击事件
     */
    private fun initView() {
        typeface = Typeface.DEFAULT_BOLD
        gravity = Gravity.CENTER
        // Only end padding is set, leaving 3dp after the text.
        setPaddingRelative(0, 0, ResourceUtils.dipToPx(3f), 0)
        setOnClickListener {
            StateManager.getInstance().getCurrentActivity()
        }
    }

    private fun applyLevel(level: Int) {
        if (level <= 0) return

        when {
            // Bands are checked in order. For example, level 35 falls in 31..40 and keeps the
            // default text colour; only 81..90 and above 90 switch to silver and gold text.
            level in 1..30 -> {
                backgroundRes = DrawableRes.bg_user_level_1_30
                iconRes = DrawableRes.ic_user_level_1_30
                textColor = Color.parseColor(defaultColor)
            }
            level in 31..40 -> {
                backgroundRes = DrawableRes.bg_user_level_31_40
                iconRes = DrawableRes.ic_user_level_31_40
                textColor = Color.parseColor(defaultColor)
            }
            level in 41..50 -> {
                backgroundRes = DrawableRes.bg_user_level_41_50
                iconRes = DrawableRes.ic_user_level_41_50
                textColor = Color.parseColor(defaultColor)
            }
            level in 51..60 -> {
                backgroundRes = DrawableRes.bg_user_level_51_60
                iconRes = DrawableRes.ic_user_level_51_60
                textColor = Color.parseColor(defaultColor)
            }
            level in 61..70 -> {
                backgroundRes = DrawableRes.bg_user_level_61_70
                iconRes = DrawableRes.ic_user_level_61_70
                textColor = Color.parseColor(defaultColor)
            }
            level in 71..80 -> {
                backgroundRes = DrawableRes.bg_user_level_71_80
                iconRes = DrawableRes.ic_user_level_71_80
                textColor = Color.parseColor(defaultColor)
            }
            level in 81..90 -> {
                backgroundRes = DrawableRes.bg_user_level_81_90
                iconRes = DrawableRes.ic_user_level_81_90
                textColor = Color.parseColor(silverColor)
            }
            level > 90 -> {
                backgroundRes = DrawableRes.bg_user_level_above_90
                iconRes = DrawableRes.ic_user_level_above_90
                textColor = Color.parseColor(goldColor)
            }
        }
        // Reached for every positive level, after the band fields are set.
        applyStyle()
    }
}
