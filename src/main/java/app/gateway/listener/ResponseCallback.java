/*
 * Result callback for one request, with its own timeout.
 */
package app.gateway.listener;

/**
 * 请求回调接口,如果发生异常,也会在相应的线程返回
 *
 */
public abstract class ResponseCallback {

    /**
     * 回调超时时间，单位毫秒
     */
    public long timeout = 60 * 1000;

    public ResponseCallback() {
    }

    /**
     * The value is in milliseconds and is compared against the time since the request was sent.
     */
    public ResponseCallback(long timeout) {
        this.timeout = timeout;
    }

    public abstract void onFailure(int code, String msg);

    public abstract void onSuccess(byte[] data, int methodId);
}
