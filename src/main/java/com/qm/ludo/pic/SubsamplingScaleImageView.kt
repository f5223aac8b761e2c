package com.qm.ludo.pic

import android.content.Context
import android.util.AttributeSet

/**
 * The zoomable picture view of the picture screens: the subsampling-scale-image-view library's view.
 */
open class SubsamplingScaleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView(context, attrs)
