/*
 * Declares an empty internal singleton that has no members.
 */
package com.caldevio.sdk.util

internal object DefaultHolder
