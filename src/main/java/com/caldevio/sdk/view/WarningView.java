/*
 * Shows a scrollable error panel from a fixed layout and exposes its icon, message, button text,
 * button container and background as public fields. The setters update those views. A button tap
 * goes to the caller's listener when the network is available and otherwise opens device settings
 * through DeviceInfo2.openSettings.
 */
package com.caldevio.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.jalbetec.util.DeviceInfo2;
import com.caldevio.sdk.DrawableRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.util.ext.ContextExt;

public class WarningView extends NestedScrollView {

    public ImageView icon;
    public TextView messageView;
    public TextView actionButtonText;
    public LinearLayout buttonContainer;
    public FrameLayout backgroundLayout;

    public WarningView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public WarningView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {

        // Stretches the inflated child to the viewport height, so the background fills the panel.
        setFillViewport(true);
        LayoutInflater.from(getContext()).inflate(LayoutRes.warningView, this, true);
        icon = (ImageView) findViewById(IdRes.warningIcon);

        TextView textView = findViewById(IdRes.warningTitle);
        messageView = findViewById(IdRes.warningMessage);
        ImageView image = findViewById(IdRes.warningImage);
        actionButtonText = findViewById(IdRes.warningButtonText);
        backgroundLayout = findViewById(IdRes.warningBackground);

        buttonContainer = findViewById(IdRes.warningButton);
    }

    public void setButtonText(String text) {
        actionButtonText.setText(text);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * 对于网络环境的问题，点击此按钮，引导跳转用户网络 开关页面；否则调用传入的 listener
     */
    public void setOnButtonClickListener(final OnClickListener listener) {
        // The click is set on the container, so the whole button area responds; each call replaces
        // the previous handler.
        buttonContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextExt.isNetworkAvailable(getContext())) {
                    // The listener receives the container view as v.
                    listener.onClick(v);
                } else {
                    DeviceInfo2.openSettings(getContext());
                }
            }
        });
    }

    public void setReloadMessage(String msg) {
        // Writes the same text view as setButtonText, so whichever of the two is called last wins.
        actionButtonText.setText(msg);
    }

    public void setWaringIcon(boolean isWifi) {
        if (isWifi) {
            icon.setImageResource(DrawableRes.warningIcon);
        } else {
            icon.setImageResource(DrawableRes.warningIcon);
        }
    }

    public void setWarmBackground(@ColorInt int color) {
        // Colors the inner background layout, not the scroll view itself.
        backgroundLayout.setBackgroundColor(color);
    }
}
