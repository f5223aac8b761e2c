/*
 * Deprecated fragment that, in onStart while autoStart is true, calls start on the object from
 * getStarter; getStarter returns null by default.
 */
package com.caldevio.sdk.dialog;

@Deprecated
public class AutoStartFragment extends DisposableFragment {
    protected boolean autoStart = true;

    @Override
    public void onStart() {
        super.onStart();

        if (autoStart && getStarter() != null) {
            getStarter().start();
        }
    }

    public StartStopListener getStarter() {
        return null;
    }
}
