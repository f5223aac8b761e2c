package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code smsync.RoomSeatChangeMsg}
 */
public final class Smsync$RoomSeatChangeMsg extends
        GeneratedMessageLite<Smsync$RoomSeatChangeMsg, Smsync$RoomSeatChangeMsg.Builder> implements
        MessageLiteOrBuilder {
  private Smsync$RoomSeatChangeMsg() {
    opUserName_ = "";
    targetUserName_ = "";
  }
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <pre>
   * 房间座位变化的消息
   * </pre>
   *
   * <code>.smsync.KTVSEATCHANGE_TYPE type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  public int getTypeValue() {
    return type_;
  }
  /**
   * <pre>
   * 房间座位变化的消息
   * </pre>
   *
   * <code>.smsync.KTVSEATCHANGE_TYPE type = 1;</code>
   * @return The type.
   */
  public Smsync$KTVSEATCHANGE_TYPE getType() {
    Smsync$KTVSEATCHANGE_TYPE result = Smsync$KTVSEATCHANGE_TYPE.forNumber(type_);
    return result == null ? Smsync$KTVSEATCHANGE_TYPE.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 房间座位变化的消息
   * </pre>
   *
   * <code>.smsync.KTVSEATCHANGE_TYPE type = 1;</code>
   * @param value The enum numeric value on the wire for type to set.
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  /**
   * <pre>
   * 房间座位变化的消息
   * </pre>
   *
   * <code>.smsync.KTVSEATCHANGE_TYPE type = 1;</code>
   * @param value The type to set.
   */
  private void setType(Smsync$KTVSEATCHANGE_TYPE value) {
    type_ = value.getNumber();
    
  }
  /**
   * <pre>
   * 房间座位变化的消息
   * </pre>
   *
   * <code>.smsync.KTVSEATCHANGE_TYPE type = 1;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public static final int SEAT_ID_FIELD_NUMBER = 2;
  private int seatId_;
  /**
   * <pre>
   * 座位Id
   * </pre>
   *
   * <code>uint32 seat_id = 2;</code>
   * @return The seatId.
   */
  public int getSeatId() {
    return seatId_;
  }
  /**
   * <pre>
   * 座位Id
   * </pre>
   *
   * <code>uint32 seat_id = 2;</code>
   * @param value The seatId to set.
   */
  private void setSeatId(int value) {
    
    seatId_ = value;
  }
  /**
   * <pre>
   * 座位Id
   * </pre>
   *
   * <code>uint32 seat_id = 2;</code>
   */
  private void clearSeatId() {
    
    seatId_ = 0;
  }

  public static final int OP_UID_FIELD_NUMBER = 3;
  private long opUid_;
  /**
   * <pre>
   * 操作人员Id
   * </pre>
   *
   * <code>uint64 op_uid = 3;</code>
   * @return The opUid.
   */
  public long getOpUid() {
    return opUid_;
  }
  /**
   * <pre>
   * 操作人员Id
   * </pre>
   *
   * <code>uint64 op_uid = 3;</code>
   * @param value The opUid to set.
   */
  private void setOpUid(long value) {
    
    opUid_ = value;
  }
  /**
   * <pre>
   * 操作人员Id
   * </pre>
   *
   * <code>uint64 op_uid = 3;</code>
   */
  private void clearOpUid() {
    
    opUid_ = 0L;
  }

  public static final int TARGET_UID_FIELD_NUMBER = 4;
  private long targetUid_;
  /**
   * <pre>
   * 座位占位人员Id
   * </pre>
   *
   * <code>uint64 target_uid = 4;</code>
   * @return The targetUid.
   */
  public long getTargetUid() {
    return targetUid_;
  }
  /**
   * <pre>
   * 座位占位人员Id
   * </pre>
   *
   * <code>uint64 target_uid = 4;</code>
   * @param value The targetUid to set.
   */
  private void setTargetUid(long value) {
    
    targetUid_ = value;
  }
  /**
   * <pre>
   * 座位占位人员Id
   * </pre>
   *
   * <code>uint64 target_uid = 4;</code>
   */
  private void clearTargetUid() {
    
    targetUid_ = 0L;
  }

  public static final int STARTLIGHT_FIELD_NUMBER = 5;
  private long startlight_;
  /**
   * <pre>
   *开灯状态
   * </pre>
   *
   * <code>uint64 startlight = 5;</code>
   * @return The startlight.
   */
  public long getStartlight() {
    return startlight_;
  }
  /**
   * <pre>
   *开灯状态
   * </pre>
   *
   * <code>uint64 startlight = 5;</code>
   * @param value The startlight to set.
   */
  private void setStartlight(long value) {
    
    startlight_ = value;
  }
  /**
   * <pre>
   *开灯状态
   * </pre>
   *
   * <code>uint64 startlight = 5;</code>
   */
  private void clearStartlight() {
    
    startlight_ = 0L;
  }

  public static final int OP_USER_NAME_FIELD_NUMBER = 6;
  private String opUserName_;
  /**
   * <pre>
   * 操作人员名称
   * </pre>
   *
   * <code>string op_user_name = 6;</code>
   * @return The opUserName.
   */
  public String getOpUserName() {
    return opUserName_;
  }
  /**
   * <pre>
   * 操作人员名称
   * </pre>
   *
   * <code>string op_user_name = 6;</code>
   * @return The bytes for opUserName.
   */
  public ByteString
      getOpUserNameBytes() {
    return ByteString.copyFromUtf8(opUserName_);
  }
  /**
   * <pre>
   * 操作人员名称
   * </pre>
   *
   * <code>string op_user_name = 6;</code>
   * @param value The opUserName to set.
   */
  private void setOpUserName(
      String value) {
    value.getClass();
  
    opUserName_ = value;
  }
  /**
   * <pre>
   * 操作人员名称
   * </pre>
   *
   * <code>string op_user_name = 6;</code>
   */
  private void clearOpUserName() {

    opUserName_ = getDefaultInstance().getOpUserName();
  }
  /**
   * <pre>
   * 操作人员名称
   * </pre>
   *
   * <code>string op_user_name = 6;</code>
   * @param value The bytes for opUserName to set.
   */
  private void setOpUserNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    opUserName_ = value.toStringUtf8();
    
  }

  public static final int TARGET_USER_NAME_FIELD_NUMBER = 7;
  private String targetUserName_;
  /**
   * <pre>
   * 占位人员名称
   * </pre>
   *
   * <code>string target_user_name = 7;</code>
   * @return The targetUserName.
   */
  public String getTargetUserName() {
    return targetUserName_;
  }
  /**
   * <pre>
   * 占位人员名称
   * </pre>
   *
   * <code>string target_user_name = 7;</code>
   * @return The bytes for targetUserName.
   */
  public ByteString
      getTargetUserNameBytes() {
    return ByteString.copyFromUtf8(targetUserName_);
  }
  /**
   * <pre>
   * 占位人员名称
   * </pre>
   *
   * <code>string target_user_name = 7;</code>
   * @param value The targetUserName to set.
   */
  private void setTargetUserName(
      String value) {
    value.getClass();
  
    targetUserName_ = value;
  }
  /**
   * <pre>
   * 占位人员名称
   * </pre>
   *
   * <code>string target_user_name = 7;</code>
   */
  private void clearTargetUserName() {

    targetUserName_ = getDefaultInstance().getTargetUserName();
  }
  /**
   * <pre>
   * 占位人员名称
   * </pre>
   *
   * <code>string target_user_name = 7;</code>
   * @param value The bytes for targetUserName to set.
   */
  private void setTargetUserNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    targetUserName_ = value.toStringUtf8();
    
  }

  public static Smsync$RoomSeatChangeMsg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smsync$RoomSeatChangeMsg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smsync$RoomSeatChangeMsg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smsync$RoomSeatChangeMsg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smsync$RoomSeatChangeMsg parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smsync$RoomSeatChangeMsg parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smsync$RoomSeatChangeMsg parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smsync$RoomSeatChangeMsg parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smsync$RoomSeatChangeMsg parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smsync$RoomSeatChangeMsg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smsync$RoomSeatChangeMsg parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Smsync$RoomSeatChangeMsg prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code smsync.RoomSeatChangeMsg}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Smsync$RoomSeatChangeMsg, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smsync$RoomSeatChangeMsg();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "type_",
            "seatId_",
            "opUid_",
            "targetUid_",
            "startlight_",
            "opUserName_",
            "targetUserName_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\f\u0002\u000b" +
              "\u0003\u0003\u0004\u0003\u0005\u0003\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Smsync$RoomSeatChangeMsg> parser = PARSER;
        if (parser == null) {
          synchronized (Smsync$RoomSeatChangeMsg.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smsync$RoomSeatChangeMsg>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Smsync$RoomSeatChangeMsg DEFAULT_INSTANCE;
  static {
    Smsync$RoomSeatChangeMsg defaultInstance = new Smsync$RoomSeatChangeMsg();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smsync$RoomSeatChangeMsg.class, defaultInstance);
  }

  public static Smsync$RoomSeatChangeMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smsync$RoomSeatChangeMsg> PARSER;

  public static Parser<Smsync$RoomSeatChangeMsg> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
