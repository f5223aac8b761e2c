package com.qm.im.event

/**
 * A sent message whose status changed, with the send error code (0 when none).
 */
class MissiveWrapper(val message: Any?, val index: Int)
