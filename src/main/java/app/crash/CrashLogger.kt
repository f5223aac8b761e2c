/*
 * Forwards any Throwable to Firebase Crashlytics as a recorded non-fatal exception.
 */
package app.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashLogger {

    fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }


}
