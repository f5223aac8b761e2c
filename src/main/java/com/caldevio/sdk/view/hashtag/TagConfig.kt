/*
 * Holds the listeners and colors the tag parser hands to each span it builds. A null color becomes
 * 0.
 */
package com.caldevio.sdk.view.hashtag

class TagConfig(
    @JvmField var topicListener: TagSpan.TagClickListener?,
    @JvmField var atListener: MentionSpan.MentionClickListener?,
    @JvmField var normalColor: Int?,
    @JvmField var selectedColor: Int?
)
