/*
 * Event type with no fields, carrying nothing beyond its class.
 */
package com.caldevio.sdk.event

class EmptyEvent
