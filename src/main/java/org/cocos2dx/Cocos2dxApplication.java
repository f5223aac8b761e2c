/*
 * Abstract Android Application that also acts as the app's AppInfo source: subclasses supply the
 * base URL and version, and the device id and Google Advertising ID are looked up lazily and
 * cached in fields. onCreate is final and fixes the startup order: crash logging, context
 * registration, module setup, publishing this object as the app info, SDK context, and last the
 * subclass hook doCreate.
 */
package org.cocos2dx;

import android.app.Application;

import app.info.AppInfo;
import app.info.AppInfoHolder;
import app.device.DeviceIdUtil;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.jalbetec.SdkLoader;
import com.teldevel.libcocoscreator2dx.util.ModuleInitializer;
import com.qm.core.AppContext;
import com.qm.core.Logger;

public abstract class Cocos2dxApplication extends Application implements AppInfo {

    @Override
    public abstract String getBaseUrl();

    @Override
    public abstract String getVersionName();

    @Override
    public abstract int getVersionCode();

    private String mDeviceId = "";

    // 获取设备id
    @Override
    public String getDeviceId_2() {
        // An empty string means not yet resolved, so the util is called once and its result
        // reused; an empty result makes the next call look it up again.
        if (mDeviceId.isEmpty()) {
            mDeviceId = DeviceIdUtil.getDeviceId(this);
        }
        return mDeviceId;
    }

    private String mGAID = "";

    // 获取 Google Advertising ID (GAID)
    @Override
    public String getGaid() {
        // On any failure mGAID stays empty, so the next call retries; getAdvertisingIdInfo is a
        // blocking call.
        if (mGAID.isEmpty()) {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);
                mGAID = adInfo.getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mGAID;
    }

    // 记录崩溃日志后交给原有的处理器
    private void addUncaughtExceptionHandler() {
        // The previous default handler is captured before being replaced, so crashes are logged
        // first and then still reach it.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            Logger.writeCrashLog("奔溃", t, e);
            if (handler != null) {
                handler.uncaughtException(t, e);
            }
        });
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Installed first so crashes in the init steps below are logged too.
        addUncaughtExceptionHandler();
        AppContext.initApplication(this);
        ModuleInitializer.INSTANCE.initAll(this);
        AppInfoHolder.INSTANCE.setInfo(this);

        SdkLoader.setSDKContext(this);
        // Runs after all shared setup; because onCreate is final, subclasses add startup work
        // here.
        doCreate();
    }

    public void doCreate() {

    }

}
