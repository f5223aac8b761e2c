/*
 * Wraps a Bitmap in a BitmapDrawable tied to the Application's resources.
 */
package com.caldevio.sdk.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** The bitmap as a drawable at its own size. */
    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(App.INSTANCE.getResources(), bitmap);
        // A new drawable has empty bounds. Setting them lets it be drawn directly, for example in
        // a span or a compound drawable, without a view sizing it.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
