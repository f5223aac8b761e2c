/*
 * Wraps a server reply with its code, message, data, HTTP status and error; isOk accepts only code
 * 0.
 */
package com.qm.ludo.api

import androidx.annotation.Keep

@Keep
class Result<T>(var code: Int = RET_FAIL, var msg: String? = null, var data: T?) {

    var httpCode = 200
    var throwable: Throwable? = null

    companion object {
        const val RET_FAIL = -100
        const val RET_HTTP_ERROR = -2
        const val RET_THROWABLE = -1
    }

    fun isOk(): Boolean {
        return code == 0
    }

}
