/*
 * Holds a read-only index; start is only a constructor parameter and is not kept.
 */
package com.lorrenia.gift.range

class IntValue(start: Int, val index: Int)
