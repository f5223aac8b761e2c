/*
 * Fetches the gift catalogue and the user's backpack, then downloads the SVGA full-screen gift
 * files that are missing on disk. fetchGiftInfo fills GiftCache on success and calls
 * fetchBackpack. On success, fetchBackpack stores the backpack, notifies the callback and passes
 * GiftCache.allGifts to setGiftList, which starts a batch session. Failed downloads are tracked in
 * pendingIds and retried once through downloadGift, and the shared paused flag lets pause and
 * resume gate new batches.
 */
package com.lorrenia.gift.module.gift.config;

import com.lorrenia.gift.config.GiftCache;
import com.lorrenia.gift.model.GiftInfoModel;
import com.lorrenia.gift.model.response.GiftBackpackResponse;
import com.lorrenia.gift.model.response.GiftInfoResponse;
import com.lorrenia.gift.network.HttpClient;
import com.lorrenia.gift.network.subscriber.CallbackResponseSubscriber;
import com.lorrenia.gift.network.subscriber.ResultCallback;
import com.lorrenia.gift.store2.BackpackManager;
import com.lorrenia.gift.task.DownloadListener;
import com.lorrenia.gift.task.DownloadManager2;
import com.lorrenia.gift.task.DownloadSession;
import com.lorrenia.gift.utils.FileUtils;
import com.lorrenia.gift.utils.Logger;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 礼物相关下载工具类
 */
public class GiftDownloadManager {

    private static GiftDownloadManager instance;

    private static final String TAG = "d";

    /**
     * Current batch session; pause releases it, and each run of startDownloads replaces it.
     */
    private DownloadSession downloadTask;

    private List<GiftInfoModel> giftList;

    /**
     * volatile makes a write from one thread visible to other threads; startDownloads checks it
     * before building a batch.
     */
    private volatile boolean paused = false;

    /**
     * Gift ids whose last download failed. The set is cleared at the start of each batch, and an
     * id leaves it again on success or when its single retry starts.
     */
    private HashSet<Integer> pendingIds = new HashSet<>();

    private GiftDownloadManager() {
    }

