/*
 * Gateway events come in through the typed on methods, each carrying its own body class.
 * onSendText and buildComment work in the other direction, from the user's text toward the room.
 * getMessageItems exposes the MessageItems object the implementation holds. As a
 * StartStopListener, the presenter also follows its page's start and stop calls.
 */
package com.caldevio.sdk.room.callback;

import com.caldevio.sdk.bean.MessageCommentBean;
import com.caldevio.sdk.bean.RedEnvelopeMsgBean;
import com.caldevio.sdk.bean.RoomTaskCommMessageBean;
import com.caldevio.sdk.dialog.StartStopListener;
import com.caldevio.sdk.room.bean.MessageItems;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomGift;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomProp;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatChange;
import com.caldevio.sdk.smgateway.bean.multichat.SeatSongMsg;
import com.caldevio.sdk.smgateway.bean.response.JoinRoomRes;

import java.util.List;

/**
 * The room chat presenter: turns the room's gateway events into chat list entries and sends the
 * user's comments.
 */
public interface RoomMessageListener extends StartStopListener {
    void onUserJoin(UserInfo userInfo);

    boolean onSendText(String text, boolean local, boolean enableCheck);

    MessageCommentBean buildComment(String text, List<UserInfo> users);

    MessageItems getMessageItems();

    void onUsersAdded(List<UserInfo> users);

    void onUsersRemoved(List<UserInfo> users);

    void onRoomCommand(RoomMessageCommand body);

    void onRefreshRoom();

    void onSeatSong(SeatSongMsg body);

    void onSeatChange(IncrSyncRoomSeatChange body);

    void onTaskMessage(RoomTaskCommMessageBean body);

    /**
     * Takes an untyped message, so the implementation has to check the runtime type itself before
     * using it.
     */
    void onMessageReceived(Object message);

    void onRedEnvelope(RedEnvelopeMsgBean body);

    void onRoomCommandSent(RoomMessageCommand body);

    void onPropUpdate(IncrSyncRoomProp message);

    void onGiftUpdate(IncrSyncRoomGift message);

    void onJoinResult(JoinRoomRes res, boolean isSourceLink);
}
