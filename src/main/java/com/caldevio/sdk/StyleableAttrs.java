/*
 * Holds two kinds of styleable data for the views in this package: hand-numbered int positions
 * with literal int arrays, and fields that copy their arrays and positions from R.styleable when
 * the class initializes. Each int array is a list of ids. Each int index field names a zero-based
 * slot in one of those arrays. A caller pairs an array with its own index fields to read one
 * value. No field is computed from another, so the pairing between an index and its array rests
 * only on the caller.
 */
package com.caldevio.sdk;

/** Styleable attribute indices and the attribute-id arrays they index into. */
public final class StyleableAttrs {
    /**
     * Each literal index is a zero-based position, so it is valid only for arrays longer than its
     * value. Equal values such as attrA0 and attrB, both 2, can sit side by side because each one
     * points into its own array.
     */
    public static final int attrA = 1;
    public static final int attrA0 = 2;
    public static final int attrB = 2;
    public static final int attrC = 3;
    public static final int attrC0 = 0;
    public static final int attrD = 4;
    public static final int attrD0 = 1;
    public static final int attrE = 5;
    public static final int attrE0 = 2;
    public static final int attrF0 = 3;
    public static final int attrG = 1;
    public static final int attrH = 2;
    public static final int attrH0 = 1;
    public static final int attrI = 3;
    public static final int attrJ = 4;
    public static final int attrJ0 = 0;
    public static final int attrK = 5;
    public static final int attrK0 = 2;
    public static final int attrM = 1;
    public static final int attrN = 2;
    public static final int attrO = 3;
    public static final int attrP = 4;
    public static final int attrQ = 5;
    /**
     * This run climbs from 0 at attrS to 10 at attrCLow0. That lines it up with one long array,
     * where most other runs restart at 0 for a short one.
     */
    public static final int attrS = 0;
    public static final int attrT = 1;
    public static final int attrU = 2;
    public static final int attrV = 3;
    public static final int attrW = 4;
    public static final int attrX = 5;
    public static final int attrY = 6;
    public static final int attrZ = 7;
    /**
     * With a value of 8, this index needs an array of at least nine entries. Only styleablePLow
     * (13) and styleableR (11) are that long.
     */
    public static final int attrALow0 = 8;
    public static final int attrBLow = 0;
    public static final int attrBLow0 = 9;
    public static final int attrCLow = 1;
    /**
     * Value 10 is the highest literal index here, so it reaches only the last slot of styleableR
     * (11 entries) or an inner slot of styleablePLow (13 entries).
     */
    public static final int attrCLow0 = 10;
    public static final int attrELow = 0;
    public static final int attrELow0 = 0;
    public static final int attrFLow0 = 1;
    public static final int attrGLow = 0;
    public static final int attrGLow0 = 2;
    public static final int attrHLow = 1;
    public static final int attrHLow0 = 3;
    public static final int attrILow = 2;
    public static final int attrILow0 = 4;
    public static final int attrJLow = 3;
    public static final int attrJLow0 = 5;
    public static final int attrKLow = 4;
    public static final int attrLLow0 = 0;
    public static final int attrMLow = 0;
    public static final int attrMLow0 = 1;
    public static final int attrNLow = 1;
    public static final int attrNLow0 = 2;
    public static final int attrOLow = 2;
    public static final int attrOLow0 = 3;
    public static final int attrPLow0 = 4;
    /**
     * With attrRLow at 7 and attrSLow at 9, this run uses the upper range. It fits only
     * styleablePLow or styleableR. attrY (6) also fits styleableKLow0, which has seven entries.
     */
    public static final int attrQLow = 6;
    public static final int attrQLow0 = 5;
    public static final int attrRLow = 7;
    public static final int attrRLow0 = 6;
    public static final int attrSLow = 9;
    public static final int attrTLow0 = 0;
    public static final int attrULow = 0;
    public static final int attrULow0 = 1;
    public static final int attrVLow = 1;
    public static final int attrWLow = 2;
    public static final int attrWLow0 = 0;
    public static final int attrXLow = 3;
    public static final int attrYLow0 = 0;
    public static final int attrZLow = 0;
    public static final int attrZLow0 = 1;
    /**
     * Every literal array below is in strictly ascending order. Inserting an id shifts each later
     * slot up by one, so every index field pointing at or past that slot must be raised to match.
     * `final` fixes only the array reference, so the elements of these public arrays can still be
     * written.
     */
    public static final int[] styleableALow = new int[]{2130969091, 2130969097};
    public static final int[] styleableDLow = new int[]{2130968613};
    public static final int[] styleableFLow = new int[]{2130968644, 2130968645, 2130968646, 2130968680, 2130968911};
    public static final int[] styleableLLow = new int[]{2130968829, 2130968830, 2130968831};
    /**
     * With thirteen entries, this is the longest array here, and the only one whose first value is
     * far smaller than the rest. Because that value is the lowest, it stays first in the ascending
     * order.
     */
    public static final int[] styleablePLow = new int[]{16843840, 2130968657, 2130968669, 2130968670, 2130968671,
            2130968672, 2130968673, 2130968675, 2130968676, 2130968677, 2130969046, 2130969447, 2130969450};
    public static final int[] styleableTLow = new int[]{2130968765, 2130968766, 2130968767, 2130968768};
    public static final int[] styleableYLow = new int[]{2130968883, 2130968884, 2130968885, 2130968886, 2130968887,
            2130968888};
    public static final int[] styleableF = new int[]{2130968969, 2130968970, 2130968971, 2130968972, 2130968973,
            2130968974};
    public static final int[] styleableL = new int[]{2130969056, 2130969238, 2130969461, 2130969463, 2130969580,
            2130969607};
    /**
     * Eleven entries, so indices 0 through 10 are in range. Index 10 reads the last value.
     */
    public static final int[] styleableR = new int[]{2130968679, 2130968869, 2130968870, 2130968871, 2130968872,
            2130968873, 2130969100, 2130969101, 2130969106, 2130969107, 2130969259};
    public static final int[] styleableDLow0 = new int[]{2130968793, 2130969105, 2130969465, 2130969690, 2130969691,
            2130969692};
    /**
     * Seven entries, so among the literal indices, 6 is the largest that fits.
     */
    public static final int[] styleableKLow0 = new int[]{2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
            2130969409, 2130969410};
    public static final int[] styleableSLow0 = new int[]{2130969233, 2130969427};
    /**
     * A single entry, so only index 0 is in range.
     */
    public static final int[] styleableVLow0 = new int[]{2130969488};
    public static final int[] styleableXLow0 = new int[]{2130968813, 2130968874, 2130969403};
    public static final int[] styleableB0 = new int[]{2130969049, 2130969132, 2130969298, 2130969307};
    public static final int[] styleableG0 = new int[]{2130968647, 2130969686};
    public static final int[] styleableI0 = new int[]{2130969417, 2130969703, 2130969704};

