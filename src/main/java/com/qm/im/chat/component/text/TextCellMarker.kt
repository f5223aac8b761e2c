/*
 * Declares an empty interface with no members, so types can implement it without adding code.
 */
package com.qm.im.chat.component.text

interface TextCellMarker
