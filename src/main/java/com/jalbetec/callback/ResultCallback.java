/*
 * Single-method listener that reports success, an output path and a message together.
 */
package com.jalbetec.callback;

public interface ResultCallback {
    public void onResult(boolean success, String path, String message);
}
