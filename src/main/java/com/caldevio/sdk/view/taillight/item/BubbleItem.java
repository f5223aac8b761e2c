/*
 * Keeps the text, image URL and bubble URL in its own fields and renders them as a bubble layout.
 * The text goes into a text view and the image URL loads into the icon. A non-empty bubble URL is
 * fetched as a bitmap and applied later, asynchronously, as a nine-patch background of the root.
 * The getters and setters are overridden, so reads and writes use these fields and never touch the
 * private ones in ImageBubbleItem. createView is overridden so it builds the bubble layout without
 * consulting the view type.
 */
package com.caldevio.sdk.view.taillight.item;

import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.util.App;
import com.caldevio.sdk.util.ninepatch.NinePatchChunk;

public class BubbleItem extends ImageBubbleItem {
    private String bubbleUrl2;
    private String text2;
    private String imageUrl2;

    @Override
    public String getBubbleUrl() {
        return bubbleUrl2;
    }

    @Override
    public String getText() {
        return text2;
    }

    @Override
    public String getImageUrl() {
        return imageUrl2;
    }

    @Override
    public void setBubbleUrl(String bubbleUrl) {
        this.bubbleUrl2 = bubbleUrl;
    }

    @Override
    public void setText(String text) {
        this.text2 = text;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl2 = imageUrl;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // The view is returned unattached; the parent only supplies layout parameters, and the
        // caller adds the view.
        final View root = inflater.inflate(LayoutRes.taillight_bubble, parent, false);
        TextView text_view = root.findViewById(IdRes.bubble_text);
        ImageView person_icon = root.findViewById(IdRes.bubble_icon);
        text_view.setText(getText());
        // Loading through the application object ties the request to the application's lifetime
        // rather than an activity's, so leaving a screen does not cancel it.
        Glide.with(App.INSTANCE).load(getImageUrl()).dontAnimate().placeholder(0).into(person_icon);

        // With a null or empty bubble URL no request is made, and the layout's own background
        // stays.
        if (!TextUtils.isEmpty(getBubbleUrl())) {
            Glide.with(App.INSTANCE).asBitmap().load(getBubbleUrl())
                    .format(DecodeFormat.PREFER_ARGB_8888).disallowHardwareConfig().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Declares the bitmap as 480 dpi. Drawables scale a bitmap by screen
                            // density over bitmap density, so on a 320 dpi screen a 96-pixel-wide
                            // bubble draws 96 × 320 / 480 = 64 pixels wide.
                            resource.setDensity(480);
                            NinePatchDrawable bubble_patch = NinePatchChunk.create9PatchDrawable(App.INSTANCE, resource, null);
                            // Runs after createView has returned, so the background can appear on
                            // a view that is already on screen.
                            root.setBackground(bubble_patch);
                        }
                    });
        }
        return root;
    }
}
