package com.caldevio.sdk.view.hashtag.model

/**
 * An @mention: the user's name and id.
 */
class MentionData(@JvmField val name: String?, @JvmField val id: String?)
