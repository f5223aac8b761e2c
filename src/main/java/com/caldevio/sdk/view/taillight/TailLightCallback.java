package com.caldevio.sdk.view.taillight;

import android.view.View;

/**
 * 尾灯创建完成回调，返回的是最终的view
 */
public interface TailLightCallback {

    /**
     * 尾灯创建成功时回调
     *
     * @param view 创建出的尾灯view
     */
    void onBind(View view);
}
