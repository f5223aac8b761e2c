/*
 * RecyclerView adapter that shows a mixed list by handing each item to a MultiTypeBinder chosen by
 * the item's class. Items are read through a MultiTypeList that wraps the caller's list and can
 * add a refresh-header item first and a footer item last. getItemViewType resolves the item's
 * class, through the optional TypeMapper or else the runtime class, and returns that binder's pool
 * index. onCreateViewHolder turns the index back into a binder, while binding looks the binder up
 * again from the item and passes it the mapped item. The TypeMapper and BinderPool methods mostly
 * forward to those delegates.
 */
package com.caldevio.sdk.view.recyclerview.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

@Deprecated
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements TypeMapper, BinderPool {

    /**
     * Replaced by a new wrapper in setItems; the header and footer flags are then applied to it
     * again.
     */
    @Nullable
    private MultiTypeList mMultiTypeList;
    @Nullable
    protected LayoutInflater inflater;
    @Nullable
    private TypeMapper typeMapper;
    @NonNull
    private BinderPool binderPool;
    /**
     * The enabled flags remember what was requested so a later setItems list gets the same header
     * and footer.
     */
    private boolean mPullHeaderEnabled = true;
    private boolean mFooterEnabled = true;
    /**
     * Both supported flags start true and nothing here changes them, so the two setters below
     * always take effect.
     */
    private boolean mPullHeaderSupported = true;
    private boolean mFooterSupported = true;

    public MultiTypeAdapter() {
        this(null);
    }

    public MultiTypeAdapter(@Nullable List items) {
        this(items, new DefaultBinderPool(), null);
    }

    public MultiTypeAdapter(@Nullable List items, @NonNull BinderPool binderPool, @Nullable TypeMapper typeMapper) {
        mMultiTypeList = new MultiTypeList(this, items);
        this.binderPool = binderPool;
        this.typeMapper = typeMapper;
        // The list is new, so its header and footer items must be created; with the defaults both
        // are added, e.g. 3 data items give size 5.
        setPullHeaderEnabled(mPullHeaderEnabled);
        setFooterEnabled(mFooterEnabled);
    }

    @NonNull
    private MultiTypeBinder findBinder(@NonNull Object entity) {
        return getBinder(resolveItemClass(entity));
    }

    @NonNull
    private MultiTypeBinder binderFor(@NonNull RecyclerView.ViewHolder holder) {
        // getAdapterPosition is -1 when the holder has no current position; then null is returned
        // and the lifecycle callbacks below skip the binder.
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < mMultiTypeList.size()) {
            MultiTypeBinder binder = findBinder(mMultiTypeList.get(holder.getAdapterPosition()));
            return binder;
        }

        return null;
    }

    @Nullable
    @Override
    public <T extends MultiTypeBinder> T findBinder(@NonNull Class<?> clazz) {
        return binderPool.findBinder(clazz);
    }

    @Override
    public void registerBinder(@NonNull Class<?> clazz, @NonNull MultiTypeBinder binder) {
        binderPool.registerBinder(clazz, binder);
    }

    @Override
    public int getBinderIndex(@NonNull Class<?> clazz) throws BinderNotFoundException {
        int index = binderPool.getBinderIndex(clazz);
        if (index < 0) {
            throw new BinderNotFoundException(clazz);
        }
        return index;
    }

    @NonNull
    @Override
    public <T extends MultiTypeBinder> T getBinder(@NonNull Class<?> clazz) {
        return binderPool.getBinder(clazz);
    }

    @NonNull
    @Override
    public MultiTypeBinder getBinder(int index) {
        return binderPool.getBinder(index);
    }

    @NonNull
    @Override
    public Class getItemClass(@NonNull Object entity) {
        return entity.getClass();
    }

    @NonNull
    @Override
    public Object process(@NonNull Object entity) {
        return entity;
    }

    @Override
    public int getItemCount() {
        return mMultiTypeList == null ? 0 : mMultiTypeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mMultiTypeList == null) {
            return 0;
        }

        if (position < 0 || position >= mMultiTypeList.size()) {
            return 0;
        }
        // The view type is the binder's pool index; a null list or an out-of-range position gives
        // type 0, the first registered binder.
        return getBinderIndex(resolveItemClass(mMultiTypeList.get(position)));
    }

    @NonNull
    Class resolveItemClass(@NonNull Object entity) {
        // A supplied TypeMapper takes precedence over this adapter's own getItemClass and process.
        if (typeMapper != null) {
            return typeMapper.getItemClass(entity);
        } else {
            return getItemClass(entity);
        }
    }

    // the processed value is returned in place of the original item
    @NonNull
    Object mapItem(@NonNull Object entity) {
        if (typeMapper != null) {
            entity = typeMapper.process(entity);
        } else {
            entity = process(entity);
        }

        return entity;
    }

    public boolean isFooterSupported() {
        return mFooterSupported;
    }

    public boolean isPullHeaderSupported() {
        return mPullHeaderSupported;
    }

    public void setFooterEnabled(boolean enabled) {
        // When not supported the call is ignored, including the stored flag; otherwise each call
        // creates a fresh footer item or removes it.
        if (mFooterSupported) {
            mFooterEnabled = enabled;
            if (mMultiTypeList != null) {
                mMultiTypeList.setHaveFooterView(enabled);
            }
        }
    }

    public void setPullHeaderEnabled(boolean enabled) {
        if (mPullHeaderSupported) {
            mPullHeaderEnabled = enabled;
            if (mMultiTypeList != null) {
                mMultiTypeList.setHavePullHeader(enabled);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Object entity = mMultiTypeList.get(position);
        // The binder is picked from the raw item before mapping, so the item's class chooses the
        // binder while the binder receives the processed value.
        MultiTypeBinder binder = findBinder(entity);
        entity = mapItem(entity);
        binder.bind(holder, entity, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // viewType is the pool index returned by getItemViewType.
        MultiTypeBinder binder = getBinder(viewType);
        // A binder's adapter and items fields are set only here, so they stay null until a holder
        // of its type is created and keep pointing at the old list after setItems until another
        // one is.
        binder.adapter = this;
        binder.items = mMultiTypeList;
        return binder.onCreateViewHolder(inflater, parent);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Lifecycle callbacks go to the binder for the item now at the holder's position; that
        // lookup runs twice per call.
        if (binderFor(holder) != null) {
            return binderFor(holder).onFailedToRecycleView(holder);
        }
        return false;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (binderFor(holder) != null) {
            binderFor(holder).onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (binderFor(holder) != null) {
            binderFor(holder).onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (binderFor(holder) != null) {
            binderFor(holder).onViewRecycled(holder);
        }
    }

    public void setItems(@Nullable List items) {
        // A new wrapper starts with no header or footer, so the stored flags are applied again; no
        // change notification is sent here.
        mMultiTypeList = new MultiTypeList(this, items);
        setPullHeaderEnabled(mPullHeaderEnabled);
        setFooterEnabled(mFooterEnabled);
    }

}
