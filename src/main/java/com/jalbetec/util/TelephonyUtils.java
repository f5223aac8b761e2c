/*
 * Reads the operator name through the TelephonyManager system service of the given context.
 */
package com.jalbetec.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 通讯信息工具类
 */
public class TelephonyUtils {

    /**
     * 获取当前注册网络的运营商名称
     */
    public static String getNetworkOperator(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getNetworkOperatorName();
    }
}