    public static GiftDownloadManager getInstance() {
        synchronized (GiftDownloadManager.class) {
            if (instance == null) {
                synchronized (GiftDownloadManager.class) {
                    if (instance == null) {
                        instance = new GiftDownloadManager();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Optional listener for batch completion and backpack loading; it may stay null.
     */
    private DownloadCallback callback;

    private DownloadListener downloadCallback = new DownloadListener() {

        @Override
        public void onDownloadComplete(BaseDownloadTask task) {
            super.onDownloadComplete(task);
            // The tag holds the GiftInfoModel set when the task was built, so its id can be
            // cleared.
            removePendingId(task.getTag());
        }

        @Override
        public void onDownloadTaskError(BaseDownloadTask baseDownloadTask, Throwable e) {
            super.onDownloadTaskError(baseDownloadTask, e);
            onDownloadError(baseDownloadTask);
        }

        @Override
        public void onDownloadTaskOver() {
            super.onDownloadTaskOver();
            if (callback != null) {
                callback.onFinished();
            }
        }
    };

    public void pause() {
        paused = true;
        // Releasing the session stops the running batch, and the paused flag also stops the next
        // startDownloads from building one.
        if (downloadTask != null) {
            DownloadManager2.getInstance().release(downloadTask);
        }
    }

    private void setGiftList(List<GiftInfoModel> allGifts) {
        Logger.infoWithTag("GiftDownload", "礼物资源包数量：" + allGifts.size());
        giftList = allGifts;
        // An empty list starts nothing and leaves any earlier session in place.
        if (!giftList.isEmpty()) {
            startDownloads();
        }
    }

    /**
     * 获取所有礼物的json数据的接口(V2)
     */
    public void fetchGiftInfo() {
        ResultCallback<GiftInfoResponse> callback = new ResultCallback<GiftInfoResponse>() {
            @Override
            public void onSuccess(GiftInfoResponse data) {

                // giftsById is emptied here and not refilled in this method. The backpack is
                // fetched only after the catalogue succeeds, so downloads never start without
                // cached gift data.
                GiftCache.giftsById.clear();
                GiftCache.currentRoomId = data.data.baseUrl;
                GiftCache.allGifts = data.data.gifts;
                GiftCache.normalGifts = data.data.vipGifts;
                GiftCache.fullScreenGifts = data.data.allgifts;

                fetchBackpack();
                Logger.infoWithTag("GiftDownload", "Json数据初始设置");
            }

            // On failure nothing is cached, and the backpack fetch and downloads do not start.
            @Override
            public void onError(int code, String message) {

            }
        };

        CallbackResponseSubscriber<GiftInfoResponse> subscriber = new CallbackResponseSubscriber<>(callback);
        HttpClient.INSTANCE.getApi().fetchGiftInfo("full", "1", "v2")
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    /**
     * 记录下载失败的礼物
     */
    private void addPendingId(GiftInfoModel info) {
        pendingIds.add(info.gift_id);
    }

    private void removePendingId(Object tag) {
        if (tag instanceof GiftInfoModel) {
            GiftInfoModel info = (GiftInfoModel) tag;
            pendingIds.remove(info.gift_id);
        }
    }

    /**
     * 单独下载特定礼物
     *
     */
    public void downloadGift(GiftInfoModel info) {
        // Clearing the id first marks the retry as in progress; onDownloadError adds it back if
        // this attempt also fails.
        pendingIds.remove(info.gift_id);
        BaseDownloadTask task = FileDownloader.getImpl().create(info.getDownloadUrl());
        task.setTag(info);
        task.setPath(info.getLocalFilePath());
        // A forced re-download replaces any file already at the local path.
        task.setForceReDownload(true);
        DownloadManager2.getInstance().createSingleTask(task, new DownloadListener() {
            @Override
            public void onDownloadComplete(BaseDownloadTask task) {
                super.onDownloadComplete(task);
                removePendingId(task.getTag());
            }

            @Override
            public void onDownloadTaskError(BaseDownloadTask baseDownloadTask, Throwable e) {
                super.onDownloadTaskError(baseDownloadTask, e);
                onDownloadError(baseDownloadTask);
            }
        });
    }

    private void onDownloadError(BaseDownloadTask baseDownloadTask) {
        // Tasks without a GiftInfoModel tag are ignored.
        if (baseDownloadTask.getTag() instanceof GiftInfoModel) {
            GiftInfoModel info = (GiftInfoModel) baseDownloadTask.getTag();
            addPendingId(info);
            // Retries at most once per model. A model with sourceBagType 2 that fails is switched
            // to 0 and downloaded again. If that also fails, the type is already 0, so the id just
            // stays in pendingIds.
            if (info.getSourceBagType() == 0) return;
            info.setSourceBagType(0);
            downloadGift(info);
        }
    }

    private void startDownloads() {
        if (giftList == null || giftList.isEmpty()) {
            return;
        }
        if (paused) {
            Logger.debugWithTag(TAG, "gift download manager is pause");
            return;
        }
        // Each batch starts with an empty failure set.
        pendingIds.clear();
        List<BaseDownloadTask> tasks = new ArrayList<>();
        BaseDownloadTask task;
        GiftInfoModel info;
        for (int i = 0; i < giftList.size(); i++) {
            info = giftList.get(i);
            // Only SVGA full-screen gifts with no regular file at their local path are queued. For
            // example, with 3 such gifts out of 10 and 1 of them already on disk, 2 tasks are
            // queued.
            if (info.isSVGAFullGift() && !FileUtils.isRegularFile(info.getLocalFilePath())) {
                task = FileDownloader.getImpl().create(info.getDownloadUrl());
                task.setTag(info);
                task.setPath(info.getLocalFilePath());
                task.setForceReDownload(true);
                tasks.add(task);
            }
        }
        downloadTask = DownloadManager2.getInstance().createSession(tasks, downloadCallback);
    }

    /**
     * 拉取用户背包数据的接口
     */
    private void fetchBackpack() {
        ResultCallback<GiftBackpackResponse> callback = new ResultCallback<GiftBackpackResponse>() {
            @Override
            public void onSuccess(GiftBackpackResponse data) {
                BackpackManager.INSTANCE.setBackpack(data);
                // The backpack is stored and reported before any download starts.
                if (GiftDownloadManager.this.callback != null) {
                    GiftDownloadManager.this.callback.onBackpackLoaded(data);
                }
                setGiftList(GiftCache.allGifts);
            }

            @Override
            public void onError(int code, String message) {
                // On failure only a log line is written; setGiftList is never reached, so no
                // downloads start.
                Logger.debug("get backpack response failed");
            }
        };
        CallbackResponseSubscriber<GiftBackpackResponse> subscriber = new CallbackResponseSubscriber<>(callback);
        HttpClient.INSTANCE.getApi().fetchBackpack()
                .subscribeOn(Schedulers.io()).subscribe(subscriber);
    }

    public void resume() {
        paused = false;
        // With a cached catalogue, downloads restart at once; otherwise the whole fetch chain runs
        // after a 500 ms delay.
        if (GiftCache.allGifts != null) {
            setGiftList(GiftCache.allGifts);
            Logger.infoWithTag("GiftDownload","Json数据初始不为空");
        } else {
            Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Long aLong) {
                    fetchGiftInfo();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public interface DownloadCallback {
        void onFinished();

        void onBackpackLoaded(GiftBackpackResponse data);
    }

}
