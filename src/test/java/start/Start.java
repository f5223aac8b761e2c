/*
 * Runs the app under Robolectric from a script of bridge calls: main runs run as a JUnit test,
 * which prepares the device, opens the launcher activity and feeds each input line to
 * receivedFromH5. The app moves only inside pump, which idles the main looper by the real time
 * passed, opens started activities, closes finished ones and prints new backend requests; settle
 * repeats it until a call is answered or its wait ends. stack and startIntents keep one entry per
 * open screen at matching indexes, so close returns each result with its start intent.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.Backend;

/**
 * The start: runs the app under Robolectric as a device would (the manifest's application, then its launcher
 * activity, the backend stand-in first) and plays the game script's part: each input line is one bridge call as
 * the script sends it to AppDelegate.receivedFromH5; every script call the app sends back is printed.
 * Input: -Dstart.input=FILE (else standard input); -Dstart.png=FILE saves the screen at the end;
 * -Dstart.wait=MS bounds the wait for each call's answer (default 3000). A line "#wait MS" lets time pass.
 */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * The engine bridge looks this class up by name and calls its static receivedFromH5.
     */
    static final String BRIDGE = "com.teldevel.libcocoscreator2dx.tsinterface.AppDelegate";

    public static void main(String[] args) {
        // Running through JUnit lets StartRunner set up the sandbox; the exit code is 1 unless
        // every test passed.
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final List<ActivityController<?>> stack = new ArrayList<>();
    private final List<Intent> startIntents = new ArrayList<>();
    private Application app;
    private int backendSeen;
    /**
     * Time of the last pump; each pump idles the looper by the time since then.
     */
    private long clock = System.currentTimeMillis();

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        System.out.println("device: application " + app.getClass().getName());
        device(app);
        // The launcher intent comes from the manifest; the pump then opens anything the launcher
        // started at once.
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        pump();

        String input = System.getProperty("start.input", "");
        long wait = Long.parseLong(System.getProperty("start.wait", "3000"));
        // An empty or - start.input reads standard input; anything else names a file.
        try (BufferedReader in = new BufferedReader(input.isEmpty() || input.equals("-")
                ? new InputStreamReader(System.in) : new FileReader(input))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("#wait")) {
                    // -1 matches no answer, so the full time passes; e.g. #wait 500 runs the app
                    // for 500 ms.
                    settle(-1, Long.parseLong(line.substring(5).trim()));
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    // optInt gives 0 when the line has no callbackId, so the wait then looks for
                    // an answer with callbackId 0.
                    int callbackId = new JSONObject(line).optInt("callbackId");
                    System.out.println("script -> " + line);
                    try {
                        Cocos2dxJavascriptJavaBridge.callStaticMethod(BRIDGE, "receivedFromH5", line);
                    } catch (ReflectiveOperationException e) {
                        System.out.println("engine: bridge call failed: " + e);
                        continue;
                    }
                    settle(callbackId, wait);
                }
            }
        }
        String png = System.getProperty("start.png", "");
        // Only with a file given and a screen open; the top screen is drawn.
        if (!png.isEmpty() && !stack.isEmpty()) savePng(top().get(), png);
    }

    private ActivityController<?> top() {
        return stack.get(stack.size() - 1);
    }

    /** The device the app runs on (the start's and the tests' BridgeRig): its settings and services. */
    public static void device(Application app) throws PackageManager.NameNotFoundException {
        // the device's user accepts every permission the app asks for
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
        // its battery is at 80 %
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        // The broadcast is sticky, so a receiver registered later still gets level 80 of scale
        // 100.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // its screen brightness setting is at 128 of 255; it has Google Play services
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(gms);
    }

    /** Lets the app run until the call with this callbackId is answered (then a little more), or for at most ms. */
    private void settle(int callbackId, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // Answers are matched on text: the id must be followed by , or }, so 7 does not match 70.
        java.util.regex.Pattern answer = java.util.regex.Pattern.compile("\"callbackId\":" + callbackId + "[,}]");
        int seen = Cocos2dxJavascriptJavaBridge.evaluated.size();
        while (System.currentTimeMillis() < end) {
            pump();
            synchronized (Cocos2dxJavascriptJavaBridge.evaluated) {
                List<String> all = Cocos2dxJavascriptJavaBridge.evaluated;
                for (; seen < all.size(); seen++) {
                    // A negative callbackId, as from #wait, never ends the wait early.
                    if (callbackId >= 0 && all.get(seen).startsWith("receivedFromApp(") && answer.matcher(all.get(seen)).find()) {
                        // Once the answer shows, the deadline moves to at most 300 ms ahead so
                        // work it sets off can still run; min keeps an earlier deadline.
                        end = Math.min(end, System.currentTimeMillis() + 300);
                    }
                }
                // wait gives up the list's lock for up to 20 ms so app threads can add to it, and
                // wakes early if the list is notified.
                Cocos2dxJavascriptJavaBridge.evaluated.wait(20);
            }
        }
        pump();
    }

    /** One turn of the device: the main thread runs what is due, started screens open, finished ones close. */
    private void pump() {
        long now = System.currentTimeMillis();
        // The main looper's clock moves with real time, so delayed messages fall due as on a
        // device; max stops a backwards step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - clock)));
        clock = now;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) launch(next);
        while (!stack.isEmpty() && top().get().isFinishing()) close();
        synchronized (Backend.calls) {
            // Each backend request is printed once, resuming at backendSeen.
            for (; backendSeen < Backend.calls.size(); backendSeen++) System.out.println("backend: " + Backend.calls.get(backendSeen));
        }
    }

    private void launch(Intent intent) {
        // An explicit component names the class; otherwise the package manager resolves the
        // intent.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
            name = resolved != null && resolved.activityInfo != null ? resolved.activityInfo.name : null;
        }
        Class<? extends Activity> type;
        try {
            // A null name, or a class that can't be loaded as an Activity, ends in the catch, and
            // the intent is only printed.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (Exception e) {
            System.out.println("device: opens elsewhere " + intent);
            return;
        }
        for (int i = 0; i < stack.size(); i++) {
            // A screen of the same class already open comes back to the top: the screens above it
            // close and it gets the intent through newIntent, so no class is stacked twice.
            if (stack.get(i).get().getClass() == type) {
                while (stack.size() > i + 1) close();
                System.out.println("screen: " + name + " (again)");
                top().newIntent(intent);
                return;
            }
        }
        ActivityController<?> below = stack.isEmpty() ? null : top();
        // The screen below pauses before the new one is set up and stops after it, as in a real
        // screen switch.
        if (below != null) below.pause();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
        stack.add(screen);
        startIntents.add(intent);
        System.out.println("screen: " + name);
        screen.setup();
        if (below != null) below.stop();
    }

    /** The top screen finished: the one below comes back with its result. */
    private void close() {
        // Both lists are popped together so their indexes stay matched.
        ActivityController<?> done = stack.remove(stack.size() - 1);
        Intent started = startIntents.remove(startIntents.size() - 1);
        done.pause();
        System.out.println("screen closed: " + done.get().getClass().getName());
        if (!stack.isEmpty()) {
            top().restart();
            try {
                // The result goes back with the closing screen's own start intent and its result
                // code and data.
                shadowOf(top().get()).receiveResult(started, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without asking for a result
            }
            top().resume();
        }
        done.stop().destroy();
    }

    private static void savePng(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // max keeps the bitmap at least 1 by 1 when the view has no size yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("device: screen saved to " + file);
    }
}
