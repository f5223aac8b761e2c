/*
 * Renders a one-line hint whose text is built from a format pattern. HintItem keeps the pattern,
 * applyFormat puts one value into it to set text, and bind shows whatever text holds at that
 * moment.
 */
package com.qm.im.chat.adapter.hint;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qm.core.utils.ResourceUtils;
import com.qm.im.ChatLayoutIds;
import com.qm.im.ChatResourceIds;

import app.recycler.ItemRenderer;

public class HintAdapter extends ItemRenderer<HintAdapter.HintViewHolder, HintAdapter.HintItem> {
    @Override
    public HintViewHolder createViewHolder(ViewGroup parent) {
        View itemView = ResourceUtils.getLayoutInflater().inflate(ChatLayoutIds.hintItem, parent, false);
        return new HintViewHolder(itemView);
    }

    @Override
    public void bind(HintViewHolder holder, HintItem data) {
        // text is null until applyFormat runs with a non-empty pattern, and a TextView shows null
        // as empty, so binding earlier gives a blank label.
        holder.label.setText(data.text);
    }

    public static class HintItem {
        private String formatPattern;

        public String text;

        public HintItem(String formatPattern) {
            this.formatPattern = formatPattern;
        }

        public void applyFormat(String value) {
            // With a null or empty pattern, text keeps its previous value; otherwise value fills
            // the pattern, so "%s online" with "3" gives "3 online". A specifier that cannot take
            // a String, such as %d, makes String.format throw.
            if (!TextUtils.isEmpty(formatPattern)) {
                text = String.format(formatPattern, value);
            }
        }
    }

    public static class HintViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public HintViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(ChatResourceIds.text);
        }
    }
}
