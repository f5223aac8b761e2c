/*
 * Decodes a room user change message into two lists, users who were added and users who were
 * removed, plus the online user count. Each list entry is converted one by one through
 * UserInfo.parseProto. log2File is overridden with an empty body, so these messages are never
 * written to the file log.
 */
package com.caldevio.sdk.smgateway.bean.incrsync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smsync$RoomUsersChangeMsg;
import com.caldevio.sdk.proto.Smuser$UserInfo;
import com.caldevio.sdk.smgateway.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户进出房间后台同步消息映射
 */

public class IncrSyncRoomUsers extends IncrSyncData<Smsync$RoomUsersChangeMsg> {

  public List<UserInfo> addUsers;
  public List<UserInfo> removeUsers;
  public int onlineUser;

  public IncrSyncRoomUsers(byte[] data) throws InvalidProtocolBufferException {
    super(data);
  }

  @Override public String toString() {
    return super.toString() + "IncrSyncRoomUsersRes{" +
        "addUsers=" + addUsers +
        ", removeUsers=" + removeUsers +
        ", onlineUser=" + onlineUser +
        '}';
  }

  @Override protected void handleIncrSyncData(Smsync$RoomUsersChangeMsg proto)
      throws InvalidProtocolBufferException {
    // Both lists are created before they are filled, so they are empty rather than null when the
    // proto has no entries.
    this.addUsers = new ArrayList<>();
    List<Smuser$UserInfo> addUserList = proto.getAddUsersList();
    if (addUserList != null && addUserList.size() > 0) {
      for (Smuser$UserInfo addUser : addUserList) {
        UserInfo user = new UserInfo();
        user.parseProto(addUser);
        this.addUsers.add(user);
      }
    }
    this.removeUsers = new ArrayList<>();
    List<Smuser$UserInfo> removeUserList = proto.getRemoveUsersList();
    // The removed users are built the same way as the added ones, in proto order.
    if (removeUserList != null && removeUserList.size() > 0) {
      for (Smuser$UserInfo addUser : removeUserList) {
        UserInfo user = new UserInfo();
        user.parseProto(addUser);
        this.removeUsers.add(user);
      }
    }
    // The online count is copied as sent and is not derived from the sizes of the two lists.
    this.onlineUser = proto.getOnlineUser();
  }

  @Override protected Smsync$RoomUsersChangeMsg parseData(byte[] data)
      throws InvalidProtocolBufferException {
    return Smsync$RoomUsersChangeMsg.parseFrom(data);
  }

  @Override protected void log2File() {
  }
}
