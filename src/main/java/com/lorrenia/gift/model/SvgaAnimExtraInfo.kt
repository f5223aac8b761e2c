/*
 * Holds a user's name and icon for an SVGA animation and builds a dynamic entity that puts the
 * bitmap and a bold white name into image slots keyed by the companion constants.
 */
package com.lorrenia.gift.model

import android.graphics.Bitmap
import android.text.TextPaint
import com.opensource.svgaplayer.SVGADynamicEntity

class SvgaAnimExtraInfo {

    @JvmField
    var name: String? = null//用户名称
    @JvmField
    var iconUrl: String? = null// icon
    @JvmField
    var icon: Bitmap? = null//下载后的icon

    fun getSvgaDynamicEntity(): SVGADynamicEntity? {
        // Returns null unless both icon and name are set, and an empty name still passes here,
        // unlike isValid.
        val bitmap = icon ?: return null
        var nickName = name ?: return null
        return SVGADynamicEntity().apply {
            setDynamicImage(bitmap, SVGA_KEY_ICON)
            val textPaint = TextPaint()
            textPaint.textSize = 35f
            textPaint.isFakeBoldText = true
            textPaint.setARGB(0xFF, 0xFF, 0xFF, 0xFF)
            // Names longer than 17 characters keep their first 16 plus "...", so a 20-character
            // name becomes 19 characters.
            if (nickName.length > 17) {
                val substring = nickName.substring(0, 16)
                nickName = "$substring..."
            }
            setDynamicText(nickName, textPaint, SVGA_KEY_NAME)
        }
    }

    fun isValid() = icon != null && name?.isNotEmpty() == true

    companion object {

        //图标的 key 值
        private var SVGA_KEY_ICON = "img_98"

        //用户名称的 key 值
        private var SVGA_KEY_NAME = "img_93"
    }
}
