/*
 * Both data and msg are nullable, so implementations must handle null.
 */
package app.login.common.callback

/**
 * The result of a login, bind, SMS or user-info request; the request calls exactly one of the two.
 */
interface LoginCallback {
    fun onSuccess(data: Any?)

    fun onFailure(msg: String?)
}
