/*
 * Handles link touches in a TextView like LinkMovementMethod, except that an
 * IndexOutOfBoundsException during the touch is printed and the event is reported as unhandled.
 */
package com.caldevio.sdk.util;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class SafeLinkMovementMethod extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = false;
        try {
            result = super.onTouchEvent(widget, buffer, event);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return result;
    }
}
