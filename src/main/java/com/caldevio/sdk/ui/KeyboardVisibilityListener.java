/*
 * Infers whether the soft keyboard is visible from layout passes. On each global layout it takes
 * the gap between the root view's height and the bottom of the visible window frame, and treats a
 * gap over 200 px as the keyboard being shown. attach sets the callback and registers with the
 * view tree observer, and detach clears and unregisters both. The shown and hidden callbacks fire
 * only on transitions tracked by keyboardShown, while the height-change callback fires on every
 * pass.
 */
package com.caldevio.sdk.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private boolean keyboardShown;
    private KeyboardListener listener;

    public KeyboardVisibilityListener(View view, Context context) {
        this(view, false,context);
    }

    /**
     * keyboardShown sets the starting state, so a keyboard that is already open is not reported as
     * newly shown on the first pass.
     */
    public KeyboardVisibilityListener(View view, boolean keyboardShown,Context context) {
        this.view = view;
        this.keyboardShown = keyboardShown;
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);
        void onKeyboardHidden();
        void onKeyboardHeightChanged(int keyboardHeight);
    }

    private void notifyHidden() {
        if (listener != null) {
            listener.onKeyboardHidden();
        }
    }

    private void notifyShown(int keyboardHeight) {
        if (listener != null) {
            listener.onKeyboardShown(keyboardHeight);
        }
    }

    private void notifyHeightChanged(int keyboardHeight) {
        if (listener != null) {
            listener.onKeyboardHeightChanged(keyboardHeight);
        }
    }

    public void attach(KeyboardListener listener) {
        this.listener = listener;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void detach(KeyboardListener listener) {
        this.listener = null;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    int keyboardHeight = 0;
    @Override public void onGlobalLayout() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int viewHeight = view.getRootView().getHeight();
        // For example, a root height of 2400 with a frame bottom of 1500 gives 900, which counts
        // as shown.
        int keyboardHeight = viewHeight - r.bottom;

        // A height of exactly 200 triggers neither branch, so the current state is kept.
        if (!keyboardShown && keyboardHeight > 200) {
            // keyboard probably just became visible
            keyboardShown = true;
            notifyShown(keyboardHeight);
        } else if (keyboardShown && keyboardHeight < 200) {
            // keyboard probably just became hidden
            keyboardShown = false;
            notifyHidden();
        }
        // only non-negative heights are remembered
        if (keyboardHeight >= 0) {
            this.keyboardHeight = keyboardHeight;
        }
        // Fires on every layout pass, even when nothing changed. It passes the stored field, which
        // changes only when the measured height is non-negative.
        notifyHeightChanged(this.keyboardHeight);
    }
}
