package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class Smcgi$VocalPrepareStartGameRequest extends GeneratedMessageLite <Smcgi$VocalPrepareStartGameRequest, Smcgi$VocalPrepareStartGameRequest .VocalPrepareStartGameRequestBuilder > implements MessageLiteOrBuilder {
  private Smcgi$VocalPrepareStartGameRequest() {
    roomToken_ = "";
  }
  public static final int BASE_FIELD_NUMBER = 1;
  private Smcgi$BaseRequest base_;
  public boolean hasBase() {
    return base_ != null;
  }
  public Smcgi$BaseRequest getBase() {
    return base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : base_;
  }
  private void setBase(Smcgi$BaseRequest value) {
      value.getClass();
  base_ = value;
    
    }
  private void mergeBase(Smcgi$BaseRequest value) {
      value.getClass();
  if (base_ != null &&
        base_ != Smcgi$BaseRequest.getDefaultInstance()) {
      base_ =Smcgi$BaseRequest.newBuilder(base_).mergeFrom(value).buildPartial();
    } else {
      base_ = value;
    }
    
  }
  private void clearBase() {  base_ = null;
    
  }

  public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
  private String roomToken_;
  /**
   * @return The roomToken.
   */
  public String getRoomToken() {
    return roomToken_;
  }
  /**
   * @return The bytes for roomToken.
   */
  public ByteString
      getRoomTokenBytes() {
    return ByteString.copyFromUtf8(roomToken_);
  }
  /**
   * @param value The roomToken to set.
   */
  private void setRoomToken(
      String value) {
    value.getClass();
  roomToken_ = value;
    }
  private void clearRoomToken() {
    
    roomToken_ = getDefaultInstance().getRoomToken();
  }
  /**
   * @param value The bytes for roomToken to set.
   */
  private void setRoomTokenBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
      roomToken_ = value.toStringUtf8();
    
  }

  public static final int GAME_TYPE_FIELD_NUMBER = 3;
  private int gameType_;
  /**
   * @return The gameType.
   */
  public int getGameType() {
    return gameType_;
  }
  /**
   * @param value The gameType to set.
   */
  private void setGameType(int value) {
    
    gameType_ = value;
  }
  private void clearGameType() {
    
    gameType_ = 0;
  }

  public static final int REQ_ID_FIELD_NUMBER = 4;
  private int reqId_;
  /**
   * @return The reqId.
   */
  public int getReqId() {
    return reqId_;
  }
  /**
   * @param value The reqId to set.
   */
  private void setReqId(int value) {
    
    reqId_ = value;
  }
  private void clearReqId() {
    
    reqId_ = 0;
  }

  public static Smcgi$VocalPrepareStartGameRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$VocalPrepareStartGameRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$VocalPrepareStartGameRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$VocalPrepareStartGameRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$VocalPrepareStartGameRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$VocalPrepareStartGameRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$VocalPrepareStartGameRequest parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$VocalPrepareStartGameRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$VocalPrepareStartGameRequest parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$VocalPrepareStartGameRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$VocalPrepareStartGameRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$VocalPrepareStartGameRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static VocalPrepareStartGameRequestBuilder newBuilder() {
    return (VocalPrepareStartGameRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static VocalPrepareStartGameRequestBuilder newBuilder(Smcgi$VocalPrepareStartGameRequest prototype) {
    return (VocalPrepareStartGameRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class VocalPrepareStartGameRequestBuilder extends
      GeneratedMessageLite.Builder<
        Smcgi$VocalPrepareStartGameRequest, VocalPrepareStartGameRequestBuilder> implements
      MessageLiteOrBuilder {
    private VocalPrepareStartGameRequestBuilder() {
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
        return new Smcgi$VocalPrepareStartGameRequest();
      }
      case NEW_BUILDER: {
        return new VocalPrepareStartGameRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "base_",
            "roomToken_",
            "gameType_",
            "reqId_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0004\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Smcgi$VocalPrepareStartGameRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$VocalPrepareStartGameRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smcgi$VocalPrepareStartGameRequest>(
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


  private static final Smcgi$VocalPrepareStartGameRequest DEFAULT_INSTANCE;
  static {
    Smcgi$VocalPrepareStartGameRequest defaultInstance = new Smcgi$VocalPrepareStartGameRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$VocalPrepareStartGameRequest.class, defaultInstance);
  }

  public static Smcgi$VocalPrepareStartGameRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smcgi$VocalPrepareStartGameRequest> PARSER;

  public static com.google.protobuf.Parser<Smcgi$VocalPrepareStartGameRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
