/*
 * Backs a room-settings screen. On the first attachView it fetches the room detail and shows it,
 * and then lets the view submit edits and a new cover image for the same room. An edit that
 * succeeds copies name, announcement, join rule and sing rule into the cached roomExtra. An
 * announcement or name change is also pushed to RoomManager and posted as a RoomInfoChangedEvent,
 * and the bean is stored in ObjectStore under "ktv_room_" plus the id. A cover upload runs a
 * fetch, upload and report chain, then posts the new cloud URL as an event.
 */
package com.caldevio.sdk.room.presenter

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.bean.BaseRoomBean
import com.caldevio.sdk.bean.PhotoSuccessBean
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.network.HttpUploader
import com.caldevio.sdk.network.ResponseObserver
import com.caldevio.sdk.room.bean.BaseResponseBean
import com.caldevio.sdk.room.bean.PhotoBean
import com.caldevio.sdk.room.bean.RoomExtraBean
import com.caldevio.sdk.room.callback.ModifyPresenter
import com.caldevio.sdk.room.callback.ModifyView
import com.caldevio.sdk.room.event.RoomInfoChangedEvent
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.util.EventBus
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.helper.ObjectStore
import com.caldevio.sdk.util.RxSchedulers
import com.caldevio.sdk.util.toast.ToastUtils
import io.reactivex.Observable

class BuildModifyPresenterImpl : ModifyPresenter() {
    private val httpClient by lazy { HttpClient }
    /**
     * Resolved once on first access, so the intent must be ready by then. It prefers the id in a
     * parceled RoomExtraBean and falls back to the roomId long extra, which defaults to 0.
     */
    val roomId by lazy {
        intent.getParcelableExtra<RoomExtraBean>("ktv_room_extra_bean")?.room?.id
                ?: intent.getLongExtra("roomId", 0)
    }
    /**
     * Starts as an empty bean. loadRoom replaces it whole, and updateRoom patches it field by
     * field.
     */
    var roomExtra = RoomExtraBean()
    /**
     * Set as soon as loadRoom has started the request, so a failed load is not retried when the
     * view attaches again.
     */
    private var loaded = false

    /**
     * Tags which settings an edit touched. updateRoom acts only on ANNOUNCEMENT and ROOM_NAME, and
     * it always reports MODIFY_MULTI to the view.
     */
    enum class UpdateDataType {
        ROOM_NAME,
        ANNOUNCEMENT,
        JOIN_RULE,
        SING_RULE,
        /**
         * 切歌权限
         */
        CUT_SING_LIMIT,
        /**
         * 切歌时间
         */
        CUT_SING_TIME,
        /**
         * 修改语言类型
         */
        MODIFY_LANGUAGE,
        /**
         * 房间标签
         */
        MODIFY_ROOM_LABEL,
        /**
         * 房间模式
         */
        MODIFY_ROOM_MODE,
        /**
         * 批量修改
         */
        MODIFY_MULTI
    }

    override fun attachView(modifyView: ModifyView?) {
        super.attachView(modifyView)
        if (!loaded) {
            loadRoom()
            loaded = true
        }
    }

    /**
     * Every edit falls back to the modify_failed string when the server gives no error message.
     */
    fun modifyRoom(roomBean: BaseRoomBean, mUpdateDataTypes: java.util.ArrayList<UpdateDataType>) {
        updateRoom(roomBean, ResourceIds.modify_failed, mUpdateDataTypes)
    }

