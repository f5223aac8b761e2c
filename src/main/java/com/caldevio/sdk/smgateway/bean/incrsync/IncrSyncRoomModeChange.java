/*
 * Decodes a room mode change message, keeping only the target mode as its raw enum number in
 * roomMode.
 */
package com.caldevio.sdk.smgateway.bean.incrsync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smsync$RoomModeChangeMsg;

public class IncrSyncRoomModeChange extends IncrSyncData<Smsync$RoomModeChangeMsg> {

  public int roomMode;

  public IncrSyncRoomModeChange(byte[] data) throws InvalidProtocolBufferException {
    super(data);
  }

  @Override public String toString() {
    return super.toString() + "IncrSyncRoomModeChange{" +
        "roomMode=" + roomMode +
        '}';
  }

  @Override protected void handleIncrSyncData(Smsync$RoomModeChangeMsg proto)
      throws InvalidProtocolBufferException {
    // getChangeToModeValue returns the wire integer, so mode numbers the generated enum does not
    // know are still kept.
    this.roomMode = proto.getChangeToModeValue();
  }

  @Override protected Smsync$RoomModeChangeMsg parseData(byte[] data)
      throws InvalidProtocolBufferException {
    return Smsync$RoomModeChangeMsg.parseFrom(data);
  }
}
