/*
 * Builds a NinePatchDrawable at runtime from a .9.png bitmap that still has its one-pixel border.
 * marks scans a border line for black runs. The top row and left column give the stretch
 * divisions, and the bottom row and right column give the padding. create9PatchDrawable packs
 * these into the byte chunk that NinePatchDrawable takes and crops the border off.
 */
package com.caldevio.sdk.util.ninepatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Nine-patch drawables from downloaded, uncompiled .9.png bitmaps: the black marks of the one-pixel border give the
 * stretchable ranges (top and left) and the content padding (bottom and right), and the border is cut off.
 */
public class NinePatchChunk {

    private static final int NO_COLOR = 0x00000001;

    public static NinePatchDrawable create9PatchDrawable(Context context, Bitmap bitmap, String srcName) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Scanning from 1 to size - 1 skips the corner pixels, so the positions come out relative
        // to the cropped content.
        List<Integer> xDivs = marks(bitmap, 1, w - 1, true, 0);
        List<Integer> yDivs = marks(bitmap, 1, h - 1, false, 0);
        Bitmap content = bitmap;
        Rect padding = new Rect();
        // With a bitmap too small to crop or with no stretch marks on an axis, the whole bitmap is
        // used with no divisions and zero padding.
        if (w > 2 && h > 2 && !xDivs.isEmpty() && !yDivs.isEmpty()) {
            List<Integer> xPad = marks(bitmap, 1, w - 1, true, h - 1);
            List<Integer> yPad = marks(bitmap, 1, h - 1, false, w - 1);
            // A width of 12 gives content 10; bottom marks [2, 7] give left 2 and right 10 - 7 =
            // 3.
            if (!xPad.isEmpty()) padding.set(xPad.get(0), 0, w - 2 - xPad.get(xPad.size() - 1), 0);
            if (!yPad.isEmpty()) padding.set(padding.left, yPad.get(0), padding.right, h - 2 - yPad.get(yPad.size() - 1));
            content = Bitmap.createBitmap(bitmap, 1, 1, w - 2, h - 2);
            content.setDensity(bitmap.getDensity());
        } else {
            xDivs.clear();
            yDivs.clear();
        }
        // One colour slot per patch: n x-divisions and m y-divisions cut the image into
        // (n+1)*(m+1) patches.
        int colors = (xDivs.size() + 1) * (yDivs.size() + 1);
        // 32 header bytes, then one int per division and colour. xDivs [2, 5] and yDivs [3, 8]
        // give 9 colours, so 32 + 4 * 13 = 84 bytes.
        ByteBuffer chunk = ByteBuffer.allocate(32 + 4 * (xDivs.size() + yDivs.size() + colors)).order(ByteOrder.nativeOrder());
        // Header: a zero byte, the three counts as single bytes, two zero ints, the padding as
        // left, right, top, bottom, and a final zero int.
        chunk.put((byte) 0).put((byte) xDivs.size()).put((byte) yDivs.size()).put((byte) colors);
        chunk.putInt(0).putInt(0);
        chunk.putInt(padding.left).putInt(padding.right).putInt(padding.top).putInt(padding.bottom);
        chunk.putInt(0);
        for (int x : xDivs) chunk.putInt(x);
        for (int y : yDivs) chunk.putInt(y);
        for (int i = 0; i < colors; i++) chunk.putInt(NO_COLOR);
        return new NinePatchDrawable(context.getResources(), content, chunk.array(), padding, srcName);
    }

    /** Start and end (exclusive) of each run of black pixels along one border line, in content coordinates. */
    private static List<Integer> marks(Bitmap bitmap, int from, int to, boolean horizontal, int line) {
        List<Integer> divs = new ArrayList<>();
        boolean inMark = false;
        for (int i = from; i < to; i++) {
            int pixel = horizontal ? bitmap.getPixel(i, line) : bitmap.getPixel(line, i);
            // Only fully opaque pure black counts as a mark.
            boolean black = Color.alpha(pixel) == 255 && (pixel & 0xFFFFFF) == 0;
            // Each change between marked and unmarked adds a boundary, so the list alternates
            // start and end. With from 1 and black pixels 3 to 5, i 3 adds 2 and i 6 adds 5.
            if (black != inMark) {
                divs.add(i - from);
                inMark = black;
            }
        }
        // Closes a run that reaches the last scanned pixel.
        if (inMark) divs.add(to - from);
        return divs;
    }
}
