/*
 * Decodes a seat change message into a change type, the seat id, the operating and target users'
 * uids and names, and a starlight value, all copied straight from the proto. It supports shallow
 * copies through clone. Its toString leaves out the base class prefix that the other message types
 * print.
 */
package com.caldevio.sdk.smgateway.bean.incrsync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smsync$RoomSeatChangeMsg;

/**
 * 房间麦位变更
 */
public class IncrSyncRoomSeatChange extends IncrSyncData<Smsync$RoomSeatChangeMsg>
    implements Cloneable {

  public int type;
  public int seatId;
  public long opUid;
  public long targetUid;
  public long startLight;
  public String opUserName;
  public String targetUserName;

  public IncrSyncRoomSeatChange(byte[] data) throws InvalidProtocolBufferException {
    super(data);
  }

  /**
   * 浅拷贝
   */
  @Override public Object clone() throws CloneNotSupportedException {
    // Object.clone copies the field values, so the copy shares the two String fields; every other
    // field is a primitive.
    return super.clone();
  }

  @Override public String toString() {
    return "IncrSyncRoomSeatChange{" +
        "type=" + type +
        ", seatId=" + seatId +
        ", opUid=" + opUid +
        ", targetUid=" + targetUid +
        ", startLight=" + startLight +
        ", opUserName=" + opUserName +
        ", targetUserName=" + targetUserName +
        '}';
  }

  @Override protected void handleIncrSyncData(Smsync$RoomSeatChangeMsg proto)
      throws InvalidProtocolBufferException {
    this.seatId = proto.getSeatId();
    this.opUid = proto.getOpUid();
    this.targetUid = proto.getTargetUid();
    // The proto's startlight field is stored here as startLight.
    this.startLight = proto.getStartlight();
    // The raw wire number of the change type enum is kept, so values unknown to the enum are not
    // lost.
    this.type = proto.getTypeValue();
    this.opUserName = proto.getOpUserName();
    this.targetUserName = proto.getTargetUserName();
  }

  @Override protected Smsync$RoomSeatChangeMsg parseData(byte[] data)
      throws InvalidProtocolBufferException {
    return Smsync$RoomSeatChangeMsg.parseFrom(data);
  }
}
