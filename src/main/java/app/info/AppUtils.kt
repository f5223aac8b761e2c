/*
 * Collects helpers for the stored Authorization token and the device locale. It also opens a URI
 * either in the in-app WebActivity or as an activity inside this app's package.
 */
package app.info

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import com.qm.core.AppContext
import com.qm.core.compat.PreferenceStore
import com.qm.ludo.web.WebActivity
import com.qm.ludo.web.browser.UrlCallback
import java.util.Locale

object AppUtils {

    object TokenUtils {
        fun getAuthorization():String?{
            // The token is read from the default PreferenceStore under the key "Authorization".
            return PreferenceStore.getDefault().getString("Authorization")
        }

        /**
         * 获取本机语言
         * @return 本机语言
         */
        fun getCurrentLocale(): Locale? {
            val locale : Locale
            // On API 24 and above, this takes the first locale of the system resources
            // configuration, falling back to LocaleList.getDefault(). Older versions use
            // Locale.getDefault().
            locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val system = Resources.getSystem()
                val locales = system.configuration.locales
                if(locales.size() > 0) {
                    locales.get(0)
                } else {
                    LocaleList.getDefault().get(0)
                }
            } else{
                Locale.getDefault()
            }
            return locale
        }

        /**
         * Passes the URI string to startActivityForUri on the application context. The result is
         * always null.
         */
        fun handleUri(uri: Uri, title: String?, callback: UrlCallback?): Any? {
            val application = AppContext.getApplication2()
            if (!application.startActivityForUri(uri.toString())) {
                uri.host
                uri.path
            }
            return null
        }

        fun isAuthorizationEmpty():Boolean{
           return TextUtils.isEmpty(getAuthorization())
        }

        fun saveAuthorization(authorization: String){
            // An empty token is not stored, so the previously saved value stays.
            if(authorization.isNotEmpty()){
                PreferenceStore.getDefault().put("Authorization",authorization)
            }
        }

        fun clearAuthorization(){
            PreferenceStore.getDefault().remove2("Authorization")
        }
    }

    /**
     * Strings that start with "http", including https, open in WebActivity and return true. All
     * other strings are parsed as intent URIs, and Intent.parseUri throws URISyntaxException on
     * malformed input. The result is false when no activity resolves.
     */
    fun Context.startActivityForUri(uri: String): Boolean {
        if (uri.startsWith("http")) {
            WebActivity.start(this, null, uri)
            return true
        }
        val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME).apply {
            // FLAG_ACTIVITY_NEW_TASK is needed when the receiver is not an Activity, such as the
            // application context.
            flags  = Intent.FLAG_ACTIVITY_NEW_TASK
            // Setting the package limits resolveActivity to activities in this app.
            `package` = packageName
        }
        val resolveInfo = intent.resolveActivity(packageManager)
        if (resolveInfo != null) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return true
        }
        return false
    }

}
