package com.jalbetec.util;

import android.content.Context;

/**
 * 屏幕尺寸属性、单位转换工具类
 */
public class DisplayUtils {

    /**
     * 安卓设备dp与px转换，根据屏幕密度转换
     * @param dpValue 需要转的数值
     * @return 返回转换后的像素值（四舍五入）
     */
    public static int dpToPx(float dpValue) {
        Context context = StreamContext.getInstance().getAppContext();
        // Adding 0.5 before the int cast rounds non-negative values. Example: 10 dp at density
        // 2.75 gives 28. This throws if initContext was never called.
        float density = context.getResources().getDisplayMetrics().density;
        // px = dp * (dpi / 160)
        return  (int)(dpValue * density + 0.5f);
    }
}
