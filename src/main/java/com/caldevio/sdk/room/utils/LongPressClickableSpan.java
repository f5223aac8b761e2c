/*
 * Clickable span that SpanClickMovement also notifies on long press.
 */
package com.caldevio.sdk.room.utils;

import android.text.style.ClickableSpan;
import android.view.View;

public abstract class LongPressClickableSpan extends ClickableSpan {
    public abstract void onLongPress(View view);
}
