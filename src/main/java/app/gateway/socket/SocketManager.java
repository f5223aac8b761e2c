/*
 * Matches outgoing requests to server responses by sequence number and delivers results and pushes
 * on a background HandlerThread. sendPacket gives each packet the next sequence, stores its
 * callback in pendingRequests and starts timeout polling. onReceive sends version-2 packets to
 * dispatchResponse and the rest to dispatchPush. Each entry leaves pendingRequests on a response,
 * a timeout, a write failure, failAllPending or a clear. start2 must run before sends for
 * callbacks to be delivered, since both handlers are created there; reset quits the thread, so
 * start2 is needed again afterwards.
 */
package app.gateway.socket;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import app.gateway.Gateway;
import app.gateway.listener.PendingRequest;
import app.gateway.listener.PushListener;
import app.gateway.listener.ResponseCallback;
import app.gateway.protocol.Packet;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Client to Server 消息Manager
 *
 */
public class SocketManager {
    /**
     * One thread hosts both callbackHandler and timeoutHandler, so callbacks and timeout checks
     * run one after another.
     */
    private HandlerThread handlerThread;
    private SocketConnection connection;

    private Handler callbackHandler;
    private Handler timeoutHandler;
    /**
     * 当前包序号
     */
    private AtomicInteger sequenceGenerator = new AtomicInteger();
    /**
     * 待处理回执消息
     */
    private final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();

    @Nullable
    private PushListener pushListener;

    /**
     * Stops a check from running while another check is already in progress.
     */
    private boolean checkingTimeouts = false;

    public SocketManager(SocketConnection connection) {
        this.connection = connection;
    }

