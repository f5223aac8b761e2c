/*
 * Declares the Retrofit endpoints the SDK calls for gift resources, rooms, rankings, photos, user
 * info, latency reports and friends, each returning an RxJava Observable. Retrofit turns the
 * interface into a proxy when it is passed to the service factory in this package. Each call is
 * sent when its Observable is subscribed. Results arrive as the bean itself, as a bean wrapped in
 * BaseResponseBean, or as Response<Void> where only the HTTP status matters.
 */
package com.caldevio.sdk.network;

import com.caldevio.sdk.bean.BaseRoomBean;
import com.caldevio.sdk.bean.DrawerGroupResponse;
import com.caldevio.sdk.bean.FriendListRequest;
import com.caldevio.sdk.bean.FriendListResponse;
import com.caldevio.sdk.bean.LiveResourceBean;
import com.caldevio.sdk.bean.CaldeVioTaskDeepLinkBean;
import com.caldevio.sdk.bean.OnlineUserListResponse;
import com.caldevio.sdk.bean.PhotoSuccessBean;
import com.caldevio.sdk.bean.TurntableConfig;
import com.caldevio.sdk.bean.TurntableSwitch;
import com.caldevio.sdk.model.UserModel;
import com.caldevio.sdk.network.converter.EmptyResponse;
import com.caldevio.sdk.recorder.model.LatencyRequest;
import com.caldevio.sdk.recorder.model.LatencyResponse;
import com.caldevio.sdk.room.bean.AddFriendBean;
import com.caldevio.sdk.room.bean.AdminUpdateBean;
import com.caldevio.sdk.room.bean.BaseResponseBean;
import com.caldevio.sdk.room.bean.FriendStatus;
import com.caldevio.sdk.room.bean.PhotoListBean;
import com.caldevio.sdk.room.bean.QueryFriend;
import com.caldevio.sdk.room.bean.RoomExtraBean;
import com.caldevio.sdk.room.bean.RoomListBean;
import com.caldevio.sdk.room.bean.RoomRelationBean;
import com.caldevio.sdk.room.presenter.RankingResponse;
import com.caldevio.sdk.room.presenter.SearchRoomResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 获取礼物资源
     * @return LiveResourceBean
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/live-go-service-v1/gift/dynamic-resource")
    Observable<LiveResourceBean> getGiftResource();

    /**
     * Retrofit URL-encodes keyword into the query string, so reserved characters can be passed as
     * typed; a null keyword drops the parameter entirely.
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/live-go-service-v1/ktv/room-search")
    Observable<SearchRoomResponse> searchRoom(@Query("keyword") String keyword, @Query("page") int page);

    /**
     * rid fills the path segment while time and page travel as query values. This path lacks the
     * live-go-service-v1 segment used by the search and feed calls.
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/ktv/room-rank/{rid}")
    Observable<RankingResponse> getRoomRank(@Path("rid") long roomId,
                                   @Query("time") int time,
                                   @Query("page") int page);

    /**
     * 踢出直播间
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/live-go-service-v1/user/kick-from-stream-room")
    Observable<BaseResponseBean<EmptyResponse>> kickFromStream(
            @Query("room_id") long kRoomId,
            @Query("uid") long kickedId);

    /**
     * 获取频道是否开启转盘
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/live-go-service-v1/ktv/get-turntable-display")
    Observable<BaseResponseBean<TurntableSwitch>> getTurntableDisplay(@Query("room_id") long roomId);

    /**
     * 获取频道转盘配置
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/live-go-service-v1/ktv/get-turntable-config")
    Observable<BaseResponseBean<TurntableConfig>> getTurntableConfig(@Query("room_id") long roomId);

    /**
     * 创建房间
     *
     * @param ktvRequest  BaseRoomBean
     * @return RoomExtraBean
     */
    @POST("/api/v17/android/{flavor}/{language}/phone/{density}/ktv/rooms")
    Observable<RoomExtraBean> createKtvRoom(@Body BaseRoomBean ktvRequest);

    /**
     * 编辑房间
     *
     * @param ktvRequest BaseRoomBean
     * @return RoomExtraBean
     */
    @POST("/api/v17/android/{flavor}/{language}/phone/{density}/ktv/rooms/edit/{rid}")
    Observable<BaseResponseBean<RoomExtraBean>> editRoom(@Path("rid") long roomId, @Body BaseRoomBean ktvRequest);

    /**
     * 添加管理员or移除管理
     */
    @POST("/api/v17/android/{flavor}/{language}/phone/{density}/ktv/rooms/admin/{roomid}")
    Observable<Response<Void>> updateRoomAdmin(@Path("roomid") long roomId, @Body AdminUpdateBean adminUpdateBean);

    /**
     * feeds页获取房间列表
     *
     * @param page paging
     * @return RoomListBean
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/live-go-service-v1/feed/multi")
    Observable<RoomListBean> getFeedRooms(@Query("page") int page);

    /**
     * 获取在线列表
     * @param users url
     * @return BaseResponseBean<OnlineUserListResponse>
     */
    @GET
    Observable<BaseResponseBean<OnlineUserListResponse>> getOnlineUsers(@Url String users);

    /**
     * 根据房间id获取房间信息
     *
     * @param rid roomId
     * @return RoomExtraBean
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/ktv/rooms/{rid}")
    Observable<RoomExtraBean> getRoomInfo(@Path("rid") long rid, @Query("sourceType") int sourceType);

    /**
     * 根据房间id获取房间信息
     *
     * @param rid roomId
     * @return RoomExtraBean
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/ktv/rooms/{rid}")
    Observable<RoomExtraBean> getRoomDetail(@Path("rid") long rid);

    /**
     * 根据userid获取所在房间信息
     *
     * @param uid userId
     * @return RoomExtraBean
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/live-go-service-v1/ktv/user-room")
    Observable<RoomExtraBean> getUserRoom(@Query("user_id") long uid);

    /**
     * Returns RoomRelationBean directly, without the BaseResponseBean wrapper, for the roomId path
     * segment.
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/ktv/room/{roomId}/access")
    Observable<RoomRelationBean> getRoomAccess(@Path("roomId") long roomId);

    /**
     * 获取房间抽屉栏分组
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/live-go-service-v1/ktv/drawer-groups")
    Observable<DrawerGroupResponse> getDrawerGroups(@Query("room_id") long roomId);

    /**
     * 获取房间内图片上传成功后的回调
     *
     * @param photoBean PhotoSuccessBean
     */
    @POST("/api/v17/android/{flavor}/{language}/phone/{density}/ktv/photos/success/room")
    Observable<EmptyResponse> reportPhotoUploadSuccess(@Body PhotoSuccessBean photoBean);

    /**
     * 获取房间内图片上传地址
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/ktv/photos/get-upload-urls")
    Observable<PhotoListBean> getPhotoUploadUrls(@Query("room_id") long roomId);

    /**
     * 批量获取用户信息
     */
    @POST("/api/v17/android/{flavor}/{language}/phone/{density}/app/user-info")
    Observable<List<UserModel>> getUserInfos(@Body List<Long> lis);

    /**
     * Sends the LatencyRequest as the POST body through the converter chain and emits the decoded
     * LatencyResponse.
     */
    @POST("/api/v17/android/{flavor}/{language}/phone/{density}/android/latency")
    Observable<LatencyResponse> reportLatency(@Body LatencyRequest payload);

    /**
     * 获取推荐房间
     */
    @GET("/api/v17/android/{flavor}/{language}/phone/{density}/daily_task/get_recommend_ktv")
    Observable<CaldeVioTaskDeepLinkBean> getRecommendKtv(@Query("role") String mState);

    /**
     * 预加好友
     */
    @POST("/api/v1/social/friend/pre/add")
    Observable<Response<Void>> preAddFriend(@Body AddFriendBean addFriendBean);

    /**
     * 加好友时获取申请状态相关信息
     */
    @POST("/api/v1/social/user/info")
    Observable<FriendStatus> queryFriendStatus(@Body QueryFriend addQueryBean);

    /**
     * Like the other social calls, this path has no flavor, language or density segments; the
     * request object is sent as the POST body.
     */
    @POST("/api/v1/social/list")
    Observable<FriendListResponse> getFriendList(@Body FriendListRequest friendListRequest);
}
