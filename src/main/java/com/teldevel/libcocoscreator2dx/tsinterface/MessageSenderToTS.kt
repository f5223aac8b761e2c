/*
 * Delivers data from native code to the script layer. It builds a call expression whose single
 * argument is the data serialized by JsonUtil, then evaluates it on the GL thread. Replies to
 * requests go through receivedFromApp as a callback bean carrying an error code. User-info, voice,
 * room and router events each call their own script function.
 */
package com.teldevel.libcocoscreator2dx.tsinterface

import com.teldevel.libcocoscreator2dx.tsinterface.bean.CaldeVioRoomEvent
import com.teldevel.libcocoscreator2dx.tsinterface.bean.RouterEvent
import com.teldevel.libcocoscreator2dx.tsinterface.bean.TsCallBackBean
import com.teldevel.libcocoscreator2dx.tsinterface.bean.VoiceEvent
import com.teldevel.libcocoscreator2dx.util.JsonUtil
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge

object MessageSenderToTS {
    // Evaluates jsMethodName(<data as JSON>) in the JS engine on the GL thread
    @JvmStatic
    @Synchronized
    operator fun invoke(jsMethodName: String, data: Any) {
        // The text is built on the calling thread, and only the eval is posted to the GL thread;
        // for example, invoke("setUserInfo", map) evaluates setUserInfo followed by the map's JSON
        // in parentheses.
        val builder: StringBuilder = StringBuilder(jsMethodName)
        builder.append("(").append(JsonUtil.toJson2(data)).append(")")
        Cocos2dxHelper.runOnGLThread(Runnable {
            Cocos2dxJavascriptJavaBridge.evalString(
                builder.toString()
            )
        })
    }

    /**
     * Marks success with errCode 0 and errDesc "success".
     */
    @JvmStatic
    fun sendSuccessMessage(callbackId: Int, data: Any?) {
        receivedFromApp(callbackId, 0, "success", data)
    }

    /**
     * Takes the description before the callbackId, the reverse of sendSuccessMessage's order, and
     * marks failure with errCode -1.
     */
    @JvmStatic
    fun sendFailMessage(errorDesc: String, callbackId: Int, data: Any?) {
        receivedFromApp(callbackId, -1, errorDesc, data)
    }

    /**
     * Sends the bean to the script's receivedFromApp function. Because the bean carries
     * callbackId, the reply can be matched to the request that supplied that id.
     */
    @JvmStatic
    fun receivedFromApp(callbackId: Int, errCode: Int, errDesc: String, data: Any?) {
        var bean = TsCallBackBean()
        bean.errCode = errCode
        bean.errDesc = errDesc
        bean.callbackId = callbackId
        bean.data = data
        invoke("receivedFromApp",bean)
    }

    @JvmStatic
    fun removeUserInfo(data: Any) {
        invoke("removeUserInfo",data)
    }


    @JvmStatic
    fun setUserInfo(data: Any) {
        invoke("setUserInfo",data)
    }

    @JvmStatic
    fun sendVoiceEvent(event: VoiceEvent){
        // The event's code object is flattened into its code and desc values, so the script
        // receives plain fields next to data.
        val map =mapOf(
            "code" to event.code.code,
                "desc" to event.code.desc,
        "data" to event.data
        )
        invoke("voiceEvent",map)
    }

    @JvmStatic
    fun sendCaldeVioRoomEvent(event: CaldeVioRoomEvent){
        val map =mapOf(
            "code" to event.code.code,
            "desc" to event.code.desc,
            "data" to event.data
        )
        invoke("caldeVioRoomEvent",map)
    }
    @JvmStatic
    fun sendRouterEvent(event: RouterEvent){
        // The event's params field is sent under the key extraParams, beside url and requestCode.
        val map =mapOf(
            "url" to event.url,
            "requestCode" to event.requestCode,
            "extraParams" to event.params
        )
        invoke("routerEvent",map)
    }
}
