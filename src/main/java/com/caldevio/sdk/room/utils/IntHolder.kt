/*
 * Declares a class constructed from a single Int value.
 */
package com.caldevio.sdk.room.utils

class IntHolder(value: Int)
