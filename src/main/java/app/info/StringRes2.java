/*
 * Holds two int ids set in a static block, plus titleRes, which aliases an R.color entry.
 */
package app.info;

public final class StringRes2 {
    public static final int res_7f060036;

    public static final int res_7f060049;

    public static final int titleRes = R.color.loading_tint;
    static {
        res_7f060036 = 2131099702;
        res_7f060049 = 2131099721;
    }
}
