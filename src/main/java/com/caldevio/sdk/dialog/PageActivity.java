/*
 * Activity base for pages that names itself by its simple class name and passes that name to any
 * activity it starts under KEY_SOURCENAME. getId returns the name it was started with. finish
 * first notifies every registered FinishListener, then finishes through BaseActivity. It blocks
 * screen capture in release builds when a subclass disallows it, and disposes its RxJava
 * subscriptions in onDestroy.
 */
package com.caldevio.sdk.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.model.NamedItem;
import com.caldevio.sdk.util.StringUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

public abstract class PageActivity extends BaseActivity implements NamedItem {
    /**
     * Static and shared by all PageActivity instances for the life of the process. It is iterated
     * in insertion order on each finish, so a listener that changes the list during that loop
     * triggers ConcurrentModificationException.
     */
    private static List<FinishListener> finishListeners;
    private CompositeDisposable disposables;

    static {
        CaldeVioSdk.INSTANCE.getConfig().isDebug();
        finishListeners = new LinkedList<>();
    }

    public interface FinishListener {
        void onFinish(PageActivity activity);
    }

    private void fillSourceName(Intent intent) {
        if (StringUtils.isEmpty(intent.getStringExtra("KEY_SOURCENAME")))
            intent.putExtra("KEY_SOURCENAME", getName2());
    }

    private void disposeAll() {
        // Set to null after disposing, so the next addDisposable creates a new container instead
        // of adding to a disposed one.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * With false, the listeners are skipped and only super.finish runs; finish always passes true.
     */
    public void finishWithListeners(boolean autoCancelTimelineTask) {
        if (autoCancelTimelineTask)
            for (FinishListener listener : finishListeners) {
                listener.onFinish(this);
            }

        super.finish();
    }

    protected void checkSourceName() {
        TextUtils.isEmpty(getName2());
    }

    @Override
    public void finish() {
        finishWithListeners(true);
    }

    @Override
    public String getName2() {
        return getClass().getSimpleName();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE, which blocks screenshots and screen recording of the window, is set only in
        // non-debug builds when allowScreenCapture is overridden to return false.
        if (!CaldeVioSdk.INSTANCE.getConfig().isDebug() && !allowScreenCapture())
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        disposeAll();
        super.onDestroy();
    }

    @Override
    @CallSuper
    protected void onPause() {
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    @CallSuper
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        checkSourceName();
        System.currentTimeMillis();
    }

    @Override
    @CallSuper
    protected void onStop() {
        // The hook runs before super.onStop, and so before BaseActivity's onStop logging.
        onStopHook();
        super.onStop();
    }

    protected void onStopHook() {
    }

    @Override
    public String getId() {
        // For example, HomeActivity starting DetailActivity puts "HomeActivity" in the intent, so
        // DetailActivity.getId() returns it. With no intent or no extra, the result is an empty
        // string.
        Intent intent = getIntent();
        String sourcePage = "";
        if (intent != null) {
            String sourceName = intent.getStringExtra("KEY_SOURCENAME");
            sourcePage = sourceName != null ? sourceName : "";
        }
        return sourcePage;
    }

    @Override
    public void startActivity(Intent intent) {
        fillSourceName(intent);
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        fillSourceName(intent);
        super.startActivityForResult(intent, requestCode, options);
    }

    protected void addDisposable(Disposable disposable) {
        if (this.disposables == null)
            this.disposables = new CompositeDisposable();

        this.disposables.add(disposable);
    }

    /**
     * The default of true leaves screen capture allowed.
     */
    protected boolean allowScreenCapture() {
        return true;
    }
}
