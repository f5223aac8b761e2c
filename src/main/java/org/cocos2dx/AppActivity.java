/*
 * Runs the empty handleDeepLink hook after the engine activity is created and again whenever a new
 * intent arrives.
 */
package org.cocos2dx;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game screen's base: hosts the engine and runs the deep link of the intent that opened or reopened it.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleDeepLink();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called first so getIntent returns the new intent during handleDeepLink, not the one that
        // created the activity.
        setIntent(intent);
        handleDeepLink();
    }

    protected void handleDeepLink() {
    }

    /** Called once the engine has started the game's script. */
    public void onGameEngineInitFinish() {
    }
}
