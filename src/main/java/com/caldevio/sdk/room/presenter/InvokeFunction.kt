/*
 * Adapts a Kotlin receiver lambda to RxJava's Function, calling it on each input value.
 */
package com.caldevio.sdk.room.presenter

import io.reactivex.functions.Function

private class InvokeFunction(private val function: Any.() -> Any?) : Function<Any, Any?> {
  override fun apply(t: Any): Any? {
    return function.invoke(t)
  }
}
