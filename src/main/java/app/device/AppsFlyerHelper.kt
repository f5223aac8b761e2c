/*
 * Reads the AppsFlyer UID for the application context, and returns null when the lookup throws.
 */
package app.device

import com.appsflyer.AppsFlyerLib
import com.qm.core.AppContext

object AppsFlyerHelper {

    fun getAppsFlyerUid(): String? {
        try{
            return AppsFlyerLib.getInstance().getAppsFlyerUID(AppContext.getApplication().applicationContext)
        }catch (e:Exception){
            e.printStackTrace()
            return null
        }
    }


}
