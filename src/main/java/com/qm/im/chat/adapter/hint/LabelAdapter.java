/*
 * Renders a one-line label: createViewHolder inflates the label layout with the shared inflater,
 * and bind copies the item's text into its text view.
 */
package com.qm.im.chat.adapter.hint;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qm.core.utils.ResourceUtils;
import com.qm.im.ChatLayoutIds;
import com.qm.im.ChatResourceIds;

import app.recycler.ItemRenderer;

public class LabelAdapter extends ItemRenderer<LabelAdapter.LabelViewHolder, LabelAdapter.LabelItem> {
    @Override
    public LabelViewHolder createViewHolder(ViewGroup parent) {
        View itemView = ResourceUtils.getLayoutInflater().inflate(ChatLayoutIds.labelItem, parent, false);
        return new LabelViewHolder(itemView);
    }

    @Override
    public void bind(LabelViewHolder holder, LabelItem data) {
        // The text is fixed when the item is built and shown unchanged; a null text shows as an
        // empty label.
        holder.label.setText(data.text);
    }

    public static class LabelItem {
        public String text;

        public LabelItem(String text) {
            this.text = text;
        }
    }

    public static class LabelViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public LabelViewHolder(View itemView) {
            super(itemView);
            // Uses the same text view id as HintAdapter, but looks it up inside this adapter's own
            // layout.
            label = itemView.findViewById(ChatResourceIds.text);
        }
    }
}
