/*
 * Holds the footer's settings and its view. Background colour and bottom visibility are applied at
 * once to an existing footer and also stored for each footer that onCreateViewHolder builds, so
 * calls made before or after creation both take effect. The footer is reached through
 * getFooterView.
 */
package com.caldevio.sdk.view.recyclerview.multitype.footer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevio.sdk.view.recyclerview.LoadingFooter;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;

/**
 * Binds the one load-more footer of a TypeRecyclerView and keeps its view for the list to drive.
 */
public class FooterBinder extends MultiTypeBinder<FooterItem, RecyclerView.ViewHolder> {
    private LoadingFooter footerView;
    /**
     * Null until setBackgroundColor is called, so the footer keeps its default background.
     */
    private Integer backgroundColor;
    private boolean showBottom = true;

    public LoadingFooter getFooterView() {
        return footerView;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        if (footerView != null) {
            footerView.setBackgroundColor(color);
        }
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        if (footerView != null) {
            footerView.setShowBottom(showBottom);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Each created holder replaces the kept view, so getFooterView returns only the latest
        // footer.
        footerView = new LoadingFooter(parent.getContext());
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (backgroundColor != null) {
            footerView.setBackgroundColor(backgroundColor);
        }
        footerView.setShowBottom(showBottom);
        return new RecyclerView.ViewHolder(footerView) {
        };
    }

    /**
     * Nothing to bind: FooterItem carries no data.
     */
    @Override
    protected void onBind(@NonNull RecyclerView.ViewHolder holder, @NonNull FooterItem item) {
    }
}
