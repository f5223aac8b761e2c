package com.caldevio.sdk.room.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The bottom sheet that holds the room's comment input.
 */
class RoomInputDialog(context: Context) : BottomSheetDialog(context)
