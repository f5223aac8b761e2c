/*
 * Keeps user profiles in a base cache and, separately, a queue of uids whose profiles need a
 * refresh from the server. Lookups that miss, and stores whose profile image is empty, add the uid
 * to that queue. loadUserInfos sends up to 100 queued uids per request, merges each returned
 * profile into the cache and posts a UidListEvent with the updated uids. After each request
 * finishes, another batch is scheduled 1 to 5 seconds later while fewer than two failures have
 * occurred in a row. Once scheduleCheck has been called, a main-looper Handler message also
 * repeats the check every 10 minutes, and request callbacks run on that same looper.
 */
package com.caldevio.sdk.smgateway.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.bean.UserInfoExtraBean;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.model.UserModel;
import com.caldevio.sdk.network.HttpClient;
import com.caldevio.sdk.network.ResponseObserver;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.event.UidListEvent;
import com.caldevio.sdk.util.EventBus;
import com.caldevio.sdk.util.StringUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * UserInfo 本地缓存
 */
public class UserInfoCache extends BaseCache<Long, UserInfo> {
    private static final String TAG = "c";

    /**
     * Queue of uids waiting for a server refresh, keyed by uid; it is separate from the base cache
     * read by super.get. Entries leave it when a server reply updates them or on reset.
     */
    private Map<Long, UserInfo> userInfos = new LruHashMap<>(1024);

    // 正在加载
    private boolean loading = false;

    /**
     * Consecutive failed requests; any successful reply sets it to 0, and once it reaches 2 the
     * automatic follow-up batches stop until another check starts a load.
     */
    private int failCount = 0;

    private static UserInfoCache instance;

    private UserInfoCache() {
    }

