/*
 * Receives packets the server sends on its own, without a request.
 */
package app.gateway.listener;

/**
 * 服务器推送通知接口
 */
public interface PushListener {
    void onPush(byte[] data, int methodId);
}
