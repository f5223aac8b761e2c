/*
 * A text view that shows tag markup as clickable spans, using the shared SpanLinkMovementMethod
 * for touches on spans. Raw markup is parsed off the main thread through HashtagParser, while
 * already built spannables are shown directly.
 */
package com.caldevio.sdk.view.hashtag;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.caldevio.sdk.util.ResourceUtils;

/**
 * 文本框支持高亮显示@和#
 */

public class HashtagTextView extends AppCompatTextView {

    public HashtagTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HashtagTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The instance is shared, so its pressed-span state is shared with every other view using
        // it.
        setMovementMethod(SpanLinkMovementMethod.getSharedInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MovementMethod method = getMovementMethod();
        CharSequence text = getText();

        // When a click listener is set on the view, span touch handling is skipped and the normal
        // view touch handling runs.
        if (method != null && !hasOnClickListeners() && text instanceof Spannable) {
            // The movement method's result is returned as is; it is false on a down outside any
            // span, so the view then stops receiving that gesture.
            return method.onTouchEvent(this, (Spannable) text, event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public void setXMlText(CharSequence text) {
        // A SpannableStringBuilder is treated as already parsed and is only wrapped. Clearing the
        // view's tag keeps an async parse still pending from an earlier call from overwriting it.
        if(text instanceof SpannableStringBuilder) {
            setTag(null);
            CharSequence wrappedText = ResourceUtils.unicodeWrapAnyRtl(text);
            setText(wrappedText);
        }else {
            // Any other text, plain strings included, is parsed in the background, and the view
            // updates later on the main thread.
            HashtagParser.setTextWithTags(text, this);
        }
    }
}
