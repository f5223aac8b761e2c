package com.caldevio.sdk.room.dialog

import android.app.Dialog
import com.caldevio.sdk.util.App

/**
 * Base of the full-screen online user list dialog, which its subclasses build without a context:
 * the dialog stands on the application context.
 */
open class AppContextDialog : Dialog(App.INSTANCE)
