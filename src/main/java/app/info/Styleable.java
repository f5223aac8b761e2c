/*
 * Pairs six arrays of attribute ids with index constants that give positions inside them. It also
 * adds three R.styleable arrays, each with one of its index entries, for the top bar, the loading
 * view and the content container. Every field here is set in the static block or from R, so none
 * of the numeric fields is a compile-time constant.
 */
package app.info;

/**
 * Attribute arrays, each followed by the indices of its entries.
 */
public final class Styleable {
    public static final int[] attrs_7f040154;

    public static final int[] attrs_7f0400d9;

    public static final int[] attrs_7f040390;

    public static final int[] attrs_7f040039;

    public static final int[] attrs_7f040047;

    public static final int[] attrs_7f04020a;

    /**
     * Each index constant named with an array's name plus _n holds n, a position in that array;
     * for instance attrs_7f0400d9_2 is 2 and selects 2130969465, the third of that array's six
     * ids.
     */
    public static final int attrs_7f040154_0;

    public static final int attrs_7f0400d9_0;

    public static final int attrs_7f0400d9_1;

    public static final int attrs_7f0400d9_2;

    public static final int attrs_7f0400d9_3;

    public static final int attrs_7f0400d9_4;

    public static final int attrs_7f0400d9_5;

    public static final int attrs_7f040390_0;

    public static final int attrs_7f040039_0;

    public static final int attrs_7f040039_1;

    public static final int attrs_7f040039_2;

    public static final int attrs_7f040039_3;

    public static final int attrs_7f040039_4;

    public static final int attrs_7f040039_5;

    public static final int attrs_7f040047_0;

    public static final int attrs_7f04020a_0;

    /**
     * Each array alias here is followed by an index into it: indexFirst points into
     * styleableFirst, indexEighth into styleableThird and contentContainerHeight into
     * contentContainer.
     */
    public static final int[] styleableFirst = R.styleable.TranslucentTopBar;
    public static final int indexFirst = R.styleable.TranslucentTopBar_topBarBackground;
    public static final int[] styleableThird = R.styleable.STLoadingView;
    public static final int indexEighth = R.styleable.STLoadingView_STLoadingColor;
    public static final int[] contentContainer = R.styleable.ContentContainer;
    public static final int contentContainerHeight = R.styleable.ContentContainer_containerHeight;
    static {
        attrs_7f040154_0 = 0;
        attrs_7f0400d9_0 = 0;
        attrs_7f0400d9_1 = 1;
        attrs_7f0400d9_2 = 2;
        attrs_7f0400d9_3 = 3;
        attrs_7f0400d9_4 = 4;
        attrs_7f0400d9_5 = 5;
        attrs_7f040390_0 = 0;
        attrs_7f040039_0 = 0;
        attrs_7f040039_1 = 1;
        attrs_7f040039_2 = 2;
        attrs_7f040039_3 = 3;
        attrs_7f040039_4 = 4;
        attrs_7f040039_5 = 5;
        attrs_7f040047_0 = 0;
        attrs_7f04020a_0 = 0;
        // final fixes only the array references, so the elements of these arrays stay writable.
        attrs_7f040154 = new int[]{2130968916};
        attrs_7f0400d9 = new int[]{2130968793, 2130969105, 2130969465, 2130969690, 2130969691, 2130969692};
        attrs_7f040390 = new int[]{2130969488};
        attrs_7f040039 = new int[]{2130968633, 2130969360, 2130969397, 2130969486, 2130969606, 2130969727};
        attrs_7f040047 = new int[]{2130968647, 2130969686};
        attrs_7f04020a = new int[]{2130969098};
    }
}
