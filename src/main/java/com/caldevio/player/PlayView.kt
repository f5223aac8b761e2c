/*
 * Shows an icon-and-label entry point that opens PlayerMediaActivity. A click first makes sure
 * write-storage permission is held, creating a PermissionRequest on the first click when the view
 * is hosted in an Activity. It then opens the player only if the current user holds a seat in the
 * room. While attached to a window, the view listens for local "permissions" broadcasts and
 * schedules loopRunnable on loopHandler, and detaching undoes both.
 */
package com.caldevio.player

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.util.PermissionRequest
import com.caldevio.sdk.util.toast.ToastUtils

class PlayView : LinearLayoutCompat {
    private val loopHandlerLazy = lazy {
        // Created on first access, which happens in onAttachedToWindow, so the no-argument Handler
        // binds to the looper of the thread that attaches the view.
        Handler()
    }
    internal val loopHandler by loopHandlerLazy
    private val permissionReceiver = PermissionReceiver(this)
    private val loopRunnable = LoopRunnable(this)
    var help: PermissionRequest? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(context, attrs)
    }

    internal var iconView: ImageView? = null

    private fun setupViews(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        ImageView(context).also { imageView ->
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView.adjustViewBounds = true
            imageView.setImageResource(DrawableRes.playerEntryIcon)
            addView(imageView)
            iconView = imageView
        }

        TextView(context).also {
            it.setTextColor(Color.WHITE)
            it.setText(ResourceIds.playerEntry)
            it.gravity = Gravity.CENTER
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            addView(it)
        }

        setOnClickListener {
            (context as? Activity)?.also { activity ->
                if (help == null) {
                    // Request code 1010 identifies this request. The granted callback checks
                    // hasPermissions again before opening the player.
                    help = PermissionRequest.create(
                        activity,
                        1010, object : PermissionRequest.Callback {
                            override fun onPermissionsGranted(granted: Set<String>) {
                                help?.run {
                                    if (hasPermissions()) startPlayerActivity()
                                }
                            }

                            override fun onPermissionsDenied() {
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }

            }
            // Runs on every click. When the context is not an Activity, help stays null, neither
            // branch acts and nothing opens.
            if (help?.hasPermissions() == true) {
                startPlayerActivity()
            } else {
                help?.requestPermissions()
            }
        }
    }

    internal fun startPlayerActivity() {
        // Without a seat the activity is not started, and a toast saying the user is not on a mic
        // seat is shown instead.
        if (RoomManager.dataManager.hasMeInSeat()) {
            context.startActivity(Intent(context, PlayerMediaActivity::class.java))
        } else {
            ToastUtils.showShort("不在麦位")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration failures are logged and ignored, so attaching the view never throws from
        // here.
        try {
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(
                    permissionReceiver,
                    IntentFilter().also {
                        it.addAction("permissions")
                    }
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The first run is scheduled one second after attaching.
        loopHandler.postDelayed(loopRunnable, 1000)
    }

    override fun onDetachedFromWindow() {
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(permissionReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Passing null clears every pending callback and message on this handler, including
        // loopRunnable, so nothing fires after detach.
        loopHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