    private void createTimeoutHandler(Looper looper) {
        timeoutHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1 is the only one used. sendPacket sends it and checkTimeouts sends it
                // again.
                if (1 == msg.what) {
                    checkTimeouts();
                }
            }
        };
    }

    /**
     * 遍历汇报超时请求，并清理相关数据
     */
    private synchronized void checkTimeouts() {
        if (checkingTimeouts) return;
        checkingTimeouts = true;
        long timeNow = System.currentTimeMillis();
        synchronized (pendingRequests) {
            List<Integer> removingRequests = new LinkedList<>();
            for (int i = 0; i < pendingRequests.size(); i++) {
                try {
                    final int key = pendingRequests.keyAt(i);
                    final PendingRequest pending = pendingRequests.get(key);
                    // Example: with timeout 60000, sentAt 1000 and now 62000, 61000 > 60000 so it
                    // fails. At exactly 60000 elapsed it does not.
                    if (pending != null && (timeNow - pending.sentAt) > pending.callback.timeout) {
                        Gateway.log("发送的消息未收到反馈，超时，sequence=%s", key);
                        // The failure is posted to the callback thread rather than called while
                        // the lock is held.
                        callbackHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                pending.callback.onFailure(-3, "msg time out");
                            }
                        });
                        // Keys are collected and removed after the loop, because removing while
                        // iterating by index would skip entries.
                        removingRequests.add(key);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            for (Integer theKey : removingRequests) {
                pendingRequests.remove(theKey);
            }
            checkingTimeouts = false;
            // Polls every second while anything is pending and stops once the map is empty. The
            // next sendPacket restarts it.
            if (pendingRequests.size() > 0 && timeoutHandler != null)
                timeoutHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    private void dispatchPush(final Packet packet) {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked on the callback thread, so a listener set or cleared before the post
                // runs takes effect.
                if (pushListener == null || packet == null) return;
                pushListener.onPush(packet.body, packet.reserved2);
            }
        });
    }

    private void failAllPending() {
        synchronized (pendingRequests) {
            if (pendingRequests.size() == 0) {
                return;
            }
            Gateway.log("连接失败,将等待重发的消息清空并一一通知上层,共%s条", pendingRequests.size());
            for (int i = 0; i < pendingRequests.size(); i++) {
                final PendingRequest pending = pendingRequests.valueAt(i);
                if (pending == null || pending.callback == null) {
                    continue;
                }
                // Each callback gets onFailure(-2, "disconnect"), and the map is emptied only
                // after all are posted.
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pending.callback.onFailure(-2, "disconnect");
                    }
                });
            }
            pendingRequests.clear();
        }
    }

    /**
     * 处理服务器回执消息
     */
    private void dispatchResponse(final Packet packet) {
        synchronized (pendingRequests) {
            // reserved4 carries the echoed sequence and reserved3 the result code set by
            // PacketDecoder.
            final PendingRequest pending = pendingRequests.get(packet.reserved4);    // 回执的seq
            if (pending != null) {
                // Codes 0 and 2 both deliver onSuccess with the body. Code 1 gives onFailure(1)
                // and 3 gives onFailure(3). Any other code posts nothing, but the entry is still
                // removed below.
                switch (packet.reserved3) {        // 回执的result
                    case 0:// 正常回执
                        callbackHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                pending.callback.onSuccess(packet.body, packet.reserved2);
                            }
                        });
                        break;
                    case 1:
                        callbackHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                pending.callback.onFailure(1, "system error");
                            }
                        });
                        break;
                    case 2:
                        callbackHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                pending.callback.onSuccess(packet.body, packet.reserved2);
                            }
                        });
                        break;
                    case 3:
                        Gateway.log("receivedMsg but need login, will retry login");
                        callbackHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                pending.callback.onFailure(3, "token error");
                            }
                        });
                        break;
                }
                pendingRequests.remove(packet.reserved4);
            } else {
                // 错误回执
                switch (packet.reserved3) {
                    case 1:
                        Gateway.log("receivedMsg but system fail, will reconnect");
                        break;
                    case 2:
                        Gateway.log("receivedMsg but logic fail, will do nothing");
                        break;
                    case 3:
                        // token错误要求重新登录
                        Gateway.log("receivedMsg but need login, will retry login");
                        break;
                }
            }


        }
    }

    /**
     * 清理待响应的请求列表
     */
    public void clearPending() {
        // Drops pending requests without notifying their callbacks, unlike failPending.
        synchronized (pendingRequests) {
            pendingRequests.clear();
        }
    }

    /**
     * 状态复位
     */
    public void reset() {
        // Pending requests are dropped silently, queued callbacks and timeout messages are
        // discarded, and the thread is stopped.
        synchronized (pendingRequests) {
            pendingRequests.clear();
        }
        if (callbackHandler != null) {
            callbackHandler.removeCallbacksAndMessages(null);
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
        sequenceGenerator.getAndSet(0);
    }

    /**
     * 收包错误处理
     */
    public void failPending() {
        // Every pending callback gets onFailure(-2, "disconnect").
        failAllPending();
    }

    /**
     * 启动
     */
    public void start2() {
        // A new thread and new handlers are created on every call.
        handlerThread = new HandlerThread("Socket-Handler-Thread");
        handlerThread.start();
        callbackHandler = new Handler(handlerThread.getLooper());
        createTimeoutHandler(handlerThread.getLooper());
    }

    /**
     * receive data packet
     */
    public void onReceive(Packet packet) {
        if (packet == null) {
            return;
        }
        // reserved1 is the protocol version set by PacketDecoder, and 2 marks a response.
        if (2 == packet.reserved1) {
            // 回执包
            dispatchResponse(packet);
        } else {
            // 推送的服务端通知
            dispatchPush(packet);
        }
    }

    /**
     * 向服务器写数据
     *
     * @param byteData 为添加包头的包体byte数组
     * @param pkgType  包的服务类型
     * @param callback 接口调用回调
     */
    public void sendPacket(byte[] byteData, int pkgType, final ResponseCallback callback) {
        Packet packet = Packet.empty();
        packet.reserved2 = pkgType;
        packet.body = byteData;
        // byteData must not be null, since its length is read.
        packet.length = byteData.length;
        final int sequence = sequenceGenerator.incrementAndGet();
        packet.reserved4 = sequence;
        // Without a callback the packet is fire-and-forget and is never tracked.
        if (null != callback) {
            synchronized (pendingRequests) {
                pendingRequests.put(sequence, new PendingRequest(sequence, callback));
                if (timeoutHandler != null)
                    timeoutHandler.sendEmptyMessage(1);
            }
        }

        // On a failed write the callback gets -2, and the entry is removed so the timeout check
        // does not report it a second time.
        if (!this.connection.send(packet) && callback != null) {
            if (callbackHandler != null) {
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(-2, "socket write packet failed");
                    }
                });
            }
            synchronized (pendingRequests) {
                pendingRequests.remove(sequence);
            }
        }
    }

    /**
     * set push listener
     */
    public void setPushListener(PushListener l) {
        this.pushListener = l;
    }
}
