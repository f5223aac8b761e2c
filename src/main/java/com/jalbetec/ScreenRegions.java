/*
 * Maps an integer selector to a fixed rectangle of x, y, width and height held in a mutable
 * Region. getSplitRegion picks between two rectangles, while getPresetRegion picks among five and
 * returns null for any other selector.
 */
package com.jalbetec;

//屏幕区域对象
public class ScreenRegions {
    public static Region getSplitRegion(int screenWidth) {
        Region region;
        // Only 0 gives the rectangle at y = 0; every other value, negative ones included, gets the
        // same-size rectangle moved down to y = 178.
        if (screenWidth == 0)
            region = new Region(95, 0, 174, 253);
        else
            region = new Region(95, 178, 174, 253);
        return region;
    }

    /**
     * @param screenWidth 0代表采集本地的 -1代表全屏 10代表上屏分屏 11代表下屏分屏
     */
    public static Region getPresetRegion(int screenWidth) {
        // Stays null unless the selector is 0, 1, -1, 10 or 11, so callers must check for null
        // before reading its fields.
        Region region = null;
        if (screenWidth == 0)
            region = new Region(444, 249, 94, 130);
        else if (screenWidth == 1) {
            region = new Region(304, 249, 94, 130);

        } else if (screenWidth == -1) {
            region = new Region(0, 0, 352, 640);

        } else if (screenWidth == 10) {
            // Selectors 10 and 11 give the same rectangles as getSplitRegion with 0 and with a
            // nonzero value.
            region = new Region(95, 0, 174, 253);
        } else if (screenWidth == 11) {
            region = new Region(95, 178, 174, 253);

        }
        return region;
    }

    // 采集区域对象
    public static class Region {
        public int x;
        public int y;
        public int width;
        public int height;

        /**
         * Package-private, so only code in com.jalbetec creates regions; the public fields can
         * still be changed afterwards.
         */
        Region(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
