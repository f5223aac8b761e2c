/*
 * Connects the TypeScript side to image picking: chooseImage runs AlbumManager's pick-and-upload
 * flow and answers the request's callbackId with either the uploaded URL or the error message.
 */
package com.teldevel.libcocoscreator2dx.album

import com.teldevel.libcocoscreator2dx.tsinterface.MessageSenderToTS
import com.teldevel.libcocoscreator2dx.tsinterface.bean.TsParamBean

class TsAlbumManager {
    companion object {
        private val instance: Lazy<TsAlbumManager> = lazy { TsAlbumManager() }
        fun getInstance() = instance.value
    }

    fun chooseImage(tsParamBean: TsParamBean){
        AlbumManager.getInstance().pickImage{img, errMsg->
            if (img.isEmpty()){
                MessageSenderToTS.sendFailMessage(errMsg, tsParamBean.callbackId, "")
            }else{
                MessageSenderToTS.sendSuccessMessage(tsParamBean.callbackId, img)
            }
        }
    }
}
