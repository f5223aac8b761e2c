package com.caldevio.sdk.view.hashtag.model

/**
 * A #hashtag: its shown name and its id.
 */
class HashtagData(@JvmField val name: String?, @JvmField val id: String?)
