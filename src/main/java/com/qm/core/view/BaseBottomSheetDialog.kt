/*
 * An open base for bottom sheet dialogs that passes the theme straight through.
 */
package com.qm.core.view

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BaseBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
