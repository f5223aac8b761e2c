/*
 * Contract for one kind of side information that a helper gathers into JSON and embeds in the
 * video stream; an implementation calls its listener when its state changes.
 */
package com.jalbetec.sei;

import com.alibaba.fastjson.JSONObject;

public interface SideInfo {

    public interface SideInfoListener {
        void onSideInfoChanged(SideInfo sideInfo);
    }
    /** SEI类型。 */
    int type();
    /** 检查当前SEI是否需要发送。 */
    boolean isActive();
    /** 注册SEI数据变化Listener。 */
    void setListener(SideInfoListener listener);
    /** 将SEI数据转为json。 */
    JSONObject toJson();
}
