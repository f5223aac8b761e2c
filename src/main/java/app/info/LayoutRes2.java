/*
 * Holds three int resource ids, each assigned once in the static initializer rather than at
 * declaration.
 */
package app.info;

public final class LayoutRes2 {
    public static final int res_7f10001c;

    public static final int res_7f10008a;

    public static final int res_7f100229;

    static {
        res_7f10001c = 2131755036;
        res_7f10008a = 2131755146;
        res_7f100229 = 2131755561;
    }
}
