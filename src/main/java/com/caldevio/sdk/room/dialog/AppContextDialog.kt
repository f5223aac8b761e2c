package com.caldevio.sdk.room.dialog

import android.app.Dialog
import android.content.Context

/**
 * Base of the full-screen online user list dialog, which its subclasses build on the context of
 * the screen that shows it: only that screen's window lets the dialog be shown.
 */
open class AppContextDialog(context: Context) : Dialog(context)
