/*
 * Casts the application context to AppInfoProvider; any other application class, or a null
 * channel, yields empty.
 */
package app.device

import android.content.Context
import com.qm.ludo.report.AppInfoProvider

object ChannelInfoProvider {
    /** The install channel the application reports, "" when it reports none. */
    fun getChannel(context: Context): String = (context.applicationContext as? AppInfoProvider)?.channel ?: ""
}