    /** The styleables and indices the views read, from R. */
    public static final int[] AbnormityLayout = R.styleable.AbnormityLayout;
    public static final int AbnormityLayout_mask = R.styleable.AbnormityLayout_mask;
    /**
     * Pass this array together with the AvatarView_* positions below. Using one of its positions
     * against another array, such as BadgeAvatarView, reads an unrelated slot.
     */
    public static final int[] AvatarView = R.styleable.AvatarView;
    public static final int AvatarView_avatarHeight = R.styleable.AvatarView_avatarHeight;
    public static final int AvatarView_avatarWidth = R.styleable.AvatarView_avatarWidth;
    public static final int AvatarView_borderWidth = R.styleable.AvatarView_borderWidth;
    public static final int AvatarView_decoration = R.styleable.AvatarView_decoration;
    public static final int AvatarView_placeholder = R.styleable.AvatarView_placeholder;
    public static final int[] BadgeAvatarView = R.styleable.BadgeAvatarView;
    public static final int BadgeAvatarView_avatarSize = R.styleable.BadgeAvatarView_avatarSize;
    public static final int BadgeAvatarView_borderColor = R.styleable.BadgeAvatarView_borderColor;
    /**
     * Kept apart from AvatarView_borderWidth even though the attribute name matches. Each index is
     * only meaningful with its own array.
     */
    public static final int BadgeAvatarView_borderWidth = R.styleable.BadgeAvatarView_borderWidth;
    /**
     * Seven attribute positions are read with this array, more than any other view here, covering
     * colour, count, timing, size, stroke and style.
     */
    public static final int[] CaldeVioSeatAnimView = R.styleable.CaldeVioSeatAnimView;
    public static final int CaldeVioSeatAnimView_color = R.styleable.CaldeVioSeatAnimView_color;
    public static final int CaldeVioSeatAnimView_count = R.styleable.CaldeVioSeatAnimView_count;
    public static final int CaldeVioSeatAnimView_duration = R.styleable.CaldeVioSeatAnimView_duration;
    public static final int CaldeVioSeatAnimView_radius = R.styleable.CaldeVioSeatAnimView_radius;
    public static final int CaldeVioSeatAnimView_scale = R.styleable.CaldeVioSeatAnimView_scale;
    public static final int CaldeVioSeatAnimView_strokeWidth = R.styleable.CaldeVioSeatAnimView_strokeWidth;
    public static final int CaldeVioSeatAnimView_style = R.styleable.CaldeVioSeatAnimView_style;
    /**
     * Six positions go with this array. Any position outside it falls past the array's end.
     */
    public static final int[] CirclePagerIndicator = R.styleable.CirclePagerIndicator;
    public static final int CirclePagerIndicator_bigness = R.styleable.CirclePagerIndicator_bigness;
    public static final int CirclePagerIndicator_diameter = R.styleable.CirclePagerIndicator_diameter;
    public static final int CirclePagerIndicator_hideSingle = R.styleable.CirclePagerIndicator_hideSingle;
    public static final int CirclePagerIndicator_normalColor = R.styleable.CirclePagerIndicator_normalColor;
    public static final int CirclePagerIndicator_selectColor = R.styleable.CirclePagerIndicator_selectColor;
    public static final int CirclePagerIndicator_spacing = R.styleable.CirclePagerIndicator_spacing;
    /**
     * The ratio and ratioMode positions are two separate slots in this one array, so each must be
     * read through its own field.
     */
    public static final int[] EnhancedRelativeLayout = R.styleable.EnhancedRelativeLayout;
    public static final int EnhancedRelativeLayout_maxHeight = R.styleable.EnhancedRelativeLayout_maxHeight;
    public static final int EnhancedRelativeLayout_maxWidth = R.styleable.EnhancedRelativeLayout_maxWidth;
    public static final int EnhancedRelativeLayout_ratio = R.styleable.EnhancedRelativeLayout_ratio;
    public static final int EnhancedRelativeLayout_ratioMode = R.styleable.EnhancedRelativeLayout_ratioMode;
    public static final int EnhancedRelativeLayout_roundCornerRadius = R.styleable.EnhancedRelativeLayout_roundCornerRadius;
    /**
     * The six ReadMoreTextView_* positions below index only into this array.
     */
    public static final int[] ReadMoreTextView = R.styleable.ReadMoreTextView;
    public static final int ReadMoreTextView_colorClickableText = R.styleable.ReadMoreTextView_colorClickableText;
    public static final int ReadMoreTextView_spanEnabled = R.styleable.ReadMoreTextView_spanEnabled;
    public static final int ReadMoreTextView_toggleEnabled = R.styleable.ReadMoreTextView_toggleEnabled;
    public static final int ReadMoreTextView_trimCollapsedText = R.styleable.ReadMoreTextView_trimCollapsedText;
    public static final int ReadMoreTextView_trimExpandedText = R.styleable.ReadMoreTextView_trimExpandedText;
    public static final int ReadMoreTextView_trimLines = R.styleable.ReadMoreTextView_trimLines;
    /**
     * One position pairs with this array. If the array holds a single entry, that position is 0.
     */
    public static final int[] STLoadingView = R.styleable.STLoadingView;
    public static final int STLoadingView_STLoadingColor = R.styleable.STLoadingView_STLoadingColor;
    /**
     * Both spacing positions index into this array, one for each axis.
     */
    public static final int[] TagFlowLayout = R.styleable.TagFlowLayout;
    public static final int TagFlowLayout_labelHorizontalSpacing = R.styleable.TagFlowLayout_labelHorizontalSpacing;
    public static final int TagFlowLayout_labelVerticalSpacing = R.styleable.TagFlowLayout_labelVerticalSpacing;
    /**
     * Four positions pair with this array, covering gravity, alignment, line spacing and the line
     * cap.
     */
    public static final int[] TailLightView = R.styleable.TailLightView;
    public static final int TailLightView_gravity = R.styleable.TailLightView_gravity;
    public static final int TailLightView_itemAlign = R.styleable.TailLightView_itemAlign;
    public static final int TailLightView_lineSpacing = R.styleable.TailLightView_lineSpacing;
    public static final int TailLightView_maxLines = R.styleable.TailLightView_maxLines;
    /**
     * One position, for the bar source, pairs with this array.
     */
    public static final int[] TopBarLayout = R.styleable.TopBarLayout;
    public static final int TopBarLayout_topBarSrc = R.styleable.TopBarLayout_topBarSrc;
    /**
     * Two positions pair with this array, one for the loop setting and one for the data source.
     */
    public static final int[] ViewGiftVideoAnimationView = R.styleable.ViewGiftVideoAnimationView;
    public static final int ViewGiftVideoAnimationView_video_animation_loop = R.styleable.ViewGiftVideoAnimationView_video_animation_loop;
    public static final int ViewGiftVideoAnimationView_video_data_source = R.styleable.ViewGiftVideoAnimationView_video_data_source;
    /**
     * The three ViewSectorLayout_* positions below, for colours, count and minimum radius ratio,
     * index only into this array.
     */
    public static final int[] ViewSectorLayout = R.styleable.ViewSectorLayout;
    public static final int ViewSectorLayout_sector_colors = R.styleable.ViewSectorLayout_sector_colors;
    public static final int ViewSectorLayout_sector_count = R.styleable.ViewSectorLayout_sector_count;
    /**
     * This is the last mirrored field. A new view attribute needs both its array and its position
     * fields added here, each assigned from the matching R.styleable entry.
     */
    public static final int ViewSectorLayout_sector_min_radius_ratio = R.styleable.ViewSectorLayout_sector_min_radius_ratio;
}
