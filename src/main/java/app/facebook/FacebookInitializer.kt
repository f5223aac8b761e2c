/*
 * Starts the Facebook SDK and asks once for deferred app link data. The data is only written to
 * the debug log, and any failure while reading it is logged as an error. The listener is a
 * singleton object, so every fetch reports through the same handler.
 */
package app.facebook

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.qm.core.Logger

object FacebookInitializer {

    /**
     * Used as the log tag by every log call here.
     */
    fun getName():String{
        return "FaceBook"
    }

    fun initialize(context: Context) {
        // The SDK setup calls run before the deferred link is requested.
        FacebookSdk.sdkInitialize(context)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()

        AppLinkData.fetchDeferredAppLinkData(context, DeferredLinkListener)
    }


    private object DeferredLinkListener: AppLinkData.CompletionHandler {
        /**
         * appLinkData may be null. Each field is read with a safe call, so a null result still
         * produces log lines that show null.
         */
        override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
            try {
                val uri = appLinkData?.targetUri
                Logger.debugTag(getName(),"fetchDeferredAppLinkData URi :$uri")
                val argumentBundle = appLinkData?.argumentBundle
                Logger.debugTag(getName(),"fetchDeferredAppLinkData argument bundle :$argumentBundle")
                val ref = appLinkData?.ref
                Logger.debugTag(getName(),"fetchDeferredAppLinkData ref :$ref")
                val refererData = appLinkData?.refererData
                Logger.debugTag(getName(),"fetchDeferredAppLinkData RefererData : $refererData")
            }catch (t:Throwable){
                Logger.error(getName(),"failed to parse",t)
            }
        }
    }

}
