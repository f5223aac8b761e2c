/*
 * Holds int resource constants. Four numeric ones are assigned in a static block, so they are not
 * compile-time constants and callers read them at run time. Four more alias R.style animation
 * entries.
 */
package app.info;

public final class ColorRes2 {
    public static final int res_7f110009;

    public static final int res_7f11000a;

    public static final int res_7f11000b;

    public static final int res_7f11000c;

    /** The popup's animation styles, by where it opens from its anchor. */
    public static final int colorText = R.style.PopupAnimDownLeft;
    public static final int colorPrimary = R.style.PopupAnimUpLeft;
    public static final int colorBackground = R.style.PopupAnimDownRight;
    public static final int colorAccent = R.style.PopupAnimUpRight;
    static {
        res_7f110009 = 2131820553;
        res_7f11000a = 2131820554;
        res_7f11000b = 2131820555;
        res_7f11000c = 2131820556;
    }
}
