/*
 * Loads and refreshes data for the current room, which it reads from the KTVDataManager's RoomBean
 * each time. start runs once: if the network is up, it requests room info, stores the result in
 * the data manager and informs the view. When that request finishes, it refreshes the view and
 * chains a second request for join and sing rules, which posts a RoomInfoChangedEvent. Requests
 * and a one-off stats report scheduled at construction are kept in one CompositeDisposable, which
 * stop clears.
 */
package com.caldevio.sdk.room.presenter;

import android.util.Log;

import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.bean.RoomBean;
import com.caldevio.sdk.network.BaseObserver;
import com.caldevio.sdk.network.HttpClient;
import com.caldevio.sdk.network.ResponseObserver;
import com.caldevio.sdk.room.RoomStats;
import com.caldevio.sdk.room.bean.RoomExtraBean;
import com.caldevio.sdk.room.bean.RoomRelationBean;
import com.caldevio.sdk.room.callback.RoomExtraListener;
import com.caldevio.sdk.room.callback.RoomSession;
import com.caldevio.sdk.room.event.RoomInfoChangedEvent;
import com.caldevio.sdk.room.gateway.GatewayRequest;
import com.caldevio.sdk.room.manage.KTVDataManager;
import com.caldevio.sdk.room.manage.RoomManager;
import com.caldevio.sdk.smgateway.bean.multichat.SeatGetSongListRes;
import com.caldevio.sdk.smgateway.callback.BasePresenter;
import com.caldevio.sdk.smgateway.network.NetworkUtils;
import com.caldevio.sdk.util.App;
import com.caldevio.sdk.util.EventBus;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.util.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class CaldeVioPresenter extends BasePresenter implements RoomSession {

    private static final String LOG_TAG = "CaldeVioPresenter";

    private final RoomExtraListener view;
    private KTVDataManager dataManager;

    /**
     * clear() disposes what it holds but leaves the composite usable, so requests added after stop
     * are still tracked.
     */
    private CompositeDisposable disposables;

    /**
     * Only ever set to true, so start does its work at most once per instance, even after stop.
     */
    private boolean started = false;

    private long roomId;

    public CaldeVioPresenter(RoomExtraListener view, long roomId, KTVDataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        this.disposables = new CompositeDisposable();
        // The report is scheduled during construction, so calling stop within the first 10 seconds
        // cancels it.
        startHeartbeat();
        this.roomId = roomId;
        init();
    }

    private void loadRoomRelation() {
        BaseObserver<RoomRelationBean> relationObserver = new ResponseObserver<RoomRelationBean>() {
            @Override
            public void onSuccess(RoomRelationBean data) {
                // Skips an empty body, and a case where the data manager no longer holds a room.
                if (data == null || getCurrentRoom() == null) {
                    return;
                }
                dataManager.setRoomRelation(data);
                // Copies both rules onto the shared RoomBean, so code that reads the room bean
                // sees them without another request.
                getCurrentRoom().joinRule = data.joinRule;
                getCurrentRoom().singRule = data.singRule;
                EventBus.getInstance().post(new RoomInfoChangedEvent(getRoomId(), null, 0));
            }

            // Errors and failures here are ignored, with no retry; the rules simply stay
            // unchanged.
            @Override
            public void onBusinessError(int code, String message) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        };
        // The transformer delivers results on the main thread, where the callbacks touch the data
        // manager and post the event.
        HttpClient.INSTANCE.getApi()
                .getRoomAccess(getCurrentRoom().id)
                .compose(RxSchedulers.MainScheduler.transformer())
                .subscribe(relationObserver);
        // Registered so that stop cancels a pending relation request.
        disposables.add(relationObserver.getDisposable());
    }

    private RoomBean getCurrentRoom() {
        return dataManager.getRoomBean();
    }

    // Reports room stats once, 10 seconds after creation.
    private void startHeartbeat() {
        disposables.add(io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> RoomStats.INSTANCE.report(), 10, TimeUnit.SECONDS));
    }

    @Override
    public long getRoomId() {
        return roomId;
    }

    public void loadRoomExtra() {
        BaseObserver<RoomExtraBean> roomExtraObserver = new ResponseObserver<RoomExtraBean>() {
            @Override
            public void onSuccess(RoomExtraBean data) {
                // A reply without data.room is ignored entirely, including the view update.
                if (data == null || data.room == null || getCurrentRoom() == null) {
                    return;
                }
                if (view != null) {
                    view.onExtraUpdated(data);
                }
                // Order matters here: the guardian of the new room is reported before setRoomBean
                // replaces the bean, then the extra data and chorus visibility are stored.
                dataManager.notifyGuardianAdded(data.room.getGuardian());
                dataManager.setRoomBean(data.room);
                dataManager.setRoomExtra(data);
                dataManager.onVisibilityChanged(data.canChorus);
            }

            @Override
            public void onFinished() {
                // The relation request is chained here, so it starts only after the room-info call
                // reaches onFinished, and it reads whatever room bean onSuccess may have just
                // stored.
                view.onRefresh();
                loadRoomRelation();
            }

            @Override
            public void onBusinessError(int code, String message) {
                Log.w(LOG_TAG, "onApiError: code = " + code + ", message = " + message);
            }

            @Override
            public void onFailure(Throwable e) {
                Log.w(LOG_TAG, "onNetError: ");
            }
        };
        // With no current room, no request is sent, so neither the refresh nor the relation load
        // happens.
        if (getCurrentRoom() != null) {
            HttpClient.INSTANCE.getApi()
                    .getRoomInfo(getCurrentRoom().id, getCurrentRoom().sourceType)
                    .compose(RxSchedulers.MainScheduler.transformer())
                    .subscribe(roomExtraObserver);
            // Only a non-null disposable is added to the composite.
            if (roomExtraObserver.getDisposable() != null) {
                disposables.add(roomExtraObserver.getDisposable());
            }
        }

    }

    private void init() {
    }

    @Override
    public void release() {
        // Fetches the seat song list on the io scheduler with empty handlers; the subscription is
        // not added to disposables, so stop does not cancel it.
        RoomManager.INSTANCE.getSeatSongList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new GatewayRequest<SeatGetSongListRes>() {
                    @Override
                    public void onNext(SeatGetSongListRes res) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void start() {
        if (started) {
            return;
        }
        // Set before the network check, so if the first start finds no network, the view gets the
        // notice and later calls do nothing.
        started = true;
        if (!NetworkUtils.isNetworkConnected(App.INSTANCE)) {
            view.onNotice(ResourceUtils.getString3(ResourceIds.networkUnavailable));
            return;
        }
        loadRoomExtra();
    }

    @Override
    public void stop() {
        // Cancels pending room-info and relation requests and the delayed stats report if it has
        // not run yet.
        disposables.clear();
    }

    @Override
    protected int getRoomType() {
        // This presenter reports room type 0.
        return 0;
    }
}
