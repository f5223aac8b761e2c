/*
 * Creates the list's refresh header view, full width and 0 px high, and keeps the last one made
 * for getHeaderView. A background color is applied whether it is set before or after that view
 * exists. onBind does nothing, since the header takes no data from its item.
 */
package com.caldevio.sdk.view.recyclerview.multitype.header;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevio.sdk.view.recyclerview.RefreshHeader;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;

/**
 * Binds the one pull-to-refresh header of a TypeRecyclerView and keeps its view for the list to
 * drive.
 */
public class RefreshHeaderBinder extends MultiTypeBinder<RefreshHeaderItem, RecyclerView.ViewHolder> {
    private RefreshHeader headerView;
    /**
     * Boxed so that null means no color was set, in which case the header keeps its own
     * background.
     */
    private Integer backgroundColor;

    public RefreshHeader getHeaderView() {
        return headerView;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        // Before the first onCreateViewHolder there is no view yet, so the color is only stored
        // and applied there.
        if (headerView != null) {
            headerView.setBackgroundColor(color);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        headerView = new RefreshHeader(parent.getContext());
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        if (backgroundColor != null) {
            headerView.setBackgroundColor(backgroundColor);
        }
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(headerView) {
        };
    }

    @Override
    protected void onBind(@NonNull RecyclerView.ViewHolder holder, @NonNull RefreshHeaderItem item) {
    }
}
