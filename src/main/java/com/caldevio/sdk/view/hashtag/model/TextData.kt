package com.caldevio.sdk.view.hashtag.model

/**
 * A styled text tag: its text and the deeplink it opens.
 */
class TextData(@JvmField val text: String, @JvmField val deeplink: String?)
