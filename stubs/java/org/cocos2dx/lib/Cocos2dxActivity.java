// Stand-in for the game engine's activity (org.cocos2dx.lib, not served by any registry): the engine's surface is a
// plain coloured view and its GL thread a plain thread (Cocos2dxHelper); the game's script is played by
// Cocos2dxJavascriptJavaBridge. Called members only.
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Cocos2dxActivity extends AppCompatActivity {

    private static Cocos2dxActivity sContext;

    /** The running engine activity, as the engine hands it out. */
    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        Cocos2dxHelper.init(this);
        // the engine's surface: no scene is drawn, one solid colour with the engine's name
        FrameLayout surface = new FrameLayout(this);
        surface.setBackgroundColor(Color.rgb(20, 90, 60));
        TextView label = new TextView(this);
        label.setText("game engine");
        label.setTextColor(Color.WHITE);
        surface.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(surface);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sContext == this) sContext = null;
    }
}
