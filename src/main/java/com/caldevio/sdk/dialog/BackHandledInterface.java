/*
 * Callback an activity implements so BackHandledFragment instances can register themselves from
 * onStart.
 */
package com.caldevio.sdk.dialog;

public interface BackHandledInterface {
    /*
     * 处理返回的回调接口
     */

    //作为中间层，在父Activity和子Fragment中传递信号
    //当子Fragment被选中的时候调用这个接口，让父Activity记住当前选中的去处理返回信号的 Fragment
    void setSelectedFragment(BackHandledFragment selectedFragment);
}
