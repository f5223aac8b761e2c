/*
 * A shared link movement method that gives LongPressClickableSpan both taps and long presses in a
 * TextView. Pressing a span schedules its long-press callback after 500 ms. Releasing before then
 * cancels it and fires onClick; releasing after it fires does nothing more. The pending callback
 * and the longPressTriggered flag live on the single instance, so only one gesture is tracked at a
 * time. Touches outside spans go to the parent method.
 */
package com.caldevio.sdk.room.utils;

import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.util.SafeLinkMovementMethod;

public class SpanClickMovement extends SafeLinkMovementMethod {
    private Handler handler = new Handler();
    private static SpanClickMovement instance;
    private boolean longPressTriggered = false;

    public static SpanClickMovement getInstance() {
        if (instance == null) {
            instance = new SpanClickMovement();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(final TextView widget, final Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        try {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates; for example, a touch at x=50
                // with 10 px left padding and scrollX 30 becomes x=70.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off;
                try {
                    off = layout.getOffsetForHorizontal(line, x);
                } catch (IndexOutOfBoundsException e) {
                    if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                        e.printStackTrace();
                    }
                    // fall back to the start of the text when the offset lookup fails
                    off = 0; //偏移量为0
                }
                // A zero-length range returns the spans that cover the touched offset; if several
                // do, the first one gets the event.
                final LongPressClickableSpan[] links = buffer.getSpans(off, off, LongPressClickableSpan.class);

                if (links.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // Clears the pending long press before deciding, so a quick tap never
                        // triggers it as well.
                        handler.removeCallbacksAndMessages(null);
                        if (!longPressTriggered) {
                            links[0].onClick(widget);
                        }
                        longPressTriggered = false;
                    } else {
                        long touchTime = System.currentTimeMillis();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Set before the callback so the next ACTION_UP skips onClick.
                                longPressTriggered = true;
                                links[0].onLongPress(widget);
                            }
                        }, 500);
                    }

                    return true;
                }
            }
            // Resets state when a gesture ends outside a span or is cancelled, so a long press
            // that is already scheduled cannot fire late.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacksAndMessages(null);
                longPressTriggered = false;
            }
            return super.onTouchEvent(widget, buffer, event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
