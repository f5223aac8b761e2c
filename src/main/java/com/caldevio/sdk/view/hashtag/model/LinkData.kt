package com.caldevio.sdk.view.hashtag.model

/**
 * A link tag: where it points.
 */
class LinkData(@JvmField val href: String?)
