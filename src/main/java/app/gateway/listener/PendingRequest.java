/*
 * Tracks one request waiting for a server response.
 */
package app.gateway.listener;

/**
 * 等待回执的包
 */
public class PendingRequest {
    public final ResponseCallback callback;
    public final long sentAt;

    public PendingRequest(int sequence, ResponseCallback callback) {
        this.callback = callback;
        // Recorded at construction. SocketManager.checkTimeouts compares it with callback.timeout.
        this.sentAt = System.currentTimeMillis();
    }
}
