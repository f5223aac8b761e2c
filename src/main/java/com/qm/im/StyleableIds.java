/*
 * Ids and indices for obtainStyledAttributes; both image views read position indexImage (0) of
 * styleableAttrs, and indexWidth and indexHeight index attributeIds.
 */
package com.qm.im;

public final class StyleableIds {
    public static final int indexWidth = 10;
    public static final int indexHeight = 11;
    public static final int indexImage = 0;
    public static final int[] attributeIds = new int[]{
            2130968752,
            2130968753,
            2130968754,
            2130968755,
            2130968756,
            2130968757,
            2130968758,
            2130968759,
            2130968760,
            2130968761,
            2130969341,
            2130969442
    };
    /**
     * The only entry is read at indexImage, as a boolean by MaskImageView and as a drawable by
     * PorterShapeImageView.
     */
    public static final int[] styleableAttrs = new int[]{2130969471};
}
