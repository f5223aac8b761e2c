/*
 * Game activity that can be launched from any context, turns on debug mode when a marker file
 * exists, and wires login, album, network and battery observers. A heartbeat timer is started in
 * onStop only when the app is still in the foreground, and stopped again in onResume and
 * onDestroy. A flag set in onGameEngineInitFinish controls whether handleDeepLink runs the
 * notification check.
 */
package org.cocos2dx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.teldevel.libcocoscreator2dx.album.AlbumManager;
import com.teldevel.libcocoscreator2dx.tsinterface.TsFunction;
import com.qm.core.AppContext;
import com.qm.core.Logger;
import com.qm.core.router2.AppService;
import com.qm.core.utils.AppLifecycleTracker;
import com.qm.ludo.report.LaunchReporter;
import com.milelin.login.extend.FCMManager;
import com.milelin.login.manager.LoginManager;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.debug.WebViewFragment;

public class PlayGameActivity extends AppActivity {

    /**
     * Non-null only while the heartbeat runs; every read and write happens under the instance
     * lock.
     */
    private Timer mGameHeartBeatTimer;

    // 私有成员变量
    private static boolean turnOnDebugMode = false; // 默认关闭调试

    // 跳转到游戏页面的静态方法
    public static void skip2PlayGameActivity(Context context) {
        Intent intent = new Intent(context, PlayGameActivity.class);
        // A context that is not an Activity has no task to join, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to start from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // 公开的静态方法来检查调试模式
    public static boolean isDebug() {
        return turnOnDebugMode;
    }

    private void startGameHeartBeat() {
        synchronized (this) {
            // Because of this check, repeated starts do nothing while a timer exists, so only one
            // heartbeat runs.
            if (mGameHeartBeatTimer == null) {
                mGameHeartBeatTimer = new Timer("GameHeartBeat");
                // The first beat comes after 8 seconds and then one every 8 seconds, on the
                // timer's own thread, not the UI thread.
                mGameHeartBeatTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        TsFunction.sendGameHeartBeat();
                    }
                }, 8000, 8000);
            }
        }
    }

    private void stopGameHeartBeat() {
        synchronized (this) {
            if (mGameHeartBeatTimer != null) {
                mGameHeartBeatTimer.cancel();
                // A cancelled Timer cannot be scheduled again, so it is dropped and the next start
                // creates a new one.
                mGameHeartBeatTimer = null;
            }
        }
    }

    // 处理深链接
    @Override
    protected void handleDeepLink() {
        // Before engine init this is skipped; onGameEngineInitFinish runs the same check once init
        // is done.
        if (isGameEngineInit)
            AppService.isNotificationEnabled(this);
    }

    private boolean isGameEngineInit = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LoginManager.get().onActivityResult(requestCode, resultCode, data);
        AlbumManager.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onGameEngineInitFinish() {
        super.onGameEngineInitFinish();
        isGameEngineInit = true;
        AppService.isNotificationEnabled(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化调试模式
        try {
            // Debug mode is on when a file named "debug" exists in the app's external files dir;
            // any failure leaves the previous value.
            File filesDir = AppContext.getApplication2().getExternalFilesDir(null);
            if (filesDir != null) {
                turnOnDebugMode = new File(filesDir, "debug").exists();
            }
        } catch (Exception ignored) {
        }
        LaunchReporter.INSTANCE.reportLaunchEvent("ll_game_activity_start");
        // 调试模式下挂载调试页面
        if (PlayGameActivity.isDebug()) {
            WebViewFragment.attachActivity(this);
        }
        TsFunction.addNetworkChangedObserver(this);
        TsFunction.addBatteryChangedObserver(this);
        LoginManager.get().init(this);
        AlbumManager.getInstance().setActivity(this);
        FCMManager.checkFcmTokenUpload();
        LaunchReporter.INSTANCE.reportLaunchEvent("ll_game_activity_created");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Coming back to the game ends the heartbeat; errors are only logged so resume still
            // finishes.
            stopGameHeartBeat();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The heartbeat runs only when this activity is hidden but the app still counts as
        // foreground, such as when another activity of the app covers it.
        if (AppLifecycleTracker.isAppForeground()) {
            startGameHeartBeat();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the observers added in onCreate and stops the timer so its thread does not
        // outlive the activity.
        TsFunction.removeNetworkChangedObserver(this);
        TsFunction.removeBatteryChangedObserver(this);
        stopGameHeartBeat();
        super.onDestroy();
    }
}
