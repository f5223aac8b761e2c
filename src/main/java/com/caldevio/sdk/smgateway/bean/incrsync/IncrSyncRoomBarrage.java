/*
 * Decodes a barrage message into the sender's uid and nickname, the source room, the barrage type,
 * a gift id, the message text and its type, plus optional decoration info. It then resolves the
 * sender to a UserInfo through UserInfoCache. Parsing, debug printing and file logging come from
 * the base constructor.
 */
package com.caldevio.sdk.smgateway.bean.incrsync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smsync$BarrageMsg;
import com.caldevio.sdk.smgateway.bean.DecoInfo;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;

public class IncrSyncRoomBarrage extends IncrSyncData<Smsync$BarrageMsg> {

  /**
   * Values expected in barrageType, which holds the raw wire number of the proto enum.
   */
  public interface BarrageType {

    int NORMAL = 0;//普通弹幕
    int SYSTEM = 1;//房间内系统弹幕
    int GLOBAL_SYSTEM = 2;//全服系统弹幕

  }

  /**
   * Values expected in msgType.
   */
  public interface MsgType {

    int NORMAL = 1;// 标识普通消息
  }

  public long fromUid;
  public long fromRoomId;
  public int barrageType;
  public int giftId;
  public String msg;// 消息字段
  public int msgType;// 消息类型，参考MsgType
  public String fromNickName;
  public DecoInfo decoInfo;
  public UserInfo userInfo;

  public IncrSyncRoomBarrage(byte[] data) throws InvalidProtocolBufferException {
    super(data);
  }

  @Override public String toString() {
    return super.toString() + "IncrSyncRoomBarrage{" +
        "fromUid=" + fromUid +
        ", fromRoomId=" + fromRoomId +
        ", barrageType=" + barrageType +
        ", giftId=" + giftId +
        ", msg='" + msg + '\'' +
        ", msgType=" + msgType +
        ", fromNickName='" + fromNickName + '\'' +
        ", decoInfo=" + decoInfo +
        ", userInfo=" + userInfo +
        '}';
  }

  @Override protected void handleIncrSyncData(Smsync$BarrageMsg proto)
      throws InvalidProtocolBufferException {
    this.fromUid = proto.getFromUid();
    this.fromRoomId = proto.getFromRoomId();
    // getBarrageTypeValue returns the wire integer, so numbers outside BarrageType are kept as
    // they are rather than mapped to an unrecognized enum constant.
    this.barrageType = proto.getBarrageTypeValue();
    this.giftId = proto.getGiftId();
    this.msg = proto.getMsg();
    this.msgType = proto.getMsgType();
    this.fromNickName = proto.getFromNick();
    // decoInfo stays null when the message carries no decoration info.
    if (proto.hasDecoInfo()) {
      this.decoInfo = new DecoInfo().parseProto(proto.getDecoInfo());
    }

    // This reads fromUid and fromNickName, so it must stay after the lines that set them.
    this.userInfo = UserInfoCache.getInstance().getOrCreateUserInfo(fromUid, fromNickName);
  }

  @Override protected Smsync$BarrageMsg parseData(byte[] data)
      throws InvalidProtocolBufferException {
    return Smsync$BarrageMsg.parseFrom(data);
  }
}
