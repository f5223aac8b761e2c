/*
 * Sets app-wide Glide defaults. Every request made through the generated API starts from one
 * RequestOptions that decodes to RGB_565, skips animation and transformation, and uses the
 * companion's downsample strategy. Manifest module lookup is switched off.
 */
package com.qm.ludo.glidesdk

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class CommonGlideModule : AppGlideModule() {

    companion object {
        private var downsampleStrategy = DownsampleStrategy.DEFAULT

        private val debugLogging = false
    }

    @SuppressLint("CheckResult")
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val requestOptions = RequestOptions().apply {
            // 16-bit images with lower fidelity that cost half of the memory.
            // 减低单张图加载缓存的内存量；
            format(DecodeFormat.PREFER_RGB_565)

            // Drops transitions such as crossfades, so a loaded image appears at once.
            dontAnimate()

            // Clears the default transformations, so any crop or border has to be added to each
            // request.
            dontTransform()

            downsample(downsampleStrategy)
        }

        builder.setDefaultRequestOptions(requestOptions)

        // 输出日志
        if (debugLogging) {
            builder.setLogLevel(Log.DEBUG)
        }
    }

    /**
     * Returning false stops Glide from parsing the manifest for modules, so configuration comes
     * only from annotated modules like this one.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
