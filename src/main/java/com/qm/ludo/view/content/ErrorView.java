/*
 * An error-state view that inflates its layout into a scroll view and keeps public references to
 * the icon, message, button text, button container and background. Its setters write straight into
 * those children, and setWaringIcon picks between a warning drawable and a default drawable.
 */
package com.qm.ludo.view.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.info.DrawableIds;
import app.info.LayoutIds;
import app.info.ViewIds;

/**
 *
 * Displays a message with a single retry button allowing the
 * user to reload the content of the container when an error
 * occurs.
 *
 */
public class ErrorView extends NestedScrollView {

    public TextView messageView;

    public ImageView iconView;

    public TextView buttonText;

    public LinearLayout buttonLayout;

    public FrameLayout backgroundView;

    public ErrorView(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews(){
        setFillViewport(true);
        LayoutInflater.from(getContext()).inflate(LayoutIds.error, this, true);
        iconView = findViewById(ViewIds.errorIcon);
        // The label and button image are looked up into locals and not kept.
        TextView label = findViewById(ViewIds.errorLabel);
        messageView = findViewById(ViewIds.errorMessage);
        ImageView buttonImage = findViewById(ViewIds.errorButtonImage);
        buttonText = findViewById(ViewIds.errorButtonText);
        buttonLayout = findViewById(ViewIds.errorButton);
        backgroundView = findViewById(ViewIds.errorBackground);
    }

    public void setButtonText(String text){
        buttonText.setText(text);
    }

    public void setMessage(String text){
        messageView.setText(text);
    }

    /**
     * Clicks anywhere on the button container are forwarded to the given listener along with the
     * clicked view.
     */
    public void setOnButtonClickListener(final OnClickListener listener){
        buttonLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Writes the same TextView as setButtonText, so whichever of the two runs last wins.
     */
    public void setReloadMessage(String text){
        buttonText.setText(text);
    }

    public void setWaringIcon(boolean valid){
        if(valid){
            iconView.setImageResource(DrawableIds.warningIcon);
        }else{
            iconView.setImageResource(DrawableIds.defaultIcon);
        }
    }

    /**
     * Takes a color value and applies it to the inflated background frame rather than to this
     * view.
     */
    public void setWarmBackground(@ColorInt int resId){
        backgroundView.setBackgroundColor(resId);
    }
}
