package app.recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.util.recycler.types.TypeRegistry;

/**
 * Renderers are registered to the {@link MultiTypeAdapter}
 * to control how data is drawn to the ViewHolder.
 *
 * @param <V> the ViewHolder type
 * @param <M> the model type
 */

public abstract class ItemRenderer<V extends RecyclerView.ViewHolder, M> {

    /**
     * Both types are resolved on first use and cached. A null result is resolved again on every
     * call.
     */
    private Class viewHolderType, modelType;

    /**
     * Construct and return a ViewHolder associated with this renderer.
     *
     * @param parent the parent
     * @return the view holder
     */
    public abstract V createViewHolder(@NonNull ViewGroup parent);

    /**
     * Bind a view to model data.
     *
     * @param holder the holder
     * @param model  the model
     */
    public abstract void bind(@NonNull V holder, @NonNull M model);

    /**
     * Returns the type of the ViewHolder.
     *
     * @return the view holder class
     */
    @SuppressWarnings("unchecked")
    public Class getViewHolderClass() {
        if (viewHolderType == null) {
            viewHolderType = TypeRegistry.getInstance().resolveViewHolderType(this);
        }
        return viewHolderType;
    }

    /**
     * Returns the type of the model.
     *
     * @return the model class
     */
    @SuppressWarnings("unchecked")
    public Class getModelClass() {
        if (modelType == null) {
            modelType = TypeRegistry.getInstance().resolveModelType(this);
        }
        return modelType;
    }

    /**
     * Return the view type of this renderer, by default the hash code of its class.
     *
     * @return the view type
     */
    public int getViewType() {
        // Renderers of the same class share a view type. onCreateViewHolder then uses whichever of
        // them was registered first.
        return getClass().hashCode();
    }

    /**
     * Method called after the ViewHolder is attached to the window.
     *
     * @param holder the holder
     */
    public void onViewAttached(V holder) {

    }

    /**
     * Bind with payloads.
     *
     * @param holder   the holder
     * @param model    the model
     * @param payloads the payloads
     */
    public void bindWithPayloads(@NonNull V holder, @NonNull M model, List<Object> payloads) {
        // By default the payloads are ignored and a full bind is done.
        bind(holder, model);
    }

    /**
     * Method called before the ViewHolder is detached from the window.
     *
     * @param holder the holder
     */
    public void onViewDetached(V holder) {

    }

    /**
     * Implement to indicate exactly what has changed between two items.
     *
     * @param oldItem old item
     * @param newItem new item
     * @return the change payload
     */
    public Object getChangePayload(@NonNull M oldItem, @NonNull M newItem) {
        // Returning null means no payload is sent, so the whole item is rebound.
        return null;
    }
}