    private fun updateRoom(bean: BaseRoomBean, @StringRes messageRes: Int, types: ArrayList<UpdateDataType>) {
        val observer = object : ResponseObserver<BaseResponseBean<RoomExtraBean>>() {
            override fun onSuccess(response: BaseResponseBean<RoomExtraBean>) {
                val data = response.data
                // Success needs both a data payload and dmError 0. Otherwise the toast shows the
                // server's errorMsg, or the messageRes string if errorMsg is null.
                if (data != null && response.dmError == 0) {
                    roomExtra.room.name = data.room.name
                    roomExtra.room.announcement = data.room.announcement
                    roomExtra.room.joinRule = data.room.joinRule
                    roomExtra.room.singRule = data.room.singRule
                    if (types.contains(UpdateDataType.ANNOUNCEMENT)) {
                        RoomManager.sendNotice(data.room.announcement)
                        @Suppress("LocalVariableName")
                        val EventBus = EventBus.getInstance()
                        EventBus.post(RoomInfoChangedEvent(data.room.id, data.room, 9))
                    }
                    if (types.contains(UpdateDataType.ROOM_NAME)) {
                        RoomManager.updateRoomName(data.room.name)
                        @Suppress("LocalVariableName")
                        val EventBus = EventBus.getInstance()
                        EventBus.post(RoomInfoChangedEvent(data.room.id, data.room, 19))
                    }
                    // The whole cached bean is stored, including fields this edit did not change.
                    ObjectStore.getInstance().putObject("ktv_room_" + roomId, roomExtra)
                } else
                    ToastUtils.showShort(
                            (response.errorMsg ?: ResourceUtils.getString3(messageRes)).toString())
            }

            override fun onBusinessError(code: Int, message: String) {
                Logger.error(TAG, "onApiError $code, $message")
            }

            override fun onFailure(e: Throwable?) {
                Logger.error(TAG, "onNetError")
            }

            // When isReceived is true the view gets MODIFY_MULTI and the cached roomExtra;
            // otherwise it shows messageRes. A rejected response can therefore show a toast and
            // still refresh the view.
            override fun onFinished() {
                if (this.isReceived) {
                    view?.updateData(UpdateDataType.MODIFY_MULTI)
                    view?.showExtra(roomExtra)
                } else
                    view?.showTip(messageRes)
            }
        }
        httpClient.api.editRoom(roomId, bean)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(observer)
    }


    @SuppressLint("CheckResult")
    fun uploadCover(path: String) {
        httpClient.api.getPhotoUploadUrls(roomId)
            .compose(RxSchedulers.applySchedulers())
            .flatMap(PhotoListToPhotosMapper)
            .flatMap({ photo: PhotoBean ->
                HttpUploader
                    .uploadPath(photo.uploadUrl, path)
                    .compose(RxSchedulers.applySchedulers())
                    .flatMap({ Observable.just(photo) }, true)
            }, true)
            .flatMap({ photo: PhotoBean ->
                httpClient.api
                    .reportPhotoUploadSuccess(PhotoSuccessBean(roomId, true, photo.id))
                    .compose(RxSchedulers.applySchedulers())
                    .flatMap({ Observable.just(photo) }, true)
            }, true)
            .subscribe({
                roomExtra.room.coverImage = it.cloudUrl
                @Suppress("LocalVariableName")
                val EventBus = EventBus.getInstance()
                EventBus.post(RoomInfoChangedEvent(roomId, roomExtra.room, 257))
            }, ErrorLogConsumer)
    }

    private fun loadRoom() {
        val observer = object : ResponseObserver<RoomExtraBean>() {
            override fun onSuccess(model: RoomExtraBean) {
                // Replacing the whole bean means later edits patch the room as loaded from the
                // server.
                roomExtra = model
                view?.showExtra(model)
            }

            override fun onBusinessError(code: Int, message: String) {
                Logger.error(TAG, "onApiError $code, $message")
            }

            override fun onFailure(e: Throwable?) {
                Logger.error(TAG, "onNetError")
            }

            override fun onFinished() {
                Logger.debug(TAG, "onFinish")
            }
        }
        httpClient.api
            .getRoomDetail(roomId)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(observer)
        addDisposable(observer.disposable)
    }

    companion object {
        private const val TAG = "BuildModifyPresenterImpl"
    }
}
