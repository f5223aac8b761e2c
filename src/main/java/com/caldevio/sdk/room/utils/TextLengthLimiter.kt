/*
 * Trims an EditText's text to maxLength characters when it is longer, then puts the cursor back,
 * clamped to the new length.
 */
package com.caldevio.sdk.room.utils

import android.text.Selection
import android.widget.EditText

object TextLengthLimiter {

    fun limitLength(et: EditText, maxLength: Int) {
        val editable = et.text
        val len = editable.length
        if (len > maxLength) {
            var selEndIndex = Selection.getSelectionEnd(editable)
            val str = editable.toString()
            val newStr = str.substring(0, maxLength)
            et.setText(newStr)
            val newEditable = et.text
            val newLen = newEditable.length
            // With 12 characters, the cursor at 11 and maxLength 8, the first 8 characters are
            // kept and the cursor lands at 8.
            if (selEndIndex > newLen) {
                selEndIndex = newLen
            }
            Selection.setSelection(newEditable, selEndIndex)
        }
    }
}
