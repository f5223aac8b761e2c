/*
 * Reads an image file's pixel width and height without decoding its pixels, and returns them as a
 * two-element array, width first.
 */
package app.device;

import android.graphics.BitmapFactory;

/**
 * ：图片大小读取器.
 */

public class ImageSizeReader {

    public static int[] readImageSize(String path) {
        BitmapFactory.Options box = new BitmapFactory.Options();
        try {
            box.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, box);
        } catch (Exception ignored) {
        }
        return new int[]{box.outWidth, box.outHeight};
    }
}
