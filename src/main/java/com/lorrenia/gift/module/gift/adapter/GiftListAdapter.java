/*
 * Generic BaseAdapter over a List of items. getView builds a new row through createView, which
 * subclasses override, and tags it with a ViewHolder under GiftIds.view_holder_tag. It then either
 * lets a row implementing ItemBinder bind itself or calls bindView with the holder. The list
 * passed in is kept by reference, not copied, and setData swaps it and refreshes the view.
 */
package com.lorrenia.gift.module.gift.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorrenia.gift.GiftIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表Adapter
 */
public class GiftListAdapter<T> extends BaseAdapter {

    private List<T>       items;
    private LayoutInflater inflater;

    private boolean notifyOnChange = true;

    public GiftListAdapter(Context context, List<T> data) {
        this(context, data, 0);
    }

    public GiftListAdapter(Context context, List<T> data, int resourceId) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (data == null) data = new ArrayList<>();
        items = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The holder tag is set only when a new row is made; recycled rows keep the holder
            // they already carry.
            convertView = createView(inflater, position, parent);
            convertView.setTag(GiftIds.view_holder_tag, new ViewHolder(convertView).setPosition(position));
        }
        if (convertView instanceof ItemBinder) {
            ((ItemBinder<T>) convertView).bind(convertView, getItem(position), position, this);
        } else {
            // The holder is null when the row has no tag under this key, and bindView receives it
            // as is.
            ViewHolder holder = (ViewHolder) convertView.getTag(GiftIds.view_holder_tag);
            if (holder != null) {
                holder.setPosition(position);
            }
            bindView(convertView, getItem(position), holder);
        }
        return convertView;
    }

    // 子类负责创建条目视图
    protected View createView(LayoutInflater inflater, int position, ViewGroup parent) {
        throw null;
    }

    public void bindView(View view, T item, ViewHolder holder) {
        // Default binding: a TextView shows item.toString(), and any other view is left unchanged.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(item.toString());
        }
    }

    public void setData(@NonNull List<T> items) {
        if (items == null) items = new ArrayList<>();
        if (this.items == null) {
            this.items = new ArrayList<>(items);
        }
        this.items = items;
        if (notifyOnChange) notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        notifyOnChange = true;
    }

    /**
     * Lets a row view bind its own item; getView checks for this before falling back to bindView.
     */
    public interface ItemBinder<T> {
        void bind(View convertView, T item, int position, GiftListAdapter adapter);
    }

    public static class ViewHolder {
        public final  View        itemView;
        private final SparseArray values = new SparseArray();

        public ViewHolder(@NonNull View view) {
            itemView = view;
        }

        public ViewHolder setPosition(int i) {
            return this;
        }

    }
}
