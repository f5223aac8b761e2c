/*
 * Creates a room through the API on behalf of a RoomStateListener view, and uploads a local cover
 * image for it when a path is given. onRoomJoined tells the view to finish, then subscribes to
 * createKtvRoom. On success it starts the cover upload, hands the room to the view, and posts a
 * RoomIdHolder event 300 ms later on an io thread. The cover result reaches listeners only as a
 * RoomInfoChangedEvent on the event bus, not through the view.
 */
package com.caldevio.sdk.room.presenter

import android.annotation.SuppressLint
import com.caldevio.sdk.bean.BaseRoomBean
import com.caldevio.sdk.bean.PhotoSuccessBean
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.network.HttpUploader
import com.caldevio.sdk.network.ResponseObserver
import com.caldevio.sdk.room.bean.RoomExtraBean
import com.caldevio.sdk.room.callback.RoomJoinListener
import com.caldevio.sdk.room.callback.RoomStateListener
import com.caldevio.sdk.room.event.RoomIdHolder
import com.caldevio.sdk.room.event.RoomInfoChangedEvent
import com.caldevio.sdk.util.EventBus
import com.caldevio.sdk.util.RxSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BuildCreatePresenter(private val view: RoomStateListener)
    : RoomJoinListener {
    private val tag: String = BuildCreatePresenter::class.java.simpleName
    private val httpClient by lazy { HttpClient }
    /**
     * Holds the room-creation subscription so that stop can dispose it; clear leaves the container
     * usable for later requests.
     */
    private val disposables = CompositeDisposable()

    override fun start() {
    }

    override fun stop() {
        disposables.clear()
    }

    /**
     * Returns without doing anything unless the response has a cover with an upload URL. Otherwise
     * it uploads the file, reports success for the room and cover id, and then emits the cover
     * itself so the subscriber can read its cloudUrl. Each flatMap delays errors, and any error is
     * only logged by its message.
     */
    @SuppressLint("CheckResult")
    private fun uploadCover(bean: RoomExtraBean, path: String) {
        val cover = bean.cover ?: return
        val uploadUrl = cover.uploadUrl ?: return
        HttpUploader
            .uploadPath(uploadUrl, path)
            .flatMap({
                // The cover was checked for null on entry, so the non-null assertion relies on
                // that check.
                httpClient.api
                    .reportPhotoUploadSuccess(PhotoSuccessBean(bean.room.id, true, bean.cover!!.id))
                    .compose(RxSchedulers.applySchedulers())
                    .flatMap({ Observable.just(bean.cover) }, true)
            }, true)
            .compose(RxSchedulers.applySchedulers())
            .subscribe({
                // The room inside the response bean is updated in place before it is posted, so
                // listeners see the new cloud URL.
                bean.room.coverImage = it.cloudUrl
                val roomBean = bean.room
                @Suppress("LocalVariableName")
                val EventBus = EventBus.getInstance()
                EventBus.post(RoomInfoChangedEvent(roomBean.id, roomBean, 257))
            }, Consumer { Logger.error(tag, it.message) })
    }

    override fun onRoomJoined(bean: BaseRoomBean, coverPath: String?) {
        // onFinish runs before the create request is even sent, not when it completes.
        view.onFinish()
        val observer = object : ResponseObserver<RoomExtraBean>() {
            override fun onSuccess(model: RoomExtraBean) {
                // A response without a room gives an empty message and skips onRoomUpdated and
                // the RoomIdHolder post; a null cover path only skips the cover upload.
                model.room ?: run {
                    view.onMessage("")
                    return
                }
                coverPath?.let {
                    uploadCover(model, it)
                }
                view.onRoomUpdated(model.room)
                // The room id event fires 300 ms after onRoomUpdated has already been called.
                Schedulers.io().scheduleDirect({
                    EventBus.getInstance().post(RoomIdHolder(model.room.id))
                }, 300, TimeUnit.MILLISECONDS) ?: view.onMessage("")
            }

            // Business errors show the server message to the view, while network failures are only
            // logged.
            override fun onBusinessError(code: Int, message: String) {
                view.onMessage(message)
                Logger.error(tag, "onApiError $code, $message")
            }

            override fun onFailure(e: Throwable?) {
                Logger.error(tag, "onNetError")
            }

            override fun onFinished() {
                Logger.debug(tag, "onFinish")
            }
        }
        httpClient.api.createKtvRoom(bean).compose(RxSchedulers.applySchedulers()).subscribe(observer)
        // Only the creation request is tracked here, so stop cancels it but not a cover upload.
        disposables.add(observer.disposable)
    }
}
