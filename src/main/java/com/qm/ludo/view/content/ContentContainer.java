/*
 * A FrameLayout that switches its content between four states: a loading view, an overlay child
 * taken from its own inflated layout, an error view and an empty view. After inflation it appends
 * the loading, error and empty views in code, sized by a height read from attributes, and starts
 * in the overlay state. Each show method sets the visibility of all four and brings the shown one
 * to the front. showOverlay, showEmpty and showError also lock the state, and the first two cancel
 * any queued delayed show, while showLoading does neither.
 */
package com.qm.ludo.view.content;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.info.Styleable;
import app.info.ViewIds;

/**
 * 主要用于在数据状态加载时的状态切换管理
 */
public class ContentContainer extends FrameLayout {

    //目前统一用在当前类
    private int containerHeight = LayoutParams.MATCH_PARENT;

    protected EmptyView emptyView;

    protected View loadingView;

    private View overlayView;

    protected ErrorView errorView;

    /**
     * Cleared by showOverlay, showEmpty and showError, so a queued delayed show that runs
     * afterwards does nothing.
     */
    private boolean showPending = true;

    /**
     * Set by the three final-state show methods and on detach; nothing here clears it, and while
     * it is set showDelayed has no effect.
     */
    private boolean stateLocked = false;

    private Runnable delayedShow = () -> showDelayed();

    public ContentContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs from onFinishInflate, so the overlay, a child inflated from XML, can be found by id.
     * The three code-built views are added after the inflated children, and the container then
     * starts on the overlay.
     */
    private void initViews(){
        createLoadingView();
        findOverlay();
        createErrorView();
        createEmptyView();
        showOverlay();
    }

    private void findOverlay() {
        overlayView = findViewById(ViewIds.overlay);
    }

    private void showDelayed() {
        if (!stateLocked) {
            if (showPending) {
                setLoadingVisible(true);
            }
        }
    }

    private void setOverlayVisible(boolean visible) {
        if (overlayView == null) return;

        if (visible) {
            // When the overlay is already visible, only its alpha is reset to 1 and no new 260 ms
            // fade starts.
            if (overlayView.getVisibility() == VISIBLE) overlayView.setAlpha(1);
            else {
                overlayView.setVisibility(VISIBLE);
                overlayView.setAlpha(0);
                overlayView
                        .animate()
                        .alpha(1)
                        .setDuration(260)
                        .start();
            }
            bringChildToFront(overlayView);
            overlayView.setVisibility(VISIBLE);
        } else {
            overlayView.setVisibility(GONE);
        }
    }

    private void setEmptyVisible(boolean visible) {
        // INVISIBLE rather than GONE, so the hidden empty view still takes part in layout, unlike
        // the loading view.
        emptyView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (visible) bringChildToFront(emptyView);
    }

    private void setLoadingVisible(boolean visible){
        if (visible) {
            // The loading view is an STLoadingView, whose setVisibility override also starts or
            // stops its bar animation.
            loadingView.setVisibility( VISIBLE);
            bringChildToFront(loadingView);
        } else {
            loadingView.setVisibility( GONE);
        }

    }

    private void setErrorVisible(boolean visible) {
        errorView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if(visible) bringChildToFront(errorView);
    }

    private void setWarningIcon(boolean visible){
        errorView.setWaringIcon(visible);
    }

    protected void createEmptyView(){
        emptyView = new EmptyView(getContext());
        // containerHeight is either the attribute height in pixels or MATCH_PARENT, pinned to the
        // top by the gravity below.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,containerHeight);
        params.gravity = Gravity.TOP;
        emptyView.setLayoutParams(params);
        addView(emptyView);
    }

    protected void createLoadingView(){
        loadingView = new STLoadingView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,containerHeight);
        params.gravity = Gravity.TOP;
        loadingView.setLayoutParams(params);
        addView(loadingView);
    }

    protected void createErrorView(){
        errorView = new ErrorView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,containerHeight);
        params.gravity = Gravity.TOP;
        errorView.setLayoutParams(params);
        addView(errorView);
    }

    public void showOverlay() {
        removeCallbacks(delayedShow);
        stateLocked = true;
        showPending = false;
        setLoadingVisible(false);
        setOverlayVisible(true);
        setErrorVisible(false);
        setEmptyVisible(false);
    }

    /**
     * 空view
     */
    public void showEmpty() {
        removeCallbacks(delayedShow);
        stateLocked = true;
        showPending = false;
        setLoadingVisible(false);
        setOverlayVisible(false);
        setErrorVisible(false);
        setEmptyVisible(true);
    }

    /**
     * 加载view
     */
    public void showLoading(){
        // Returns early when loading is already visible, so repeated calls don't re-run the
        // visibility changes. It leaves the lock and any queued delayed show untouched.
        if(loadingView.getVisibility() == VISIBLE)return;
        setLoadingVisible(true);
        setOverlayVisible(false);
        setErrorVisible(false);
        setEmptyVisible(false);
    }

    /**
     * 错误view
     */
    public void showError() {
        stateLocked = true;
        showPending = false;
        setLoadingVisible(false);
        setOverlayVisible(false);

        setErrorVisible(true);
        setEmptyVisible(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any queued delayed show and locks the state, so loading cannot appear after the
        // view has left the window.
        removeCallbacks(delayedShow);
        stateLocked = true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    //设置空布局的图片
    public void setDrawable(int id){
        emptyView.setDrawable(id);
    }

    //设置空布局的背景
    public void setEmptyBackground(@ColorInt int resId){
        emptyView.setEmptyBackground(resId);
    }

    //设置空布局文字
    public void setEmptyViewMsg(String msg){
        emptyView.setMessage(msg);
    }

    public void setWarmingBackground(@ColorInt int resId){
        errorView.setWarmBackground(resId);
    }

    public void setWarningButtonText(String text){
        errorView.setButtonText(text);
    }

    public void setWarningClickListener(View.OnClickListener listener){
        errorView.setOnButtonClickListener(listener);
    }

    public void setWarningConnectMessage(String message){
        errorView.setReloadMessage(message);
    }

    public void setWarningDrawable(int resId){
        errorView.iconView.setImageResource(resId);
    }

    public void setWarningMessage(String msg){
        errorView.setMessage(msg);
    }

    public ContentContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.contentContainer);
        // getDimension returns pixels as a float, which is truncated here; with no attribute the
        // MATCH_PARENT default (-1) is kept. This runs before onFinishInflate, so the views
        // created there use it.
        containerHeight = (int) typedArray.getDimension(Styleable.contentContainerHeight, LayoutParams.MATCH_PARENT);
        typedArray.recycle();
    }
}
