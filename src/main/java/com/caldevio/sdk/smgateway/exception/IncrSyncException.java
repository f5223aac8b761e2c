/*
 * Unchecked exception for incremental sync failures, carrying only a message.
 */
package com.caldevio.sdk.smgateway.exception;

public class IncrSyncException extends RuntimeException{
    public IncrSyncException(String msg) {
        super(msg);
    }
}
