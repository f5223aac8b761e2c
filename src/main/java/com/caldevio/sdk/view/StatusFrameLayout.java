/*
 * Switches a frame among content, loading, warning and empty states by making one child visible
 * and bringing it to the front. Once inflation finishes, it adds an STLoadingView, a WarningView
 * and an EmptyView with top gravity and contentHeight, finds the content child by IdRes.content,
 * and then shows the content. The setters pass messages, icons, colors and listeners on to these
 * child views. The state views exist only after onFinishInflate, so the show and setter methods
 * need the layout to have been inflated from XML.
 */
package com.caldevio.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.util.ResourceUtils;

/**
 * Abstract view's api 
 *  showContent 
 *  showEmpty()
 *  showLoading()
 *  showError
 *
 */
public class StatusFrameLayout extends FrameLayout {

    private View contentView;
    /**
     * height of the loading, warning and empty views
     */
    private int contentHeight = LayoutParams.MATCH_PARENT;

    /*loading view or loading layout*/
    protected View loadingView;

    /*warning view or warning layout*/
    protected WarningView warningView;

    /**
     * empty-> no content to display
     **/
    protected View emptyView;

    private Runnable pendingRunnable;

    protected StatusFrameLayout() {
        super(null);
    }

    public StatusFrameLayout(Context context) {
        super(context);
    }

    public StatusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loading is added before the content lookup, and warning and empty are added after it.
     * showContent then sets the starting visibility of all four.
     */
    private void setupChildren() {
        addLoadingView();
        findContentView();
        addWarningView();
        addEmptyView();
        showContent();
    }


    protected void addLoadingView() {
        loadingView = new STLoadingView(getContext());
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, contentHeight);
        params.gravity = Gravity.TOP;
        loadingView.setLayoutParams(params);
        addView(loadingView);

    }



    /*empty*/
    protected void addEmptyView() {
        emptyView = new EmptyView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, contentHeight);
        params.gravity = Gravity.TOP;
        emptyView.setLayoutParams(params);
        addView(emptyView);
    }


    protected void addWarningView() {
        warningView = new WarningView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, contentHeight);
        params.gravity = Gravity.TOP;
        warningView.setLayoutParams(params);
        addView(warningView);
    }


    private void findContentView() {
        contentView = findViewById(IdRes.content);
    }


    private void setContentVisible(boolean visible) {
        if (contentView == null) {
            return;
        }
        if(visible) {
            // Already visible content just gets its alpha reset to 1; hidden content fades in from
            // 0 over 260 ms.
            if (contentView.getVisibility() == View.VISIBLE) {
                contentView.setAlpha(1.0f);
            } else {
                contentView.setVisibility(View.VISIBLE);
                contentView.setAlpha(0.0f);
                contentView.animate().alpha(1.0f).setDuration(260).start();
            }
            // Reorders the children so the view being shown draws above the others.
            bringChildToFront(contentView);
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }
    }

    private void setEmptyVisible(boolean visible) {
        // Empty and warning are hidden with INVISIBLE, keeping their space, while content and
        // loading use GONE.
        emptyView.setVisibility(visible? View.VISIBLE: View.INVISIBLE);
        if (visible) {
            bringChildToFront(emptyView);
        }
    }

    private void setLoadingVisible(boolean visible) {
        if (visible) {
            loadingView.setVisibility(View.VISIBLE);
            bringChildToFront(loadingView);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    private void setWarningVisible(boolean visible) {
        warningView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (visible) {
            bringChildToFront(warningView);
        }
    }


    private void setWarningIcon(boolean isWifi) {
        warningView.setWaringIcon(isWifi);
    }

    /* ================================================
     *
     *            Set-customization methods
     *
     * ================================================
     */


    public void setEmptyViewMsg (String msg) {
        // These empty-view setters act only when emptyView is an EmptyView; for any other view
        // they do nothing.
        if (emptyView instanceof EmptyView) {
            ((EmptyView) emptyView).setMessage(msg);
        }
    }


    /**
     * set warning drawable
     */
    public void setWarningDrawable(int drawResId) {
        // Writes through WarningView's public icon field.
        warningView.icon.setImageResource(drawResId);
    }


    public void setWarningMessage(String msg) {
        warningView.setMessage(msg);
    }

    public void setWarningConnectMessage(String msg) {
        warningView.setReloadMessage(msg);
    }



    public void setWarningClickListener(OnClickListener listener) {
        warningView.setOnButtonClickListener(listener);
    }

    public void setWarningButtonText(String text) {
        warningView.setButtonText(text);
    }

    /**
     * set special drawable
     */
    public void setDrawable(int resId) {
        if (emptyView instanceof EmptyView) {
            ((EmptyView) emptyView).setDrawable(resId);
        }
    }

    public void setEmptyBackground(@ColorInt int color) {
        if (emptyView instanceof EmptyView) {
            ((EmptyView) emptyView).setEmptyBackground(color);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any queued pending runnable when the view leaves the window.
        if (pendingRunnable != null) {
            removeCallbacks(pendingRunnable);
        }
    }

    /* -- start override -> viewGroup method --*/


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The state views are added only after the XML children exist, so the content child can be
        // found by id.
        setupChildren();
    }

    /* ================================================
     *
     *            API-methods
     *
     * ================================================
     */

    /**
     *  only sets the content view that the show methods hide and show
     */
    public void setContentView(View view) {
        // The view is not added as a child here, and bringChildToFront only reorders views that
        // are already children.
        contentView = view;
    }

    /**
     * Shows the content view; loading, warning and empty views are hidden
     */
    public void showContent() {
        removeCallbacks(pendingRunnable);
        setLoadingVisible(false);
        setContentVisible(true);
        setWarningVisible(false);
        setEmptyVisible(false);
    }


    /**
     * Sets the View to be shown if the StatusFLayout is empty.
     */
    public void showEmpty() {
        removeCallbacks(pendingRunnable);
        setLoadingVisible(false);
        setContentVisible(false);
        setWarningVisible(false);
        setEmptyVisible(true);
    }

    /**
     * Sets the View to be shown if the StatusFLayout is Loading.
     * if loadingView is already visible, nothing changes
     */
    public void showLoading() {
        if (loadingView.getVisibility() == View.VISIBLE) {
            return; // 已经在loading，不再重复show
        }
        setLoadingVisible(true);
        setContentVisible(false);
        setWarningVisible(false);
        setEmptyVisible(false);
    }


    /**
     * Sets the view to be shown if the StatusFLayout is warning
     */
    public void showWarning() {
        // Leaves the warning message, icon and button as they were last set; showError fills them
        // in first.
        setLoadingVisible(false);
        setContentVisible(false);
        setWarningVisible(true);
        setEmptyVisible(false);
    }


    /**
     * StatusLayout show error view with the given message
     */
    public void showError(String msg) {
        setWarningMessage(msg);
        setWarningIcon(false /*not wifi*/);
        // Button text is read from a string resource.
        setWarningButtonText(ResourceUtils.getString3(ResourceIds.warningButtonText));
        showWarning();
    }


    public void setWarmingBackground(@ColorInt int color) {
        warningView.setWarmBackground(color);
    }



}
