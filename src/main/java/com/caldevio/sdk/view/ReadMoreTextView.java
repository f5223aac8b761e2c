/*
 * Shortens long text to a set number of lines and adds a bold, clickable collapse label; when
 * expanded, it shows the full text followed by an expand label. setText stores the full text, and
 * every refresh rebuilds what is shown. A refresh happens on setText, on a width change, or on a
 * toggle click. getTrimmedText lays the full text out in a DynamicLayout at the available width.
 * If the text needs more than trimLines lines, updateTrimEnd and getDesireLength find a cut point
 * that leaves room for the label on the last kept line. ToggleSpan sits on the label, flips the
 * expanded state, asks the before-listener first and then notifies the after-listener.
 */
package com.caldevio.sdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldevio.sdk.ColorRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.StyleableAttrs;
import com.caldevio.sdk.util.DeviceUtils;
import com.caldevio.sdk.util.EmojiRangeFinder;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.view.hashtag.BaseTagSpan;
import com.caldevio.sdk.view.hashtag.HashtagTextView;
import com.caldevio.sdk.view.hashtag.SpanLinkMovementMethod;

public class ReadMoreTextView extends HashtagTextView {
    private BeforeReadMoreClickListener beforeListener;
    private AfterReadMoreClickListener afterListener;
    private CharSequence collapsedText;
    private CharSequence expandedText;
    private ToggleSpan toggleSpan;
    private CharSequence fullText;
    private TextView.BufferType bufferType;
    private Layout dynamicLayout;
    private int lineCount;
    private int trimLines;
    private int trimEnd;
    private int availableWidth;
    private TextPaint textPaint;
    private boolean toggleEnabled;
    private boolean spanEnabled;
    private int linkColor;
    private int lastWidth = -1;

