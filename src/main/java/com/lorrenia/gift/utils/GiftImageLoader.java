/*
 * Wraps Glide for gift icons and avatars. load shows the given placeholder both while loading and
 * on failure. loadImage is load with the default placeholder. loadAvatar crops the image to a
 * circle and uses the default avatar as both placeholder and error image.
 */
package com.lorrenia.gift.utils;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorrenia.gift.DrawableRes2;

/**
 * Loads gift icons and user avatars into image views with Glide; nothing is loaded into a view
 * whose activity is gone.
 */
public final class GiftImageLoader {

    private GiftImageLoader() {
    }

    public static void load(ImageView view, String url) {
        load(view, url, DrawableRes2.placeholder);
    }

    public static void load(ImageView view, String url, @DrawableRes int placeholder) {
        // A null view, or one whose context ActivityUtils reports as not alive, is skipped, since
        // Glide refuses to start a load for a destroyed activity.
        if (view == null || !ActivityUtils.isContextAlive(view.getContext())) {
            return;
        }
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }

    public static void loadAvatar(ImageView view, String url) {
        if (view == null || !ActivityUtils.isContextAlive(view.getContext())) {
            return;
        }
        // The circle crop is applied as a transform, so the placeholder and error drawables are
        // shown as they are, not cropped.
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(DrawableRes2.avatar_default).error(DrawableRes2.avatar_default).into(view);
    }
}
