/*
 * Touch handling that highlights the tag span under the finger on down and fires its click on up
 * only if the same span is still under the finger. Moving off the span, or any other action such
 * as a cancel, clears the highlight and forgets the span. One instance is created lazily without
 * locking, and pressedSpan is a single field shared by every view that uses it.
 */
package com.caldevio.sdk.view.hashtag;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanLinkMovementMethod extends LinkMovementMethod {
    private BaseTagSpan pressedSpan;

    private static SpanLinkMovementMethod instance;

    public static SpanLinkMovementMethod getSharedInstance() {
        if (instance == null) {
            instance = new SpanLinkMovementMethod();
        }
        return instance;
    }

    /**
     * Converts the touch point into layout coordinates by removing padding and adding scroll;
     * example: x 50, left padding 16 and scrollX 0 give x 34. Returns the first tag span covering
     * the character at that point, or null.
     */
    private BaseTagSpan findSpanAt(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();

        BaseTagSpan link = null;
        if (layout != null) {
            int line = layout.getLineForVertical(y);
            // An out-of-range offset is swallowed and treated as no span.
            try {
                int off = layout.getOffsetForHorizontal(line, x);
                BaseTagSpan[] ss = buffer.getSpans(off, off, BaseTagSpan.class);
                if (ss.length > 0) {
                    link = ss[0];
                }
            } catch (IndexOutOfBoundsException ignore) {
            }
        }
        return link;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // 这个逻辑的主要目的是看是不是当前touch的点在span的绘制的范围内，是的话span就被高亮
        int action = event.getAction();
        // Returns true only when a span was hit, which keeps the rest of the gesture coming here.
        if (action == MotionEvent.ACTION_DOWN) {
            BaseTagSpan span = findSpanAt(widget, buffer, event);
            this.pressedSpan = span;
            if (span != null) {
                span.setSelected(true);
                widget.invalidate();
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            BaseTagSpan span = findSpanAt(widget, buffer, event);
            // A click needs the same span at down and up; lifting over a different span does
            // nothing.
            if (this.pressedSpan != null && span == this.pressedSpan) {
                this.pressedSpan.setSelected(false); //select默认为false,没有点击前的时候span都是非selected的,所以得设为false,以免干扰手势操作
                widget.invalidate();
                this.pressedSpan.onClick(widget);
                return true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            BaseTagSpan span = findSpanAt(widget, buffer, event);
            if (this.pressedSpan != null && span != this.pressedSpan) {
                this.pressedSpan.setSelected(false);
                widget.invalidate();
                this.pressedSpan = null;
            }

        } else if (this.pressedSpan != null) {
            this.pressedSpan.setSelected(false);
            widget.invalidate();
            this.pressedSpan = null;
            return true;
        }

        return false;
    }
}
