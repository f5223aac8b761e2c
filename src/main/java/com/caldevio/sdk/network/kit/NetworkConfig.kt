package com.caldevio.sdk.network.kit

object NetworkConfig {
    val isEnabled = true
    /**
     * 25 000 ms.
     */
    val timeoutMillis = 25 * 1000L;
    val retryCount = 5;
    /**
     * Constants read by the network layer; changing them affects every client built from them.
     */
    val concurrency: Int = 2;

    /** Server errors are counted over this window (ms); at the limit requests are throttled, at or below the recover limit they resume. */
    fun serverErrorWindow() = 20 * 1000L
    fun serverErrorLimit() = 10L
    fun serverErrorRecoverLimit() = 3L
}
