/*
 * Two int resource identifiers for a login layout and a login title.
 */
package app.resources;

public final class ResourceIds {
    public static final int loginLayout = 0x7f100098;
    public static final int loginTitle = 0x7f1000ca;

}
