/*
 * Sends the user to this app's store listing, building both addresses from the app's own package
 * name.
 */
package com.milelin.login.extend

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * The script's "to app page": opens this app's page in the Play Store, or on the web without the store.
 */
object LoginExtension {
    fun init(application: Application) {
        val id = application.packageName
        try {
            // An Application has no task of its own, so any activity started from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // Reached only when no installed app handles the market scheme; if nothing handles
            // https either, this second call throws out of init.
            application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
