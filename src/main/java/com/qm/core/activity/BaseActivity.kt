package com.qm.core.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.qm.core.identity.Labeled
import com.qm.core.utils.LanguageUtils
import com.qm.core.utils.StatusBarUtils

/**
 * Activity base that wraps the context with the app language and sets up either
 * the immersive fullscreen mode or a transparent status bar.
 */
abstract class BaseActivity : AppCompatActivity(), Labeled {

    /**
     * Set only by onNewIntent when the intent carried FLAG_ACTIVITY_REORDER_TO_FRONT, and read in
     * finish.
     */
    private var newIntentReceived = false
    override fun getLabel(): String = javaClass.simpleName

    override fun attachBaseContext(newBase: Context?) {
        // A null base is passed through unwrapped.
        super.attachBaseContext(
                if (newBase != null)
                    LanguageUtils.getInstance().wrapContext(newBase)
                else
                    newBase
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBar()
        if (isFullscreen()) {
            // Installed only for fullscreen screens, because the system clears immersive flags
            // when bars are shown.
            window.decorView.setOnSystemUiVisibilityChangeListener {
                // Reapply the immersive flags after the system changed them.
                reapplyFullscreen()
            }
        }
    }

    /**
     * Whether this screen runs in immersive fullscreen mode.
     * Default false.
     */
    protected open fun isFullscreen(): Boolean = false

    /**
     * Whether the immersive mode also hides the navigation bar.
     * Default false.
     */
    protected open fun isLightStatusBar(): Boolean = false

    /**
     * Apply the immersive flags when [isFullscreen], otherwise a transparent
     * status bar with dark icons.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    open fun applyStatusBar() {
        val sdk = Build.VERSION.SDK_INT
        if (!isFullscreen()) {
            // KITKAT can only make the status bar translucent. LOLLIPOP and later clear that flag,
            // and the transparent statusBarColor needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            if (sdk == Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = Color.TRANSPARENT
                    if (StatusBarUtils.isSupported()) {
                        StatusBarUtils.setLightStatusBar(this@BaseActivity, true)
                    }
                }
            }
            return
        }
        // Immersive flags start at KITKAT, so older versions fall back to FLAG_FULLSCREEN.
        // requestWindowFeature must run before any content is set.
        if (sdk < Build.VERSION_CODES.KITKAT) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            // With isLightStatusBar true, the navigation bar is hidden as well as the status bar.
            if (isLightStatusBar()) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }

    /**
     * Limited to KITKAT and later because the older branch calls requestWindowFeature, which
     * throws once content exists.
     */
    private fun reapplyFullscreen() {
        if (isFullscreen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            applyStatusBar()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Restore the immersive flags when the focus changes.
        reapplyFullscreen()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Check if this Activity is opened with the FLAG_ACTIVITY_REORDER_TO_FRONT flag.
        if (intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT > 0) {
            newIntentReceived = true
        }
    }

    @SuppressLint("MissingPermission")
    override fun finish() {
        super.finish()
        // Bring the task back to the front after finishing on these platform versions.
        val sdk = Build.VERSION.SDK_INT
        // && binds tighter than ||, so only N_MR1 checks newIntentReceived and isTaskRoot. KITKAT
        // and N always move the task to the front.
        if (sdk == Build.VERSION_CODES.KITKAT || sdk == Build.VERSION_CODES.N ||
                sdk == Build.VERSION_CODES.N_MR1 && newIntentReceived && !isTaskRoot) {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            try {
                // Any exception, such as a missing permission, is ignored because the activity is
                // already finishing.
                activityManager?.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_NO_USER_ACTION)
            } catch (e: Exception) {
            }
        }
    }
}
