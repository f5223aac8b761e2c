/*
 * Gives dialog fragments a full-screen window: onCreate applies the full-screen theme before the
 * dialog is built, and onCreateDialog then makes the status bar transparent and sizes the window
 * to fill its parent in both directions. Subclasses inherit this by extending the class.
 */
package com.caldevio.sdk.room.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.caldevio.sdk.ThemeIds
import com.caldevio.sdk.dialog.EmbeddedDialogFragment

open class FullScreenDialog : EmbeddedDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate and not in onCreateDialog.
        setStyle(STYLE_NORMAL, ThemeIds.stFullScreenDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog?.window
        //设置状态栏透明沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = Color.TRANSPARENT
        }
        // Sizing is applied after the theme has been set, so the window fills the screen whatever
        // size the theme gives.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        return dialog
    }
}
