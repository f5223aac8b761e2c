/*
 * Takes first and last but keeps neither, so instances expose no properties.
 */
package com.lorrenia.gift.range

class LongPair(first: Long, last: Long)
