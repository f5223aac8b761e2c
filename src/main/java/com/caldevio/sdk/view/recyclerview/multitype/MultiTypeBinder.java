/*
 * Base class for one item type: subclasses create the view holder and bind an item, and bind
 * passes payloads straight to onBind without using them. The lifecycle hooks do nothing, and
 * onFailedToRecycleView returns false. The package-private adapter and items fields are filled by
 * MultiTypeAdapter.onCreateViewHolder.
 */
package com.caldevio.sdk.view.recyclerview.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MultiTypeBinder<T, VH extends RecyclerView.ViewHolder> {

    MultiTypeAdapter adapter;
    List<?> items;

    protected void bind(@NonNull VH holder, @NonNull T item, @NonNull List<Object> payloads) {
        onBind(holder, item);
    }

    protected boolean onFailedToRecycleView(VH holder) {
        return false;
    }

    protected void onViewAttachedToWindow(VH holder) {
    }

    protected void onViewDetachedFromWindow(VH holder) {
    }

    protected void onViewRecycled(@NonNull VH holder) {
    }

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBind(@NonNull VH holder, @NonNull T item);

}
