/*
 * Turns a JSON message from the H5 side into a TsParamBean and hands it to TsFunction. The method
 * is static and synchronized, so calls from different threads, including the TsFunction step, run
 * one at a time.
 */
package com.teldevel.libcocoscreator2dx.tsinterface;

import com.teldevel.libcocoscreator2dx.tsinterface.bean.TsParamBean;
import com.qm.core.Logger;

import org.json.JSONObject;

public class AppDelegate {
    public static synchronized void receivedFromH5(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            TsParamBean param = new TsParamBean();
            // Missing keys do not fail: callbackId becomes 0, messageId becomes "" and data
            // becomes null. data keeps its parsed type, such as JSONObject, JSONArray, String or a
            // number.
            param.callbackId = jsonObject.optInt("callbackId");
            param.messageId = jsonObject.optString("messageId");
            param.data = jsonObject.opt("data");
            TsFunction.received(param);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("AppDelegate","cocos2d receivedFromH5 json pares error!",e);
        }
    }

    public static Long launchBeginTime = 0L;
}
