/*
 * Stores an image URL, text and bubble URL and picks what to show from the view type set through
 * the base class. The result is either a plain image view loaded from the URL or a bubble. For a
 * bubble, the three values are copied into a fresh BubbleItem, which then inflates its own layout.
 * The view type must be set before createView is called, because it is read only at that moment.
 */
package com.caldevio.sdk.view.taillight.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.util.App;

public class ImageBubbleItem extends TaillightItem {
    private String imageUrl;
    private String text;
    private String bubbleUrl;

    public String getBubbleUrl() {
        return bubbleUrl;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setBubbleUrl(String bubbleUrl) {
        this.bubbleUrl = bubbleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private View createImageView(LayoutInflater inflater, ViewGroup parent) {
        ImageView imageView = (ImageView) inflater.inflate(LayoutRes.taillight_image_bubble, parent, false);
        // dontTransform stops Glide from cropping or fitting the decoded image itself, which
        // leaves scaling to the image view's own scale type; dontAnimate skips the fade-in.
        Glide.with(App.INSTANCE).load(getImageUrl()).dontTransform().dontAnimate().placeholder(0).into(imageView);
        return imageView;
    }

    private View createBubbleView(LayoutInflater inflater, ViewGroup parent) {
        // The values go through BubbleItem's overridden setters into its own fields. A new
        // BubbleItem has view type 0, but its createView never reads it, so this does not loop
        // back here.
        BubbleItem bubbleItem = new BubbleItem();
        bubbleItem.setImageUrl(getImageUrl());
        bubbleItem.setText(getText());
        bubbleItem.setBubbleUrl(getBubbleUrl());
        return bubbleItem.createView(inflater, parent);
    }

    // view type 3 shows the item as a bubble, anything else as a plain image
    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        if (getViewType() != 3) {
            return createImageView(inflater, parent);
        } else {
            return createBubbleView(inflater, parent);
        }
    }
}
