package ext.helper.bar.status.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for the status-bar helper library (not served by any registry). Only the member the SDK
 * calls: the status bar's height, read from the framework's status_bar_height dimension.
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
