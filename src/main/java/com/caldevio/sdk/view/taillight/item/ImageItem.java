/*
 * Shows one image loaded from a URL. Its view type is fixed at -1, and its span size is read from
 * the shared taillight config each time it is asked for.
 */
package com.caldevio.sdk.view.taillight.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.util.App;

public class ImageItem extends TaillightItem {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        ImageView imageView = (ImageView) inflater.inflate(LayoutRes.taillight_image, parent, false);
        // Loaded like the plain image bubble: Glide does no cropping or fitting, and there is no
        // fade-in.
        Glide.with(App.INSTANCE).load(getUrl()).dontTransform().dontAnimate().placeholder(0).into(imageView);
        return imageView;
    }

    // fixed view type of image items
    @Override
    public int getViewType() {
        return -1;
    }

    @Override
    public int getSpanSize() {
        // Re-read on every call, so a changed config takes effect without rebuilding the item, and
        // any value given to setSpanSize is ignored.
        return getConfig().anchorLevel;
    }
}
