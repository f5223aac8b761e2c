/*
 * Polls the gateway for the room's user list on the main looper. refreshNow cancels any queued
 * poll and posts message 1, whose handler calls requestUserList. Each reply, success or failure,
 * schedules the next poll after refreshInterval, so the loop runs until stop. A generation counter
 * is captured per request and bumped by refreshNow and stop, so replies from superseded requests
 * are dropped: they neither overwrite state nor start a second poll chain. On success the reply
 * replaces the uid map, is sorted by score (highest first) into sortedUsers, and a copy goes to
 * the listener with the count and starlight. setApi must be called before the first poll, because
 * requestUserList calls api directly.
 */
package com.caldevio.sdk.smgateway;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.smgateway.api.BaseGatewayApi;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.bean.response.RoomUsersRes;
import com.caldevio.sdk.smgateway.callback.GatewayCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 轮询房间用户列表
 */
public class RoomUserPoller {
    private static final String TAG = "e";

    /**
     * Receives its own copy of the sorted list on each successful poll, so the receiver may keep
     * or change it without touching the poller's list.
     */
    public interface UserListCallback {
        void onUserListUpdated(List<UserInfo> users, int count, long starlight);
    }

    /**
     * 房间内用户
     */
    private List<UserInfo> sortedUsers = new ArrayList<>();
    /**
     * Scratch list used only inside sortUsers and emptied at the end of each sort.
     */
    private List<UserInfo> pendingUsers = new LinkedList<>();
    /**
     * Keyed by uid, so duplicate uids in one reply collapse to the last entry seen. Cleared before
     * each reply is applied.
     */
    private HashMap<Long, UserInfo> usersByUid = new HashMap<>();
    private int roomUserCount;
    /**
     * Milliseconds between polls. Starts at 3000 and is replaced by the server's reflushTime on
     * each successful reply.
     */
    private long refreshInterval = 3 * 1000;
    /**
     * Bumped by refreshNow() and stop(); replies to requests issued under an older value are ignored.
     */
    private volatile int pollGeneration;

    private BaseGatewayApi api;
    private UserListCallback listener;

    // 按 score 从高到低排序
    private Comparator<UserInfo> scoreComparator = (o1, o2) -> {
        if (o2.score > o1.score) {
            return 1;
        } else if (o2.score < o1.score) {
            return -1;
        }
        return 0;
    };

    public RoomUserPoller(int maxUserCount) {

    }

    public void setApi(BaseGatewayApi api) {
        this.api = api;
    }

    public void setListener(UserListCallback listener) {
        this.listener = listener;
    }

    public void refreshNow() {
        // Bumped before the queued message is removed, so a request already in flight answers
        // under an old generation and is ignored. Only the chain started here survives.
        pollGeneration++;
        pollHandler.removeMessages(1);
        pollHandler.sendEmptyMessage(1);
    }

    private void requestUserList() {
        // Captured per request and compared in both callbacks against the current value.
        final int generation = pollGeneration;
        api.getRoomUsers(new GatewayCallback<RoomUsersRes>() {
            @Override
            public void onFailure(int code, String msg) {
                if (generation != pollGeneration) {
                    return;
                }
                // A failure keeps polling at the last known interval.
                pollHandler.sendEmptyMessageDelayed(1, refreshInterval);
            }

            @Override
            public void onSuccess(RoomUsersRes res) {
                if (generation != pollGeneration) {
                    return;
                }

                usersByUid.clear();

                roomUserCount = (int) res.count;
                // The next delay comes from the server; a reflushTime of 0 posts the next poll
                // with no delay.
                refreshInterval = res.reflushTime;

                // userList must be non-null here. An empty list leaves the map empty, so the
                // listener gets an empty copy.
                if (!res.userList.isEmpty()) {
                    for (UserInfo userInfo : res.userList) {
                        usersByUid.put(userInfo.uid, userInfo);
                    }
                }

                sortUsers();

                if (null != listener) {
                    // Cloning means later sorts never change the list the listener holds;
                    // sortedUsers is created as an ArrayList, so the cast holds.
                    List<UserInfo> copy = (List<UserInfo>) ((ArrayList) sortedUsers).clone();
                    listener.onUserListUpdated(copy, (int) res.count, res.starlight);
                }

                // The next poll is scheduled only after the listener returns.
                pollHandler.sendEmptyMessageDelayed(1, refreshInterval);

            }
        });
    }

    private void sortUsers() {
        Logger.debug("SortUserList", "start");
        long oldTime = System.currentTimeMillis();
        // The sort runs in pendingUsers, so sortedUsers is swapped in whole and is only ever empty
        // or fully ordered while the lock is held.
        synchronized (this) {
            pendingUsers.addAll(usersByUid.values());
            Collections.sort(pendingUsers, scoreComparator);
            sortedUsers.clear();
            sortedUsers.addAll(pendingUsers);
            pendingUsers.clear();
        }
        if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
            for (UserInfo user : sortedUsers) {
                Logger.debug("SortUserList", user.toString());
            }
        }
        FileLogger.info(TAG,"sortUserList size: %d",sortedUsers.size());
        long newTime = System.currentTimeMillis();
        Logger.debug("SortUserList", "end use time: " + (newTime - oldTime));
    }


    /**
     * 停止轮询
     */
    public void stop() {
        // Bumping the generation makes in-flight replies ignored, so they cannot refill the lists
        // or restart polling after stop.
        pollGeneration++;
        pollHandler.removeMessages(1);
        sortedUsers.clear();
        usersByUid.clear();
    }

    /**
     * A message with what 1 is the only poll trigger, which is why refreshNow and stop call
     * removeMessages(1) to cancel queued polls.
     */
    private Handler pollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                requestUserList();
            }
        }
    };

}
