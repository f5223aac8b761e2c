/*
 * Renders a row that shows a count: bind uses a fixed singular string when the count is exactly
 * one and otherwise formats a plural string with the number; CountItem only carries that number.
 */
package com.qm.im.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qm.core.utils.ResourceUtils;
import com.qm.im.ChatLayoutIds;
import com.qm.im.ChatResourceIds;
import com.qm.im.StringIds;
import com.qm.im.chat.model.ChatMessageModel;

import app.recycler.ItemRenderer;

public class CountAdapter extends ItemRenderer<CountAdapter.CountViewHolder, CountAdapter.CountItem> {

    @Override
    public CountViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ChatLayoutIds.countItem, parent, false);
        return new CountViewHolder(view);
    }

    @Override
    public void bind(CountViewHolder holder, CountItem item) {
        // count must be non-null, because comparing it with 1 unboxes it. Zero and every value
        // other than one take the formatted branch; for example, 3 gives countMany formatted with
        // 3.
        if (item.count == 1) {
            holder.countView.setText(ResourceUtils.getString4(StringIds.countOne));
        } else {
            holder.countView.setText(ResourceUtils.getFormattedString(StringIds.countMany, item.count));
        }
    }

    public static class CountViewHolder extends RecyclerView.ViewHolder {
        public TextView countView;

        public CountViewHolder(View v) {
            super(v);
            countView = v.findViewById(ChatResourceIds.count);
        }
    }

    public static class CountItem extends ChatMessageModel {
        public Integer count;

        public CountItem(Integer count) {
            this.count = count;
        }
    }
}
