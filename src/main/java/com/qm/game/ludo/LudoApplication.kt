/*
 * Supplies app identity and user data to the reporting layer through AppInfoProvider properties,
 * and starts the app's SDKs and routing when the application is created. The getters read UserInfo
 * and CommonStore on every access, so they reflect later logins and a referrer stored after
 * startup. The version fields are instead fixed when the object is built. doCreate does all setup
 * only in the main process, in a fixed order that begins with timing and the Rx error handler.
 */
package com.qm.game.ludo

import android.content.res.Configuration
import app.facebook.FacebookInitializer
import app.analytics.ActivityTracker as LifecycleCallbacks
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.teldevel.libcocoscreator2dx.appsflyer.AppsFlyer
import com.teldevel.libcocoscreator2dx.tsinterface.AppDelegate
import com.qm.core.Logger
import com.qm.core.activity2.ActivityTracker
import com.qm.core.data.CommonStore
import com.qm.core.router.ModuleRouter
import com.qm.core.utils.AppLifecycleTracker
import com.qm.core.utils.LanguageUtils
import com.qm.core.utils.ProcessUtils
import com.qm.game.ludo.a.InstallReferrerHelper
import com.qm.game.ludo.c.AppRouteModule
import com.qm.game.ludo.device.RxErrorHandler
import com.qm.im.ChatHelper
import com.qm.ludo.report.AppInfoProvider
import com.qm.ludo.report.ReportManager
import com.qm.ludo.resources.CaldeVioInitializer
import com.milelin.login.bean.UserInfo
import io.reactivex.plugins.RxJavaPlugins
import org.cocos2dx.Cocos2dxApplication

class LudoApplication : Cocos2dxApplication(), AppInfoProvider {
    override val userType: Int?
        get() = UserInfo.getCurrentUserType()
    override val userId: String
        get() = UserInfo.getCurrentUserId().toString()
    override val currentUserToken: String
        get() = ""
    override val applicationId: String
        get() = ""
    override val apiKey: String
        get() = ""
    override val baseUrl: String
        get() = "https://api.game.example"
    override val channel: String
        get() = ""
    /**
     * Read on every access, so it stays empty until InstallReferrerHelper's asynchronous callback,
     * started later in doCreate, stores a value.
     */
    override val referrer: String
        get() = CommonStore.installReferrer
    override val versionName: String = "1.4.8"
    override val versionCode: Int = 36
    override val eventHost: String
        get() = "https://track.game.example/events/"
    override val extraInfo: Nothing?
        get() = null

    private fun initChat() {
        ChatHelper.getInstance().init(this)
    }

    private fun initFacebook() {
        // Auto-init is enabled and full initialization forced before the FacebookInitializer
        // wrapper runs against this application.
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookInitializer.initialize(this)
    }

    private fun initLanguage() {
        LanguageUtils.getInstance().setDefaultLocale(this.applicationContext)
    }

    /**
     * RxJavaPlugins.setErrorHandler throws once plugins are locked down; that failure is logged
     * and startup continues without the custom handler.
     */
    private fun initRxJavaPlugins2() {
        try {
            RxJavaPlugins.setErrorHandler(RxErrorHandler())
        } catch (e: Throwable) {
            Logger.errorTag("initRxJavaPlugins()", e)
        }
    }

    override fun doCreate() {
        // if main process
        if (ProcessUtils.isMainProcess(this)) {
            // Taken before any initialization, so the recorded launch start includes all of it.
            AppDelegate.launchBeginTime = System.currentTimeMillis()
            // Installed before the other libraries start, so Rx errors raised during their setup
            // reach RxErrorHandler.
            initRxJavaPlugins2()
            FirebaseAnalytics.getInstance(this)
            ModuleRouter.register(AppRouteModule())
            initLanguage()
            initFacebook()
            ReportManager.init(this)
            AppsFlyer.init2(this)
            registerActivityLifecycleCallbacks(AppLifecycleTracker())
            registerActivityLifecycleCallbacks(LifecycleCallbacks())
            ActivityTracker.getInstance().register(this)
            // Returns at once if a referrer is already stored or an earlier attempt completed.
            InstallReferrerHelper.requestInstallReferrer()
            initChat()
            CaldeVioInitializer.initialize(this)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the app's language to this context after every configuration change, such as
        // a system locale switch.
        LanguageUtils.getInstance().wrapContext(this)
    }
}
