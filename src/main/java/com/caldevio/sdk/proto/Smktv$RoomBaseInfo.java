package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class Smktv$RoomBaseInfo extends
        GeneratedMessageLite<Smktv$RoomBaseInfo, Smktv$RoomBaseInfo.RoomBaseInfoBuilder> implements
        MessageLiteOrBuilder {
  private Smktv$RoomBaseInfo() {
  }

  public static final int ROOM_MODE_FIELD_NUMBER = 1;
  private int roomMode_;

  public int getRoomModeValue() {
    return roomMode_;
  }

  private void setRoomModeValue(int value) {
    roomMode_ = value;
  }

  public Smenum$ROOM_MODE getRoomMode() {
    Smenum$ROOM_MODE result = Smenum$ROOM_MODE.forNumber(roomMode_);
    return result == null ? Smenum$ROOM_MODE.UNRECOGNIZED : result;
  }

  private void setRoomMode(Smenum$ROOM_MODE value) {
    roomMode_ = value.getNumber();

  }

  private void clearRoomMode() {

    roomMode_ = 0;
  }

  public static final int SHOW_USER_LIMIT_FIELD_NUMBER = 2;
  private long showUserLimit_;

  public long getShowUserLimit() {
    return showUserLimit_;
  }

  private void setShowUserLimit(long value) {

    showUserLimit_ = value;
  }

  private void clearShowUserLimit() {

    showUserLimit_ = 0L;
  }

  public static final int OWNER_FIELD_NUMBER = 3;
  private long owner_;

  public long getOwner() {
    return owner_;
  }

  private void setOwner(long value) {

    owner_ = value;
  }

  private void clearOwner() {

    owner_ = 0L;
  }

  public static final int STARLIGHT_FIELD_NUMBER = 4;
  private long starlight_;

  public long getStarlight() {
    return starlight_;
  }

  private void setStarlight(long value) {

    starlight_ = value;
  }

  private void clearStarlight() {

    starlight_ = 0L;
  }

  public static final int USER_LIMIT_FIELD_NUMBER = 5;
  private long userLimit_;

  public long getUserLimit() {
    return userLimit_;
  }

  private void setUserLimit(long value) {

    userLimit_ = value;
  }

  private void clearUserLimit() {

    userLimit_ = 0L;
  }

  public static final int REAL_ROOM_ID_FIELD_NUMBER = 6;
  private long realRoomId_;

  public long getRealRoomId() {
    return realRoomId_;
  }

  private void setRealRoomId(long value) {

    realRoomId_ = value;
  }

  private void clearRealRoomId() {

    realRoomId_ = 0L;
  }

  public static Smktv$RoomBaseInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smktv$RoomBaseInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smktv$RoomBaseInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smktv$RoomBaseInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smktv$RoomBaseInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smktv$RoomBaseInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smktv$RoomBaseInfo parseFrom(java.io.InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smktv$RoomBaseInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smktv$RoomBaseInfo parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smktv$RoomBaseInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smktv$RoomBaseInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smktv$RoomBaseInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RoomBaseInfoBuilder newBuilder() {
    return (RoomBaseInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static RoomBaseInfoBuilder newBuilder(Smktv$RoomBaseInfo prototype) {
    return (RoomBaseInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class RoomBaseInfoBuilder extends
      GeneratedMessageLite.Builder<
          Smktv$RoomBaseInfo, RoomBaseInfoBuilder> implements
      MessageLiteOrBuilder {
    private RoomBaseInfoBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smktv$RoomBaseInfo();
      }
      case NEW_BUILDER: {
        return new RoomBaseInfoBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "roomMode_",
            "showUserLimit_",
            "owner_",
            "starlight_",
            "userLimit_",
            "realRoomId_",
          };
          // Field layout descriptor read by the lite runtime, in the order of the names above
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u0002" +
              "\u0003\u0003\u0004\u0003\u0005\u0002\u0006\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Smktv$RoomBaseInfo> parser = PARSER;
        if (parser == null) {
          synchronized (Smktv$RoomBaseInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smktv$RoomBaseInfo>(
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


  private static final Smktv$RoomBaseInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Smktv$RoomBaseInfo();
    GeneratedMessageLite.registerDefaultInstance(
      Smktv$RoomBaseInfo.class, DEFAULT_INSTANCE);
  }

  public static Smktv$RoomBaseInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smktv$RoomBaseInfo> PARSER;

  public static Parser<Smktv$RoomBaseInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
