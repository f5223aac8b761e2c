/*
 * Shows a numeric user level in a UserLevelView inflated from its layout. The view type is fixed
 * at -5, and the span size is the config's userLevel value.
 */
package com.caldevio.sdk.view.taillight.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.view.UserLevelView;

public class UserLevelItem extends TaillightItem {
    /**
     * Stays 0 until setLevel is called; it is passed to the view unchanged.
     */
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // The cast holds only while the layout's root element is a UserLevelView; any other root
        // throws ClassCastException here.
        UserLevelView view = (UserLevelView) inflater.inflate(LayoutRes.taillight_user_level, parent, false);
        view.setUserLevel(getLevel());
        return view;
    }

    // fixed view type of user level items
    @Override
    public int getViewType() {
        return -5;
    }

    @Override
    public int getSpanSize() {
        return getConfig().userLevel;
    }
}
