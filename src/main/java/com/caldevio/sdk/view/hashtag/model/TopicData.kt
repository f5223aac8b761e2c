package com.caldevio.sdk.view.hashtag.model

/**
 * A topic tag: the deeplink it opens and the topic's id.
 */
class TopicData(@JvmField val deeplink: String?, @JvmField val id: String?)
