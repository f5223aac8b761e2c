/*
 * A clickable span for a mention that passes the mentioned id to its listener, with normal and
 * pressed colors handled by BaseTagSpan.
 */
package com.caldevio.sdk.view.hashtag;

import android.view.View;

import com.caldevio.sdk.view.hashtag.model.MentionData;

public class MentionSpan extends BaseTagSpan {

    public MentionData mention;
    private MentionClickListener listener;

    public MentionSpan(MentionData mention, MentionClickListener listener, int normalFgColor, int clickFgColor) {
        super(normalFgColor, clickFgColor);
        this.mention = mention;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // Does nothing when either the listener or the mention data is missing.
        if (listener != null && mention != null) {
            listener.onMentionClick(widget, mention.id);
        }
    }

    public interface MentionClickListener {
        void onMentionClick(View view, String mention_id);
    }
}
