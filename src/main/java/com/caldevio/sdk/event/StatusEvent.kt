/*
 * Event carrying one integer status code, fixed at construction.
 */
package com.caldevio.sdk.event

class StatusEvent(val code: Int)
