package com.caldevio.sdk.room.utils

/**
 * An entrance animation was decoded: 1 live, 2 ranking, 3 multi voice, 4 voice challenge.
 */
class FeedEntranceEvent(val type: Int)
