/*
 * Shows a text given once in the constructor, in a text view with an optional background resource.
 * Its view type is fixed at -3, and its span size comes from the identity value of the shared
 * config.
 */
package com.caldevio.sdk.view.taillight.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldevio.sdk.LayoutRes;

public class TextItem extends TaillightItem {
    private String text;
    private int backgroundRes;

    public TextItem(String text, int backgroundRes) {
        this.text = text;
        this.backgroundRes = backgroundRes;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public String getText() {
        return text;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        TextView textView = (TextView) inflater.inflate(LayoutRes.taillight_text, parent, false);
        textView.setText(getText());
        // Android never uses 0 as a resource id, so 0 means no background here, and the inflated
        // layout's own background is kept.
        if (getBackgroundRes() != 0) {
            textView.setBackgroundResource(getBackgroundRes());
        }
        return textView;
    }

    // fixed view type of text items
    @Override
    public int getViewType() {
        return -3;
    }

    @Override
    public int getSpanSize() {
        // Re-read on each call; setSpanSize has no effect on this item.
        return getConfig().identity;
    }
}
