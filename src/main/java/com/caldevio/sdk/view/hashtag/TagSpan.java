/*
 * A clickable span for a hashtag that passes its tag data, which may be null, to the listener and
 * draws without fake bold.
 */
package com.caldevio.sdk.view.hashtag;

import android.text.TextPaint;
import android.view.View;

import com.caldevio.sdk.view.hashtag.model.HashtagData;

public class TagSpan extends BaseTagSpan {

    private HashtagData tag;
    private TagClickListener listener;

    public TagSpan(HashtagData tag, TagClickListener listener, int normalFgColor, int clickFgColor) {
        super(normalFgColor, clickFgColor);
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // The tag is passed even when null; the listener must handle that.
        if (listener != null) {
            listener.onTagClick(widget, tag);
        }
    }
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Applied after the base styling, so fake bold is always off whatever the base set.
        ds.setFakeBoldText(false);
    }

    public interface TagClickListener {
        void onTagClick(View view, HashtagData tag);
    }
}
