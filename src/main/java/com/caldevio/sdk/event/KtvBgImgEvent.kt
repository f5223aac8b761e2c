/*
 * Event carrying a nullable KtvBgImgBean that outside code can read but not assign.
 */
package com.caldevio.sdk.event

import com.caldevio.sdk.bean.KtvBgImgBean

class KtvBgImgEvent {
    var bgImg: KtvBgImgBean? = null
        private set
}
