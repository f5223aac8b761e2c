/*
 * Declares five no-argument hooks for start, stop, next, quit and retry.
 */
package app.callback

interface LifecycleCallback {
    fun onCallbackStart()
    fun onCallbackStop()
    fun onNext()
    fun onQuit()
    fun onRetry()
}
