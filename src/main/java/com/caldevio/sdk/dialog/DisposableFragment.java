/*
 * Fragment base that logs its lifecycle steps in debug mode and reports when it becomes visible to
 * the user, for the first time and later. It ties RxJava subscriptions to its lifetime and tags
 * outgoing activity intents with the host page's name. Visibility reaches onUserVisibilityChanged
 * only once both the user-visible hint is set and the fragment is resumed, whichever happens last.
 * Disposables added with addDispose are disposed in onDestroy.
 */
package com.caldevio.sdk.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.util.DisplayUtils;
import com.caldevio.sdk.util.StringUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableFragment extends BaseSupportFragment {
    protected final String logTag = getClass().getSimpleName();
    /**
     * Read once per instance at construction; later SDK config changes don't affect it.
     */
    protected boolean debugMode = CaldeVioSdk.INSTANCE.getConfig().isDebug();

    /* True until the fragment has been visible to the user once */
    protected boolean firstVisibleHandled = true;

    /**
     * Both names are filled in onAttach from the SOURCE and PAGE arguments. Bundle.getString
     * returns null for a missing key, so either field can become null even though both start as
     * empty strings.
     */
    public String sourceName = "";
    public String pageName = "";

    /**
     * Created by the first addDispose and disposed in onDestroy, but never reset, so a Disposable
     * added after onDestroy is disposed at once by the already-disposed container.
     */
    private CompositeDisposable compositeDisposable;

    private void clearStatusBar() {
        DisplayUtils.setStatusBarLightMode(getActivity());
    }

    private void applyStatusBar() {
        DisplayUtils.setStatusBarDarkMode(getActivity());
    }

    /**
     * Applies only to PageActivity hosts. It stores the host's getName2, its simple class name,
     * under KEY_SOURCENAME unless the intent already has a non-empty value, so a started
     * PageActivity returns that name from getId.
     */
    private void fillSourceName(Intent intent) {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof PageActivity))
            return;

        if (StringUtils.isEmpty(intent.getStringExtra("KEY_SOURCENAME"))) {
            intent.putExtra("KEY_SOURCENAME", ((PageActivity) activity).getName2());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (debugMode)
            Logger.log(logTag, "setUserVisibleHint " + isVisibleToUser);

        // onResume also calls this, so the callback fires on whichever of the two events comes
        // second.
        dispatchVisibleCallback();
    }

    /**
     * In a pager, setUserVisibleHint(true) before onResume does nothing, and the following
     * onResume calls onUserVisibilityChanged(true). Swiping away and back while resumed then calls
     * it with false. It also fires again on every onResume while the hint is true.
     */
    private void dispatchVisibleCallback() {
        if (getUserVisibleHint() && isResumed()) {
            onUserVisibilityChanged(firstVisibleHandled);
            firstVisibleHandled = false;
        }
    }

    /**
     * Set the status bar mode of the hosting activity.
     * @param isDarkMode mode of status bar
     */
    protected void setStatusBarMode(boolean isDarkMode) {
        // getActivity returns null when the fragment is detached, and that null is passed on to
        // DisplayUtils as it is.
        if (isDarkMode)
            applyStatusBar();
        else
            clearStatusBar();
    }

    /**
     * Called when the fragment is visible to the user
     * @param first Returns true if the fragment is first visible.
     */
    public void onUserVisibilityChanged(boolean first) {
    }

    private void dispose() {
        // Does nothing when nothing was ever added or the container is already disposed.
        if (compositeDisposable == null || compositeDisposable.isDisposed())
            return;

        compositeDisposable.dispose();
    }

    protected void addDispose(Disposable dispose) {
        if (this.compositeDisposable == null)
            this.compositeDisposable = new CompositeDisposable();

        this.compositeDisposable.add(dispose);
    }

    @Override
    @CallSuper
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (debugMode)
            Logger.log(logTag, "onActivityCreated");
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle args = getArguments();

        if (args != null) {
            sourceName = args.getString("SOURCE");
            pageName = args.getString("PAGE");
            if (!TextUtils.isEmpty(sourceName) && !TextUtils.isEmpty(pageName)) {
            }
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (debugMode)
            Logger.log(logTag, "onCreate");
    }

    @Override
    @CallSuper
    public void onDestroy() {
        if (debugMode)
            Logger.log(logTag, "onDestroy");
        // Disposed ahead of super.onDestroy. onDestroyView does not dispose, so subscriptions
        // survive a view being recreated until onDestroy.
        dispose();
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        if (debugMode)
            Logger.log(logTag, "onDestroyView");

        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDetach() {
        if (debugMode)
            Logger.log(logTag, "onDetach");

        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (debugMode)
            Logger.log(logTag, "onHiddenChanged " + hidden);
    }

    @Override
    @CallSuper
    public void onPause() {
        if (debugMode)
            Logger.log(logTag, "onPause");

        super.onPause();
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();

        if (debugMode)
            Logger.log(logTag, "onResume");

        dispatchVisibleCallback();
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();

        if (debugMode)
            Logger.log(logTag, "onStart");
    }

    @Override
    @CallSuper
    public void onStop() {
        if (debugMode)
            Logger.log(logTag, "onStop");

        super.onStop();
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (debugMode)
            Logger.log(logTag, "onViewCreated");
    }

    @Override
    public void startActivity(Intent intent) {
        // The plain start and the result-returning start both go through fillSourceName before
        // delegating to the normal fragment start.
        fillSourceName(intent);

        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        fillSourceName(intent);

        super.startActivityForResult(intent, requestCode, options);
    }
}
