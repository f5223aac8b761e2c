/*
 * Keeps an in-memory roster of one channel's room users in step with incremental sync events.
 * parseSyncData turns each payload into IncrSyncRoomUsers, and dispatchSyncData routes it by event
 * name to a handler. Each handler updates userMap, mirrors changes into the shared UserInfoCache
 * and notifies the listener. userList is a sorted snapshot rebuilt from userMap by sortUserList,
 * which runs in onSyncComplete and whenever a UidListEvent arrives on the event bus. Callers read
 * a copy through getUserList, and detachApi clears all state and disposes the event subscription.
 */
package com.caldevio.sdk.smgateway.roomusers;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.model.UserModel;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncData;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomUsers;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;
import com.caldevio.sdk.smgateway.event.UidListEvent;
import com.caldevio.sdk.log2.CurrentUserHolder;
import com.caldevio.sdk.util.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 增量同步房间用户列表的 Handler
 */
public class RoomUsersIncrSyncer extends IncrSyncController {

    /**
     * May be null at any time, so every notification checks it first; detachApi sets it back to
     * null.
     */
    private RoomUsersIncrSyncer.Listener listener;
    /**
     * Invoked only at the start of an init event, before userMap is cleared.
     */
    private ResetCallback resetCallback;
    // key-value map，用于方便地名字根据 uid 获取用户信息
    private ConcurrentHashMap<Long, UserInfo> userMap = new ConcurrentHashMap<>();
    // value list，主要用于排序
    private List<UserInfo> userList = new ArrayList<>();

