/*
 * Declares a callback with a single no-argument completion method, onDone.
 */
package com.caldevio.sdk.room.callback2

interface Callback {
	fun onDone()
}