    private boolean expanded = false;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ReadMoreTextView);
        int rmCollapse = a.getResourceId(StyleableAttrs.ReadMoreTextView_trimCollapsedText, ResourceIds.trimCollapsedText);
        int rmExpand = a.getResourceId(StyleableAttrs.ReadMoreTextView_trimExpandedText, ResourceIds.trimExpandedText);
        collapsedText = ResourceUtils.getString3(rmCollapse);
        expandedText = ResourceUtils.getString3(rmExpand);
        // The default shows 3 lines when collapsed.
        trimLines = a.getInt(StyleableAttrs.ReadMoreTextView_trimLines, 3);
        linkColor = a.getColor(StyleableAttrs.ReadMoreTextView_colorClickableText, ContextCompat.getColor(context, ColorRes.clickableText));
        toggleEnabled = a.getBoolean(StyleableAttrs.ReadMoreTextView_toggleEnabled, true);
        spanEnabled = a.getBoolean(StyleableAttrs.ReadMoreTextView_spanEnabled, true);
        a.recycle();
        toggleSpan = new ToggleSpan();
        setMovementMethod(SpanLinkMovementMethod.getSharedInstance());
        setFocusable(false);
        setClickable(false);
        setLongClickable(false);
    }

    public class ToggleSpan extends BaseTagSpan {

        @Override
        public void onClick(View widget) {
            // A before-listener that returns true cancels the toggle completely: the state, the
            // after-listener call and the text all stay as they were.
            if (beforeListener != null && beforeListener.onBeforeToggle(expanded)) {
                return;
            }
            expanded = !expanded;
            if (afterListener != null) {
                afterListener.onToggled(expanded);
            }
            // Rebuilds the displayed text for the new state.
            refreshText();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // This sets only the color; the bold weight comes from the StyleSpan added in
            // applySpans.
            ds.setColor(linkColor);
        }
    }

    public interface BeforeReadMoreClickListener {

        /**
         * Notifies the listener that read more link has been clicked.
         * Action will not be performed if return value is true.
         *
         * @param arePointsExpanded true if text is expanded, else false
         * @return true to override default link functionality, else false
         */
        boolean onBeforeToggle(boolean arePointsExpanded);
    }

    public interface AfterReadMoreClickListener {

        /**
         * Notifies the listener that read more link has been clicked.
         *
         * @param arePointsExpanded true if text is expanded, else false
         */
        void onToggled(boolean arePointsExpanded);
    }

    /**
     * Both spans cover the last subText.length() characters, which callers always make the
     * appended label. The bold style is always applied; the toggle span only when spanEnabled.
     */
    private CharSequence applySpans(SpannableStringBuilder ssb, CharSequence subText) {
        if (spanEnabled) {
            ssb.setSpan(toggleSpan, ssb.length() - subText.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.setSpan(new StyleSpan(Typeface.BOLD), ssb.length() - subText.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Counts how many characters to drop from the end of the last kept line so that " .." plus the
     * collapse label fits. It walks backward from trimEnd, adding measured widths until they reach
     * the label's width or the whole line is used. For example, a 60 px label and 12 px characters
     * stop the loop after 5 characters, so it returns 5.
     */
    private int getDesireLength() {
        TextPaint textPaint = getPaint();
        float linkTextWidth = textPaint.measureText(" .." + collapsedText);
        // updateTrimEnd calls this only when trimLines is greater than 0, so trimLines - 1 is
        // always a valid line index.
        int lineStart = getValidLayout().getLineStart(trimLines - 1);
        SparseIntArray newEmojiRanges = EmojiRangeFinder.findEmojiRanges(fullText, lineStart, trimEnd - lineStart);

        float width = 0f;
        int count = 0;
        while (width < linkTextWidth && count < (trimEnd - lineStart)) {
            int end = trimEnd - count;
            int start = end - 1;
            // A range entry keyed by the current end gives that emoji's start, so the whole emoji
            // is measured and removed together instead of being split.
            if (newEmojiRanges.get(end, -1) != -1) {
                start = newEmojiRanges.get(end, 0);
                // A start at or past end is stepped over one character at a time, adding no width.
                if (start >= end) {
                    count++;
                    continue;
                }
            }
            count += (end - start);
            width += textPaint.measureText(fullText.subSequence(start, end).toString());
        }
        return count;
    }

    private CharSequence getTrimmedText() {
        if (TextUtils.isEmpty(fullText)) {
            return fullText;
        }
        // The width comes from the first source available: the current layout width, then the last
        // known width minus padding, then the measured width minus padding. When both measured and
        // last width are 0, the full text is returned untrimmed.
        Layout layout = getLayout();
        if (layout != null && layout.getWidth() > 0) {
            availableWidth = layout.getWidth();
        } else if (getMeasuredWidth() == 0) {
            if (lastWidth == 0) {
                return fullText;
            } else {
                availableWidth = lastWidth - getPaddingLeft() - getPaddingRight();
            }
        }else {
            availableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        }
        textPaint = getPaint();
        lineCount = -1;
        if (expanded) {
            // With the toggle disabled, the expanded state shows only the full text, with no
            // label.
            if (!toggleEnabled) return fullText;

            dynamicLayout = new DynamicLayout(fullText, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            lineCount = dynamicLayout.getLineCount();
            // Text that fits within trimLines is shown as it is in either state, with no label.
            if (lineCount <= trimLines) {
                return fullText;
            }
            return buildExpandedText();
        } else {
            dynamicLayout = new DynamicLayout(fullText, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            lineCount = dynamicLayout.getLineCount();
            if (lineCount <= trimLines) {
                return fullText;
            }
            // Must run after dynamicLayout is set, because getValidLayout prefers that layout.
            updateTrimEnd();
            return buildCollapsedText();
        }
    }

    private Layout getValidLayout() {
        return dynamicLayout != null ? dynamicLayout : getLayout();
    }

    private void updateTrimEnd() {
        Layout layout = getValidLayout();
        if (layout == null) {
            return;
        }
        // A trimLines of 0 keeps the first line without making room for the label. A trimEnd of -1
        // makes buildCollapsedText keep the whole text.
        if (trimLines == 0) {
            trimEnd = layout.getLineEnd(0);
        } else if (trimLines > 0 && layout.getLineCount() > trimLines) {
            trimEnd = layout.getLineEnd(trimLines - 1);
            trimEnd -= getDesireLength();
        } else {
            trimEnd = -1;
        }
    }

    private void refreshText() {
        // Calling super.setText skips this class's setText override, so fullText keeps the
        // untrimmed text.
        super.setText(getTrimmedText(), bufferType);
    }

    private CharSequence buildCollapsedText() {
        int end = trimEnd < 0 ? fullText.length() : trimEnd;
        // With trimEnd 120, this gives the first 120 characters, then " ..", then the label. The
        // spans cover only the label, not the dots.
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText, 0, end).append(" ..").append(collapsedText);
        return applySpans(ssb, collapsedText);
    }

    private CharSequence buildExpandedText() {
        if (toggleEnabled) {
            // The expand label is appended with no separator.
            SpannableStringBuilder ssb = new SpannableStringBuilder(fullText, 0, fullText.length()).append(expandedText);
            return applySpans(ssb, expandedText);
        } else {
            return fullText;
        }
    }

    private void onWidthChanged(int width) {
        // Refreshes only when the width actually differs, because refreshing sets new text, and
        // setting text can start another layout pass that calls back here.
        if (lastWidth != width) {
            lastWidth = width;
            refreshText();
        }
    }

    /**
     * @return true: expanded, false : collapsed
     */
    public boolean getIsExpanded() {
        return expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        onWidthChanged(getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        onWidthChanged(width);
    }

    public void setAfterReadMoreClickListener(AfterReadMoreClickListener listener) {
        afterListener = listener;
    }

    public void setBeforeReadMoreClickListener(BeforeReadMoreClickListener listener) {
        beforeListener = listener;
    }

    public void setColorClickableText(int color) {
        linkColor = color;
    }

    public void setIsExpanded(boolean isExpanded) {
        // Like the other setters below, this does not refresh; the change shows on the next
        // setText, width change or toggle.
        expanded = isExpanded;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        fullText = text;
        bufferType = type;
        // Before any width is known, the screen width is recorded. getTrimmedText uses it only
        // while the measured width is still 0.
        if (lastWidth <= 0) {
            lastWidth = DeviceUtils.getScreenWidth();
        }
        refreshText();
    }

    public void setTrimCollapsedText(CharSequence text) {
        collapsedText = text;
    }

    public void setTrimExpandedText(CharSequence text) {
        expandedText = text;
    }

    public void setTrimLines(int trimLines) {
        this.trimLines = trimLines;
    }
}