    /**
     * Holds the UidListEvent subscription made in the constructor; disposing it in detachApi stops
     * further re-sorting.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    public RoomUsersIncrSyncer(long channelId) {
        super(channelId);
        // The subscription starts as soon as the object is built. observeOn(trampoline) runs
        // handleUserListEvent on the thread that emits the event, queued behind any work already
        // running there.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        //监听uid查询到的用户信息,监听到之后重新排序
        disposables.add(
                EventBus.getInstance()
                        .observe(UidListEvent.class)
                        .observeOn(io.reactivex.schedulers.Schedulers.trampoline())
                        .subscribe(this::handleUserListEvent));
    }

    /**
     * Puts the current user into both userMap and the cache, with followState forced to 0. A
     * NullPointerException during lookup or conversion is printed and swallowed, so init continues
     * without the entry.
     */
    private void loadSelfInfo() {
        try {
            UserModel userModel = CurrentUserHolder.INSTANCE.resolveUserModel();
            if (userModel != null) {
                UserInfo info = UserInfo.parseFromUserModel(userModel);
                info.followState = 0;
                userMap.put(info.uid, info);
                UserInfoCache.getInstance().putUserInfo(info.uid, info);
            }
        } catch (NullPointerException ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Copies display fields from the cache into room entries for each uid in the event, then
     * rebuilds userList. A uid missing from either userMap or the cache is skipped, and an empty
     * uid list skips the sort. Both entries' extraBean must be non-null here.
     */
    private void handleUserListEvent(UidListEvent e) throws Exception {
        Logger.debug("RoomUsersIncrSyncer", "start time " + System.currentTimeMillis());
        if (e.uids.size() > 0) {
            for (Long uid : e.uids) {
                UserInfo sourceInfo = userMap.get(uid);
                UserInfo cacheInfo = UserInfoCache.getInstance().getUserInfo(uid);

                if (sourceInfo != null && cacheInfo != null) {
                    sourceInfo.nickName = cacheInfo.nickName;
                    sourceInfo.profile_image = cacheInfo.profile_image;
                    sourceInfo.followState = cacheInfo.followState;
                    sourceInfo.isVip = cacheInfo.isVip;
                    sourceInfo.vipLevel = cacheInfo.vipLevel;
                    sourceInfo.level = cacheInfo.level;
                    sourceInfo.extraBean.verifiedInfo = cacheInfo.extraBean.verifiedInfo;
                    sourceInfo.extraBean.portraitPendantInfo = cacheInfo.extraBean.portraitPendantInfo;
                }
            }
            sortUserList();
        }
        Logger.debug("RoomUsersIncrSyncer", "end time " + System.currentTimeMillis());
    }

    /**
     * Replaces the whole extraBean of users already in the room and mirrors it into the cache
     * entry, which is then merged. Uids not in userMap are ignored, but the listener is still
     * called, possibly with an empty list, whenever addUsers is non-empty. The listener gets the
     * cache object when one exists, otherwise the room entry.
     */
    private void handleUserExtraChange(IncrSyncRoomUsers d) {
        FileLogger.info("RoomUsersIncrSyncer", "onUserExtraChange");
        List<UserInfo> userInfos = d.addUsers;
        if (userInfos != null && userInfos.size() > 0) {
            List<UserInfo> list = new ArrayList<>();
            for (UserInfo info : d.addUsers) {
                if (userMap.containsKey(info.uid)) {
                    UserInfo userInfo = userMap.get(info.uid);
                    userInfo.extraBean = info.extraBean;
                    userMap.put(info.uid, userInfo);
                    UserInfo cacheUserInfo = UserInfoCache.getInstance().getUserInfo(info.uid);
                    if (cacheUserInfo != null) {
                        cacheUserInfo.extraBean = userInfo.extraBean;
                        UserInfoCache.getInstance().mergeUserInfo(cacheUserInfo);
                        list.add(cacheUserInfo);
                    } else {
                        list.add(userInfo);
                    }
                }
            }
            if (listener != null) {
                listener.onExtraChanged(list);
            }
        }
    }

    /**
     * The order matters: the reset callback fires first, then userMap is emptied and refilled.
     * userList is not touched, so getUserList keeps returning the previous snapshot until the next
     * sortUserList.
     */
    private void handleUserInit(IncrSyncRoomUsers d) {
        FileLogger.info("RoomUsersIncrSyncer", "onUserInit");
        if (resetCallback != null) {
            resetCallback.onReset();
        }
        userMap.clear();
        if (!CurrentUserHolder.INSTANCE.isLoggedIn()) {
            // loadSelfInfo runs only when isLoggedIn() returns false.
            loadSelfInfo();
        }
        List<UserInfo> userInfos = d.addUsers;
        if (userInfos != null && userInfos.size() > 0) {
            for (UserInfo info : d.addUsers) {
                // For a uid already cached, the payload is merged into the cache and the merged
                // followState is copied back. This lets the room entry keep the known follow state
                // instead of the payload's.
                if (UserInfoCache.getInstance().contains(info.uid)) {
                    UserInfo cacheInfo = UserInfoCache.getInstance().mergeUserInfo(info);
                    info.followState = cacheInfo.followState;
                } else {
                    UserInfoCache.getInstance().putUserInfo(info.uid, info);
                }
                // userMap was just cleared, so this usually stores a new entry. It updates in
                // place only for a duplicate uid or the self entry added above.
                mergeUser(info);
            }
        }
        if (listener != null) {
            listener.onInitialized();
        }
    }

    /**
     * Removes kicked users from userMap and reports only the uids that were present. The cache
     * object is preferred over the payload in the reported list. userList stays unchanged until
     * the next sort.
     */
    private void handleUserKick(IncrSyncRoomUsers d) {
        FileLogger.info("RoomUsersIncrSyncer", "onUserKick");
        List<UserInfo> kickList = d.removeUsers;
        if (kickList != null && kickList.size() > 0) {
            List<UserInfo> list = new ArrayList<>();
            for (UserInfo info : d.removeUsers) {
                if (userMap.containsKey(info.uid)) {
                    userMap.remove(info.uid);
                    UserInfo cacheInfo = UserInfoCache.getInstance().getUserInfo(info.uid);
                    if (cacheInfo != null) {
                        list.add(cacheInfo);
                    } else {
                        list.add(info);
                    }
                }
            }
            if (listener != null) {
                listener.onUsersKicked(list);
            }
        }
    }

    /**
     * Handles a combined event in a fixed order: removals, then additions, then the online count.
     * For example, removing uid 5 and adding uid 7 gives onUsersRemoved([5]), then
     * onUsersAdded([7]), then onOnlineCountChanged(onlineUser). The count is reported even when
     * both lists are empty.
     */
    private void handleUserNumChange(IncrSyncRoomUsers d) {
        FileLogger.info("RoomUsersIncrSyncer", "onUserNumChange");
        List<UserInfo> removeList = d.removeUsers;
        if (removeList != null && removeList.size() > 0) {
            List<UserInfo> list = new ArrayList<>();
            for (UserInfo info : d.removeUsers) {
                if (userMap.containsKey(info.uid)) {
                    userMap.remove(info.uid);
                    UserInfo cacheInfo = UserInfoCache.getInstance().getUserInfo(info.uid);
                    if (cacheInfo != null) {
                        list.add(cacheInfo);
                    } else {
                        list.add(info);
                    }
                }
            }
            if (listener != null) {
                listener.onUsersRemoved(list);
            }
        }
        List<UserInfo> addList = d.addUsers;
        if (addList != null && addList.size() > 0) {
            List<UserInfo> list = new ArrayList<>();
            for (UserInfo info : d.addUsers) {
                // Same cache step as in init: merge keeps the cached followState, and otherwise
                // the payload seeds the cache.
                if (UserInfoCache.getInstance().contains(info.uid)) {
                    UserInfo cacheInfo = UserInfoCache.getInstance().mergeUserInfo(info);
                    info.followState = cacheInfo.followState;
                } else {
                    UserInfoCache.getInstance().putUserInfo(info.uid, info);
                }
                // When the uid is already present, mergeUser returns the existing map entry, so
                // the listener receives that object rather than the payload.
                UserInfo mergeInfo = mergeUser(info);
                list.add(mergeInfo);
                Logger.debug("RoomUsersIncrSyncer", "addUser: " + mergeInfo.nickName);
            }
            if (listener != null) {
                listener.onUsersAdded(list);
            }

        }
        if (listener != null) {
            listener.onOnlineCountChanged(d.onlineUser);
        }
    }

    /**
     * Overwrites roles on room entries and on their cache entries. Unlike the extra handler, the
     * cache entry is changed in place without a mergeUserInfo call. Uids not in the room are
     * skipped.
     */
    private void handleUserRoleChange(IncrSyncRoomUsers d) {
        FileLogger.info("RoomUsersIncrSyncer", "onUserRoleChange");
        List<UserInfo> userInfos = d.addUsers;
        if (userInfos != null && userInfos.size() > 0) {
            List<UserInfo> list = new ArrayList<>();
            for (UserInfo info : d.addUsers) {
                if (userMap.containsKey(info.uid)) {
                    UserInfo userInfo = userMap.get(info.uid);
                    userInfo.roles = info.roles;
                    userMap.put(info.uid, userInfo);
                    UserInfo cacheUserInfo = UserInfoCache.getInstance().getUserInfo(info.uid);
                    if (cacheUserInfo != null) {
                        cacheUserInfo.roles = userInfo.roles;
                        list.add(cacheUserInfo);
                    } else {
                        list.add(userInfo);
                    }
                }
            }
            if (listener != null) {
                listener.onRolesChanged(list);
            }
        }
    }

    /**
     * Updates score only in userMap; nothing is reported and the cache is not touched. userList is
     * not re-sorted here, so a new score affects order only after the next sortUserList.
     */
    private void handleUserScoreChange(IncrSyncRoomUsers d) {
        FileLogger.info("RoomUsersIncrSyncer", "onUserScoreChange");
        List<UserInfo> scoreList = d.addUsers;
        if (scoreList != null && scoreList.size() > 0) {
            for (UserInfo info : d.addUsers) {
                if (userMap.containsKey(info.uid)) {
                    UserInfo userInfo = userMap.get(info.uid);
                    userInfo.score = info.score;
                    userMap.put(info.uid, userInfo);
                }
            }
        }
    }


    /**
     * Copies isVip and vipLevel into the room entry and the cache entry for users already in the
     * room. It returns early on null data or a null addUsers, and sends no notification and no
     * re-sort.
     */
    private void handleUserVipChange(IncrSyncRoomUsers data) {
        if (data == null) {
            return;
        }
        List<UserInfo> userInfos = data.addUsers;
        if (userInfos == null) {
            return;
        }
        for (UserInfo info : userInfos) {
            if (userMap.containsKey(info.uid)) {
                long uid = info.uid;
                UserInfo cacheInfo = userMap.get(uid);
                if (cacheInfo != null) {
                    cacheInfo.isVip = info.isVip;
                    cacheInfo.vipLevel = info.vipLevel;
                    userMap.put(uid, cacheInfo);
                }
                UserInfo userCacheInfo = UserInfoCache.getInstance().getUserInfo(uid);
                if (userCacheInfo != null) {
                    userCacheInfo.isVip = info.isVip;
                    userCacheInfo.vipLevel = info.vipLevel;
                    UserInfoCache.getInstance().mergeUserInfo(userCacheInfo);
                }
            }
        }
    }

    //对userInfoList进行排序
    private void sortUserList() {
        // Sorts a copy of userMap's values by UserInfo's natural ordering, then swaps the result
        // into userList.
        Logger.debug("SortUserList", "start");
        long start = System.currentTimeMillis();
        // This holds the same lock as the synchronized getUserList, so a reader never sees
        // userList half cleared or half filled.
        synchronized (this) {
            List<UserInfo> list = new LinkedList<>(userMap.values());
            Collections.sort(list);
            userList.clear();
            userList.addAll(list);
            list.clear();
        }
        // The per-user dump runs only in debug config and outside the lock; any exception from
        // iterating is ignored.
        if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
            try {
                for (UserInfo info : userList) {
                    Logger.debug("SortUserList", info.toString());
                }
            } catch (Exception ignore) {
            }
        }
        FileLogger.info("RoomUsersIncrSyncer", "sortUserList size: %d",
                userList.size());
        Logger.debug("SortUserList", "end use time: " + (System.currentTimeMillis() - start));
    }

    /**
     * Merges a remote record into an existing entry in place, or stores the remote object itself
     * when the uid is new. Name, avatar, VIP and level fields change only when nickName is
     * non-empty, and extra only when it is non-empty. nobleLevel, familyId and score are always
     * overwritten. Verified info, pendant and roles change only when non-null. followState changes
     * only when it is not -1: a remote -1 keeps the current value, while a remote 1 replaces it.
     */
    private UserInfo mergeUser(UserInfo remoteUser) {
        UserInfo selfInfo = userMap.get(remoteUser.uid);
        if (selfInfo != null) {
            if (!TextUtils.isEmpty(remoteUser.nickName)) {
                selfInfo.nickName = remoteUser.nickName;
                selfInfo.profile_image = UserInfo.getUserProfileImageLocal(remoteUser, true);
                selfInfo.isVip = remoteUser.isVip;
                selfInfo.vipLevel = remoteUser.vipLevel;
                selfInfo.level = remoteUser.level;
                selfInfo.enterEffectLevel = remoteUser.enterEffectLevel;
                selfInfo.vip_type = remoteUser.vip_type;
            }
            if (!TextUtils.isEmpty(remoteUser.extra)) {
                selfInfo.extra = remoteUser.extra;
            }
            selfInfo.nobleLevel = remoteUser.nobleLevel;
            selfInfo.familyId = remoteUser.familyId;
            if (remoteUser.extraBean.verifiedInfo != null) {
                selfInfo.extraBean.verifiedInfo = remoteUser.extraBean.verifiedInfo;
            }
            if (remoteUser.extraBean.portraitPendantInfo != null) {
                selfInfo.extraBean.portraitPendantInfo = remoteUser.extraBean.portraitPendantInfo;
            }

            if (remoteUser.roles != null) {
                selfInfo.roles = remoteUser.roles;
            }
            selfInfo.score = remoteUser.score;
            if (remoteUser.followState != -1) {
                selfInfo.followState = remoteUser.followState;
            }
            userMap.put(selfInfo.uid, selfInfo);
            return selfInfo;
        }
        // New entries get their profile_image resolved the same way as updates before they are
        // stored.
        remoteUser.profile_image = UserInfo.getUserProfileImageLocal(remoteUser, true);
        userMap.put(remoteUser.uid, remoteUser);
        return remoteUser;
    }

    //---------------------------------------------------
    // 公开方法
    //---------------------------------------------------

    public synchronized List<UserInfo> getUserList() {
        // Returns a shallow ArrayList copy taken under the lock, so callers can reorder it freely.
        // The UserInfo objects are still the ones held in userMap, so field changes show through.
        return (List<UserInfo>) ((ArrayList) userList).clone();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setResetCallback(ResetCallback callback) {
        this.resetCallback = callback;
    }

    /**
     * The event name is ignored and every payload is parsed as IncrSyncRoomUsers. A protobuf parse
     * failure propagates to the caller.
     */
    @Override
    protected IncrSyncData parseSyncData(String event, byte[] data)
            throws InvalidProtocolBufferException {
        return new IncrSyncRoomUsers(data);
    }

    @Override
    protected String getSourceName() {
        return "user_list_source";
    }

    @Override
    protected void dispatchSyncData(String event, IncrSyncData data) {
        // Event names outside these seven cases are silently ignored.
        switch (event) {
            case "init":
                handleUserInit((IncrSyncRoomUsers) data);
                break;
            case "user_kick":
                handleUserKick((IncrSyncRoomUsers) data);
                break;
            case "user_num":
                handleUserNumChange((IncrSyncRoomUsers) data);
                break;
            case "user_role":
                handleUserRoleChange((IncrSyncRoomUsers) data);
                break;
            case "user_extra":
                handleUserExtraChange((IncrSyncRoomUsers) data);
                break;
            case "user_score":
                handleUserScoreChange((IncrSyncRoomUsers) data);
                break;
            case "user_vip":
                handleUserVipChange((IncrSyncRoomUsers) data);
                break;
        }
    }

    /**
     * Runs the base detach first, then drops the listener and both collections. After the
     * subscription is disposed, UidListEvents no longer trigger sorting.
     */
    @Override
    public void detachApi() {
        super.detachApi();
        listener = null;
        userMap.clear();
        userList.clear();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    //监听处理完成
    @Override
    protected void onSyncComplete() {
        // Sorting first means onUserListRefreshed receives a sorted copy. Users still lacking
        // profile_image are then handed to the cache through addUserInfo, followed by
        // checkUserDatas(true).
        sortUserList();
        FileLogger.info("RoomUsersIncrSyncer", "onSyncComplete");
        if (listener != null) {
            listener.onUserListRefreshed(getUserList());
        }
        if (userList != null && !userList.isEmpty()) {
            for (UserInfo userInfo : getUserList()) {
                if (TextUtils.isEmpty(userInfo.profile_image)) {
                    UserInfoCache.getInstance().addUserInfo(userInfo);
                }
            }
        }
        UserInfoCache.getInstance().checkUserDatas(true);
    }

    /**
     * Callbacks run on whatever thread delivers the sync event. Each list argument is built fresh
     * for that call.
     */
    public interface Listener {

        void onUsersAdded(List<UserInfo> users);

        void onUsersRemoved(List<UserInfo> users);

        void onUsersKicked(List<UserInfo> kickList);

        void onOnlineCountChanged(int count);

        void onRolesChanged(List<UserInfo> rolesChangeList);

        void onExtraChanged(List<UserInfo> extraChangeList);

        void onUserListRefreshed(List<UserInfo> userList);

        void onInitialized();

    }

    /**
     * Lets an owner react just before an init event rebuilds the roster.
     */
    public interface ResetCallback {
        void onReset();
    }

}
