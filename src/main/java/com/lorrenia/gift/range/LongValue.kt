/*
 * Holds a read-only value; start is only a constructor parameter and is not kept.
 */
package com.lorrenia.gift.range

class LongValue(start: Long, val value: Long)
