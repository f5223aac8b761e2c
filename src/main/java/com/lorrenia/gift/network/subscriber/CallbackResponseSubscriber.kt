/*
 * Turns ApiObserver events into calls on a ResultCallback that may be null. Only a response with
 * dm_error 0 reaches onSuccess. Server error codes, API errors and network failures all go to
 * onError.
 */
package com.lorrenia.gift.network.subscriber

import com.lorrenia.gift.model.response.BaseResponse
import com.lorrenia.gift.utils.JsonUtils

class CallbackResponseSubscriber<M : BaseResponse> (private val callback: ResultCallback<M>?) : ApiObserver<M>() {
    override fun onApiError(i: Int, s: String?) {
        callback?.onError(i, s)
    }

    override fun onNetworkError(e: Throwable?) {
        // Every network failure is reported as code -5 with a fixed message, and the Throwable
        // itself is not passed on.
        callback?.onError(-5, "onNetError")
    }

    override fun onFinished() {
    }

    override fun onData(model: M) {
        // A nonzero dm_error is passed on as the error code. When the callback is null, every
        // branch does nothing.
        when (model.dm_error) {
            0 -> callback?.onSuccess(model)
            else -> when (model.dm_error) {
                // 10712：把整个响应转成 JSON 作为错误信息回传
                10712 -> callback?.onError(model.dm_error, JsonUtils.toJson(model))
                else -> callback?.onError(model.dm_error, model.error_msg)
            }
        }
    }

}
