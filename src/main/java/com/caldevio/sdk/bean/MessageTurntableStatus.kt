/*
 * Message bean that wraps a non-null turntable status for delivery.
 */
package com.caldevio.sdk.bean

import com.caldevio.sdk.smgateway.bean.turntable.TurntableStatus

class MessageTurntableStatus(val turntableStatus: TurntableStatus) : MessageBaseBean()
