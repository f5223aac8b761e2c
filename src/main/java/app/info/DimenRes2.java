/*
 * Holds three int resource ids set in a static block, plus two aliases of R.dimen top-bar entries
 * under margin names.
 */
package app.info;

public final class DimenRes2 {
    public static final int res_7f07020b;

    public static final int res_7f070214;

    public static final int res_7f070216;

    public static final int marginMedium = R.dimen.top_bar_height;
    public static final int marginLarge = R.dimen.top_bar_padding_top;
    static {
        res_7f07020b = 2131165707;
        res_7f070214 = 2131165716;
        res_7f070216 = 2131165718;
    }
}