    /**
     * Period of the repeating message-1 check: 10 minutes, or 600,000 ms.
     */
    private static final long CHECK_INTERVAL = TimeUnit.MINUTES.toMillis(10);

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 reposts itself after each run, so once scheduleCheck sends it the check
            // repeats until reset removes all messages; checkUserDatas(false) does nothing while a
            // load is in flight, but the repost still happens.
            if (msg.what == 1) {
                //定时执行
                checkUserDatas(false);
                sendEmptyMessageDelayed(1, CHECK_INTERVAL);
            }
        }
    };

    private void startCheckUserData() {
        Logger.debug(TAG, "startCheckUserDataTask");
        // An empty queue ends the batch chain here; nothing more is loaded until a uid is queued
        // and a check runs again.
        if (userInfos == null || userInfos.size() == 0) {
            return;
        }
        loadUserInfos();
    }

    public static UserInfoCache getInstance() {
        if (instance == null) {
            instance = new UserInfoCache();
        }
        return instance;
    }

    /**
     * Takes the first 100 keys in the queue's iteration order, or all of them if there are fewer;
     * the sublist is a view of a fresh ArrayList, so later changes to the queue do not alter it.
     * Returns null when the queue is empty or copying throws.
     */
    private List<Long> pickUidsToLoad() {
        try {
            if (userInfos == null || userInfos.isEmpty()) {
                return null;
            }
            List<Long> list = new ArrayList<>(userInfos.keySet());
            if (list.size() > 100) {
                return list.subList(0, 100);
            } else {
                return list.subList(0, list.size());
            }
        } catch (Exception e) {
            Logger.error(e.toString());
            return  null;
        }
    }

    /**
     * Marks a load as in flight so that a non-instant checkUserDatas is skipped until onFinished
     * clears the flag.
     */
    private void loadUserInfos() {
        loading = true;
        ResponseObserver<List<UserModel>> rspObserver = new ResponseObserver<List<UserModel>>() {
            @Override
            public void onSuccess(List<UserModel> data) {
                if (CaldeVioSdk.INSTANCE.getConfig().isDebug()){
                    Logger.debug(TAG, "loadUserInfo success!!!" + (data != null ? data.toString() : "data is null"));
                }

                failCount = 0;
                if (userInfos != null && data != null) {
                    List<Long> changedList = new ArrayList<>();
                    // Each returned user is matched against the queue by its parsed userID;
                    // replies for uids that are no longer queued are ignored.
                    for (UserModel att : data) {
                        long uid = StringUtils.parseLong(att.userID);
                        UserInfo userInfo = userInfos.get(uid);
                        if (userInfo != null) {
                            userInfo.nickName = att.stageName;
                            userInfo.profile_image = UserInfo.getUserProfileImageLocal(userInfo, true);

                            userInfo.followState = att.isFollowed ? 1:0;
                            userInfo.isVip = att.isVip;
                            userInfo.vipLevel = att.vipLevel;
                            userInfo.level = att.userLevel;

                            if (userInfo.extraBean == null) {
                                userInfo.extraBean = new UserInfoExtraBean();
                            }
                            userInfo.extraBean.verifiedInfo = att.verifiedInfo;
                            userInfo.extraBean.portraitPendantInfo = att.portraitPendantInfo;

                            // The uid is removed from the queue only after mergeUserInfo, because
                            // putUserInfo inside the merge queues it again when profile_image is
                            // empty. Uids the server did not return stay queued and are requested
                            // in a later batch.
                            mergeUserInfo(userInfo);
                            userInfos.remove(uid);
                            changedList.add(uid);
                        }
                    }
                    if (!changedList.isEmpty()) {
                        EventBus.getInstance().post(new UidListEvent(changedList));
                    }
                }
            }

            @Override
            public void onFinished() {
                Logger.debug(TAG, "loadUserInfo finish!!!");
                loading = false;
                //延迟刷新
                if (failCount < 2) {
                    handler.postDelayed(() -> {
                        startCheckUserData();
                    }, (new Random().nextInt(5) + 1) * 1000);
                }
            }

            @Override
            public void onBusinessError(int i, String msg) {
                Logger.debug(TAG, "loadUserInfo apiError:" + i + "-->" + msg);
                failCount++;
            }

            @Override
            public void onFailure(@Nullable Throwable e) {
                Logger.debug(TAG, "loadUserInfo netError!!!");
                failCount++;
            }

        };

        List<Long> uids = pickUidsToLoad();
        if (uids == null) {
            return;
        }
        // The request runs on the io scheduler, and observeOn with handler::post delivers the
        // callbacks on the main looper, so the queue, loading and failCount are changed there.
        HttpClient.INSTANCE.getApi().getUserInfos(uids).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(handler::post)).subscribe(rspObserver);
    }

    /**
     * Cancels everything posted to the handler, including the periodic check and pending batch
     * reloads, then empties the queue and the base cache and zeroes
     * UserInfo.sProfileImageParamTime; exceptions are swallowed and printed only in debug builds.
     */
    public void reset() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            loading = false;
            if (userInfos != null && !userInfos.isEmpty()) {
                userInfos.clear();
            }
            clear();
            UserInfo.sProfileImageParamTime = 0L;
        } catch (Exception e) {
            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 合并缓存已有的userinfo 属性
     *
     * @return 返回合并后的数据，如果已经有缓存则返回缓存，如果没有，则将新的userinfo放入缓存并返回
     */
    public UserInfo mergeUserInfo(UserInfo ui) {
        // getUserInfo returns null for a cached entry with neither nickname nor image, so such an
        // entry is replaced rather than merged; a miss there also queues a placeholder unless the
        // uid is already queued.
        UserInfo cached = this.getUserInfo(ui.uid);

        if (cached == null) {
            putUserInfo(ui.uid, ui);
            return ui;
        } else {
            // Name, image, VIP fields, level and vip_type are copied only when the incoming
            // nickname is non-empty; an incoming enterEffectLevel of 0 keeps the cached value.
            if (!TextUtils.isEmpty(ui.nickName)) {
                cached.nickName = ui.nickName;
                cached.profile_image = UserInfo.getUserProfileImageLocal(ui, true);
                cached.isVip = ui.isVip;
                cached.vipLevel = ui.vipLevel;
                cached.level = ui.level;
                int enterAnim = ui.enterEffectLevel;
                if (enterAnim != 0) {
                    cached.enterEffectLevel = enterAnim;
                }
                cached.vip_type = ui.vip_type;
            }

            // 角色信息更新
            if (ui.roles != null) {
                cached.roles = ui.roles;
            }
            // score, nobleLevel and familyId are always overwritten, even with default values from
            // the incoming object.
            cached.score = ui.score;

            // extra and extraBean are replaced together, and only when extra is non-empty.
            if (!TextUtils.isEmpty(ui.extra)) {
                cached.extra = ui.extra;
                cached.extraBean = ui.extraBean;
            }

            cached.nobleLevel = ui.nobleLevel;
            cached.familyId = ui.familyId;

            // An incoming -1 keeps the cached state, e.g. cached 1 with incoming -1 stays 1.
            if (ui.followState != -1) {
                cached.followState = ui.followState;
            }

            // putUserInfo also queues the merged entry for a refresh when its profile_image is
            // empty.
            putUserInfo(cached.uid, cached);
        }
        return cached;
    }

    @Override
    protected int getCost(UserInfo info) {
        // Every entry reports the same cost of 20 to the base cache.
        return 20;
    }

    /**
     * Queue userinfo for loading
     */
    public void addUserInfo(final UserInfo userInfo) {
        // Null objects and uid 0 are never queued; a uid already queued has its object replaced.
        if (userInfo != null && userInfo.uid != 0) {
            if (userInfos != null)
                userInfos.put(userInfo.uid, userInfo);
        }
    }

    /**
     * 检查缓存中的用户数据
     * wantInstant 立即执行
     */

    public void checkUserDatas(boolean wantInstant) {
        Logger.debug(TAG, "checkUserDatas");
        // wantInstant starts a load even while one is in flight; otherwise a running load turns
        // this call into a no-op.
        if (!loading || wantInstant) {
            startCheckUserData();
        }
    }

    /**
     * Get userinfo from cache.
     */
    public UserInfo getUserInfo(Long uid) {
        if (uid == null) return null;
        UserInfo userInfo = super.get(uid);
        // On a miss for a non-zero uid, a placeholder holding only the uid is queued but not
        // cached, so the next batch fills and stores it; the caller still gets null this time.
        if (0 != uid && userInfo == null) {
            if (userInfos != null && !userInfos.containsKey(uid)) {
                UserInfo pending = new UserInfo();
                pending.uid = uid;
                this.addUserInfo(pending);
            }
        }
        if (userInfo != null) {
            // Such an entry stays in the base cache; only the value returned here is null.
            boolean isEmpty = TextUtils.isEmpty(userInfo.nickName) && TextUtils.isEmpty(userInfo.profile_image);
            if (isEmpty) {
                //UserInfo isEmpty  如果没有昵称和头像当做空处理
                userInfo = null;
            }
        }
        return userInfo;
    }


    public UserInfo getOrCreateUserInfo(Long uid, String nick) {
        if (uid == null) {
            return null;
        }
        UserInfo userInfo = super.get(uid);
        // A miss returns a new UserInfo built from uid and nick without caching or queuing it; a
        // miss for uid 0 yields null.
        if (0 != uid && userInfo == null) {
            userInfo = new UserInfo(uid, nick);
        }
        return userInfo;
    }

    /**
     * Put userinfo to cache
     */
    public UserInfo putUserInfo(Long uid, UserInfo userInfo) {
        if (userInfo != null) {
            // uid is unboxed here, so it must be non-null whenever userInfo is non-null; an entry
            // with an empty profile_image is queued for a refresh before being stored.
            if (0 != uid && TextUtils.isEmpty(userInfo.profile_image)) {
                this.addUserInfo(userInfo);
            }
        }
        return super.put(uid, userInfo);
    }

    /**
     * Any pending message 1 is dropped first, so repeated calls keep a single 10-minute timer.
     */
    public void scheduleCheck() {
        if (handler != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, CHECK_INTERVAL);
        }
    }

}
