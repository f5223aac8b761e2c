/*
 * Public subclass that exposes DanBaseItem's package-private constructor and adds no state.
 */
package com.caldevio.sdk.bean.danmu;

public class DanGuardianItem extends DanBaseItem {

    public DanGuardianItem(Object object, String msg, int danType, int score) {
        super(object, msg, danType, score);
    }
}
