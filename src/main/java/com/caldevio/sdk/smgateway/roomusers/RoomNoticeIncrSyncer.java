/*
 * Turns room notice sync packets into typed objects and forwards them to a single
 * RoomNoticeListener. parseSyncData maps seven packet type strings to IncrSyncData subclasses
 * built from the bytes. dispatchSyncData casts by the same type string and calls the matching
 * listener method, so a new type must be added to both switches and to the interface.
 * Notifications are dropped while no listener is set or after detachApi, and a gift without a
 * playGift is only logged.
 */
package com.caldevio.sdk.smgateway.roomusers;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncData;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomBarrage;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomCommon;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomGift;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomModeChange;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomProp;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatChange;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatSong;

public class RoomNoticeIncrSyncer extends IncrSyncController {

    private RoomNoticeListener listener;

    public RoomNoticeIncrSyncer(long sourceId) {
        super(sourceId);
    }

    @Override
    protected IncrSyncData parseSyncData(String type, byte[] data)
            throws InvalidProtocolBufferException {
        // Any other type string yields null and builds nothing; protobuf parse errors from the
        // constructors are passed up to the caller.
        switch (type) {
            case "barrage":
                return new IncrSyncRoomBarrage(data);
            case "send_gift":
                return new IncrSyncRoomGift(data);
            case "send_prop":
                return new IncrSyncRoomProp(data);
            case "common_msg":
                return new IncrSyncRoomCommon(data);
            case "room_mode_change":
                return new IncrSyncRoomModeChange(data);
            case "room_seat_change":
                return new IncrSyncRoomSeatChange(data);
            case "room_seat_song":
                return new IncrSyncRoomSeatSong(data);
            default:
                return null;
        }
    }

    @Override
    public void detachApi() {
        // The listener is cleared along with the api, so no notifications reach it afterwards.
        super.detachApi();
        listener = null;
    }

    @Override
    protected void onSyncComplete() {
        FileLogger.info("RoomNoticeIncrSyncer", "onSyncComplete");
    }

    @Override
    protected final void dispatchSyncData(String type, IncrSyncData data) {
        switch (type) {
            case "barrage":
                notifyBarrage((IncrSyncRoomBarrage) data);
                break;
            case "send_gift":
                notifyGift((IncrSyncRoomGift) data);
                break;
            case "send_prop":
                notifyProp((IncrSyncRoomProp) data);
                break;
            case "common_msg":
                notifyCommonMsg((IncrSyncRoomCommon) data);
                break;
            case "room_mode_change":
                notifyModeChange((IncrSyncRoomModeChange) data);
                break;
            case "room_seat_change":
                notifySeatChange((IncrSyncRoomSeatChange) data);
                break;
            case "room_seat_song":
                notifySeatSong((IncrSyncRoomSeatSong) data);
                break;
        }
    }

    @Override
    protected String getSourceName() {
        return "notice_source";
    }

    private void notifyCommonMsg(IncrSyncRoomCommon common) {
        if (listener != null) {
            listener.onCommonMsg(common.type, common.content);
        }
    }

    private void notifyGift(IncrSyncRoomGift gift) {
        // A gift whose playGift is null is not delivered, even when a listener is set.
        if (gift.playGift != null) {
            if (listener != null) {
                listener.onGift(gift);
            }
        } else {
            Logger.info("receive gift local not found");
        }
    }

    private void notifyBarrage(IncrSyncRoomBarrage barrage) {
        if (listener != null) {
            listener.onBarrage(barrage);
        }
    }

    private void notifyProp(IncrSyncRoomProp prop) {
        if (listener != null) {
            listener.onProp(prop);
        }
    }

    private void notifyModeChange(IncrSyncRoomModeChange modeChange) {
        if (listener != null) {
            listener.onModeChange(modeChange);
        }
    }

    private void notifySeatChange(IncrSyncRoomSeatChange seatChange) {
        if (listener != null) {
            listener.onSeatChange(seatChange);
        }
    }

    private void notifySeatSong(IncrSyncRoomSeatSong seatSong) {
        if (listener != null) {
            listener.onSeatSong(seatSong);
        }
    }

    /**
     * Only one listener is held, so a new one replaces the old, and passing null stops delivery.
     */
    public void setListener(RoomNoticeListener listener) {
        this.listener = listener;
    }

    /**
     * One callback per packet type; common messages arrive as their type and content strings
     * rather than as the parsed object.
     */
    public interface RoomNoticeListener {
        void onCommonMsg(String type, String content);

        void onBarrage(IncrSyncRoomBarrage data);

        void onGift(IncrSyncRoomGift giftData);

        void onProp(IncrSyncRoomProp prop);

        void onModeChange(IncrSyncRoomModeChange modeChange);

        void onSeatChange(IncrSyncRoomSeatChange seatChange);

        void onSeatSong(IncrSyncRoomSeatSong seatSong);
    }
}
