/*
 * Enforces a maximum character count on an EditText. Whenever a change makes the text too long, it
 * truncates the text, restores the cursor and runs an optional callback. Only onTextChanged does
 * any work.
 */
package com.caldevio.sdk.ui;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

public class MaxLengthWatcher implements TextWatcher {

    private int maxLength = 0;
    private EditText editText = null;
    private Runnable onTrimmed;

    public MaxLengthWatcher(int maxLength, EditText editText, @Nullable Runnable onTrimmed) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.onTrimmed = onTrimmed;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the EditText's current text instead of the s argument.
        Editable editable = this.editText.getText();
        int len = editable.length();
        if (len > maxLength) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, maxLength);
            // setText calls this watcher again. The new length equals maxLength, so that nested
            // call changes nothing.
            editText.setText(newStr);
            editable = editText.getText();
            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
            if (onTrimmed != null) {
                onTrimmed.run();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
