/*
 * Decodes a room common message into its string type and content. Both are copied straight from
 * the proto with no further interpretation, and the base class does the parsing and logging.
 */
package com.caldevio.sdk.smgateway.bean.incrsync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smsync$CommonMsg;

/**
 * 增量消息 房间内部公共消息
 */
public class IncrSyncRoomCommon extends IncrSyncData<Smsync$CommonMsg> {

  public String type;
  public String content;

  public IncrSyncRoomCommon(byte[] data) throws InvalidProtocolBufferException {
    super(data);
  }

  @Override protected void handleIncrSyncData(Smsync$CommonMsg proto)
      throws InvalidProtocolBufferException {
    // Proto string getters return an empty string, not null, for unset fields, so type and content
    // are never null once parsing succeeds.
    this.type = proto.getType();
    this.content = proto.getContent();
  }

  @Override public String toString() {
    return super.toString() + "IncrSyncRoomCommon{" +
        "type='" + type + '\'' +
        ", content='" + content + '\'' +
        '}';
  }

  @Override protected Smsync$CommonMsg parseData(byte[] data)
      throws InvalidProtocolBufferException {
    return Smsync$CommonMsg.parseFrom(data);
  }
}
