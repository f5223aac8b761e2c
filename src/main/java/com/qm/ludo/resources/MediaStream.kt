/*
 * Lazily creates a single CaldeVio on the first getController call and returns that instance's
 * controller.
 */
package com.qm.ludo.resources

import com.qm.ms.voice.CaldeVio
import com.qm.ms.voice.CaldeVioController

object MediaStream {
    private val mCaldeVio by lazy { CaldeVio() }
    fun getController(): CaldeVioController {
        return mCaldeVio.mCaldeVioController
    }
}
