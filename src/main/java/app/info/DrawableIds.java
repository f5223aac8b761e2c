/*
 * Gathers drawable resource ids as named static constants; the private constructor keeps the class
 * from being instantiated.
 */
package app.info;

/**
 * Drawables the content views and popups use, from R.
 */
public final class DrawableIds {
    public static final int defaultIcon = R.drawable.ic_content_default;
    public static final int warningIcon = R.drawable.ic_content_warning;
    public static final int itemBackground = R.drawable.bg_popup_item;
    public static final int popupBackground = R.drawable.bg_popup;
    public static final int topBarBackground = R.drawable.bg_top_bar;

    private DrawableIds() {
    }
}
