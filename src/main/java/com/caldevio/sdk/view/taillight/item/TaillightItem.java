/*
 * Base for taillight items that each inflate their own view. It holds a view type and a span size
 * that callers set. Subclasses either use these or override the getters with fixed values. The
 * shared level config is fetched from the TailLightManager singleton.
 */
package com.caldevio.sdk.view.taillight.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevio.sdk.view.taillight.TailLightCallback;
import com.caldevio.sdk.view.taillight.TailLightLevels;
import com.caldevio.sdk.view.taillight.TailLightManager;

public abstract class TaillightItem {
    private TailLightCallback owner;
    private int viewType;
    /**
     * Remains 0 until set, for subclasses that keep the base getter.
     */
    private int spanSize = 0;

    protected TailLightLevels getConfig() {
        // Fetched from the singleton on every call; nothing is cached in the item.
        return TailLightManager.getInstance().getConfig();
    }

    public TailLightCallback getOwner() {
        return owner;
    }

    public int getViewType() {
        return viewType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup parent);
}
