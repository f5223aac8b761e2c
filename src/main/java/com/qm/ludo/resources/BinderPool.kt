package com.qm.ludo.resources

import com.qm.ms.ResourceIds

/**
 * The app id label string shared with the voice-room user info.
 */
object BinderPool {
    @JvmStatic
    val resourceId: Int
        get() = ResourceIds.resourceId
}
