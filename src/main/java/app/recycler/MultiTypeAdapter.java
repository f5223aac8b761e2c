/*
 * Drives a RecyclerView from one flat list of mixed objects, routing each item to the first
 * registered ItemRenderer whose model class equals the item's exact class. View types, holder
 * creation, binding and attach or detach callbacks are all delegated to that renderer. setItems
 * either replaces the list and redraws everything or, with diffing on, runs DiffUtil through the
 * inner DiffCallback against the live list before replacing it. The callback reads the adapter's
 * flags and ItemUtils helpers to decide identity, content changes and payloads.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * A {@link RecyclerView.Adapter} for showing and updating heterogeneous content types,
 * delegating to registered {@link ItemRenderer} instances.
 */

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The Renderers.
     */
    private List<ItemRenderer> renderers = new ArrayList<>();
    /**
     * The Items.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * Reused for every diff; between calls it keeps the last two lists and a cache of content
     * values.
     */
    private DiffCallback diffCallback;

    /**
     * The Diff enabled.
     */
    private boolean diffEnabled = false;
    /**
     * The Detect moves.
     */
    private boolean detectMoves = true;

    /**
     * The Track content changes.
     */
    private boolean trackContentChanges = false;

    /**
     * When true, the diff callback uses ItemUtils.extractId, compareContents and
     * computeContentValue instead of the defaultHelper methods.
     */
    private boolean useCustomComparator = false;

    /**
     * The Payload enabled.
     */
    private boolean payloadEnabled = false;

    /**
     * Instantiates a new Multi type adapter.
     */
    public MultiTypeAdapter() {
        diffCallback = new DiffCallback();
    }

    /**
     * Consulted only for an item that is the same instance in both lists; a pending mark in
     * ItemUtils.payloadMarks then decides whether it counts as changed.
     */
    public void setPayloadEnabled(boolean b) {
        payloadEnabled = b;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item's exact class needs a registered renderer; otherwise findRenderer returns
        // null and this call throws NullPointerException.
        return findRenderer(items.get(position)).getViewType();
    }

    /**
     * Sets items.
     *
     * @param newItems the new items
     */
    public void setItems(List<Object> newItems) {
        // The callback holds the live items list itself, so the diff must be computed and
        // dispatched before replaceItems clears and refills that list.
        if (diffEnabled) {
            applyDiff(newItems);
            replaceItems(newItems);
        } else {
            replaceItems(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Find renderer for holder item renderer.
     *
     * @param holder the holder
     * @return the item renderer
     */
    public ItemRenderer findRendererForHolder(RecyclerView.ViewHolder holder) {
        // Matches the holder's exact runtime class, so a subclass finds nothing; among renderers
        // sharing a holder class, the earliest registered wins.
        for (ItemRenderer renderer : renderers) {
            Class viewClass = renderer.getViewHolderClass();
            if (holder.getClass().equals(viewClass)) {
                return renderer;
            }
        }
        return null;
    }

    /**
     * Find renderer for item renderer.
     *
     * @param item the item
     * @return the renderer
     */
    public ItemRenderer findRendererFor(Object item) {
        for (ItemRenderer renderer : renderers) {
            Class modelClass = renderer.getModelClass();
            if (item.getClass().equals(modelClass)) {
                return renderer;
            }
        }
        return null;
    }

    /**
     * Get items.
     *
     * @return the list
     */
    public List<Object> getItems() {
        // Returns the live list, so edits made through it change what is shown without any notify
        // call.
        return items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        findRenderer(item).bind(holder, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Object item = items.get(position);
        findRenderer(item).bindWithPayloads(holder, item, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (ItemRenderer renderer : renderers) {
            // View types default to the renderer class's hashCode, as returned by getItemViewType;
            // the first renderer with an equal type builds the holder, and null results when none
            // match.
            if (renderer.getViewType() == viewType) {
                return renderer.createViewHolder(parent);
            }
        }
        return null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // On attach the base class runs first; on detach the renderer runs before the base class.
        super.onViewAttachedToWindow(holder);
        ItemRenderer renderer = findRendererForHolder(holder);
        if (renderer != null) renderer.onViewAttached(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ItemRenderer renderer = findRendererForHolder(holder);
        if (renderer != null) renderer.onViewDetached(holder);
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Update item.
     *
     * @param item the item
     */
    public void updateItem(Object item) {
        if (diffEnabled) {
            // Diff mode matches by id, not by equality: the first old item with an equal id is
            // replaced in place and only its row is notified; a null id or no match does nothing.
            Object itemId = ItemUtils.defaultHelper.getId(item, null);
            if (itemId == null) return;
            int itemsSize = items.size();
            for (int i = 0; i < itemsSize; i++) {
                Object oldItem = items.get(i);
                Object oldItemId = ItemUtils.defaultHelper.getId(oldItem, null);
                if (itemId.equals(oldItemId)) {
                    items.set(i, item);
                    notifyItemChanged(i);
                    return;
                }
            }
        } else {
            // Here the list is left as it is; the item is found with equals, so it must already be
            // stored or be equal to a stored item.
            int pos = items.indexOf(item);
            notifyItemChanged(pos);
        }
    }

    /**
     * Register.
     *
     * @param itemBinder the item binder
     */
    public void register(ItemRenderer itemBinder) {
        // Appended last, so earlier registrations take priority in every lookup.
        renderers.add(itemBinder);
    }

    /**
     * Replace items.
     *
     * @param newItems the new items
     */
    public void replaceItems(List<Object> newItems) {
        // newItems is copied before clear(), so it may be the list returned by getItems().
        List<Object> copy = new ArrayList<>(newItems);
        items.clear();
        items.addAll(copy);
    }

    /**
     * Apply diff.
     *
     * @param newItems the new items
     */
    private void applyDiff(List<Object> newItems) {
        // oldItems is the adapter's own list, not a copy; newItems is the caller's list as passed.
        diffCallback.setOldItems(items);
        diffCallback.setNewItems(newItems);
        DiffUtil.calculateDiff(diffCallback, detectMoves).dispatchUpdatesTo(this);
    }

    @NonNull
    private ItemRenderer findRenderer(Object item) {
        for (ItemRenderer renderer : renderers) {
            @SuppressWarnings("unchecked")
            Class modelClass = renderer.getModelClass();
            if (item.getClass().equals(modelClass)) {
                return renderer;
            }
        }
        return null;
    }

    private class DiffCallback extends DiffUtil.Callback {

        private List<Object> oldItems;

        private List<Object> newItems;

        /**
         * Keys are held weakly, so entries vanish once an item is unreachable elsewhere; lookups
         * use the items' equals and hashCode.
         */
        private WeakHashMap<Object, Double> cachedValues = new WeakHashMap<>();

        @Override
        public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
            final Object oldItem = oldItems.get(oldItemPosition);
            final Object newItem = newItems.get(newItemPosition);

            // same instance: compare the cached content value with the current one
            if (oldItem == newItem && trackContentChanges) {
                // For one instance in both lists, the value cached at the previous diff is
                // compared with a fresh one, which then replaces it; e.g. cached 3.0 and now 5.0
                // gives false, while -1 on either side falls through to the checks below.
                final double oldItemValue = valueOrDefault(cachedValues.get(oldItem));
                final double newItemValue = useCustomComparator
                        ? ItemUtils.computeContentValue(newItem)
                        : ItemUtils.defaultHelper.getContentValue(newItem);
                cachedValues.put(newItem, newItemValue);
                if (oldItemValue != -1 && newItemValue != -1) {
                    return oldItemValue == newItemValue;
                }
            }

            // compatible with payloads
            if (oldItem == newItem && payloadEnabled) {
                // A true mark reports a change once and is then removed; a same-instance item
                // without the mark counts as unchanged.
                final Boolean inPayloads = ItemUtils.payloadMarks.get(newItem);
                if (inPayloads != null && inPayloads) {
                    ItemUtils.payloadMarks.remove(newItem);
                    return false;
                }
                return true;
            }

            // Distinct instances fall back to a full content comparison by the selected helper.
            return !useCustomComparator
                    ? ItemUtils.defaultHelper.isContentSame(oldItem, newItem)
                    : ItemUtils.compareContents(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
            final Object oldItem = oldItems.get(oldItemPosition);
            final Object newItem = newItems.get(newItemPosition);

            // Otherwise both ids must be non-null and equal, so an item without an id matches only
            // itself.
            if (oldItem == newItem) return true;

            final Object oldId = useCustomComparator
                    ? ItemUtils.extractId(oldItem)
                    : ItemUtils.defaultHelper.getId(oldItem, null);
            final Object newId = useCustomComparator
                    ? ItemUtils.extractId(newItem)
                    : ItemUtils.defaultHelper.getId(newItem, null);

            return (oldId != null) && (newId != null) && oldId.equals(newId);
        }

        /**
         * -1 stands for no cached value, so a real content value of -1 is treated the same way.
         */
        private double valueOrDefault(final Double value) {
            if (value == null) {
                return -1.0;
            }
            return value;
        }

        public void setNewItems(List<Object> newItems) {
            this.newItems = newItems;
            if (trackContentChanges) {
                for (Object item : newItems) {
                    // Seeds only unseen items, always with defaultHelper.getContentValue; existing
                    // entries keep their previous value so the next areContentsTheSame can detect
                    // a change.
                    if (cachedValues.get(item) == null) {
                        cachedValues.put(item, ItemUtils.defaultHelper.getContentValue(item));
                    }
                }
            }
        }

        public void setOldItems(List<Object> oldItems) {
            this.oldItems = oldItems;
        }

        /**
         * This method is to optimize recycler view partial update according to
         * {@link ItemRenderer#getChangePayload(Object, Object)}
         *
         * @param oldItemPosition position of the item in old list
         * @param newItemPosition position of the item in new list
         * @return the change payload
         */
        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            Object oldModel = oldItems.get(oldItemPosition);
            Object newModel = newItems.get(newItemPosition);
            // Chosen by the old model's class; without a renderer the base callback yields no
            // payload.
            ItemRenderer renderer = findRendererFor(oldModel);
            if (renderer != null) {
                return renderer.getChangePayload(oldModel, newModel);
            } else {
                return super.getChangePayload(oldItemPosition, newItemPosition);
            }
        }

        @Override
        public int getNewListSize() {
            return newItems != null ? newItems.size() : 0;
        }

        @Override
        public int getOldListSize() {
            return oldItems != null ? oldItems.size() : 0;
        }
    }
}
