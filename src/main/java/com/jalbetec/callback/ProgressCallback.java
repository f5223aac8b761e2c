/*
 * Listener that receives integer progress updates and a separate notice when the work finishes.
 */
package com.jalbetec.callback;

public interface ProgressCallback {
    void onProgress(int progress);

    void onFinish();
}
