package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class Smcgi$PreJoinRoomRequest extends
    GeneratedMessageLite<
        Smcgi$PreJoinRoomRequest, Smcgi$PreJoinRoomRequest.PreJoinRoomRequestBuilder> implements
    MessageLiteOrBuilder {
  private Smcgi$PreJoinRoomRequest() {
    password_ = "";
  }
  public static final int BASE_FIELD_NUMBER = 1;
  private Smcgi$BaseRequest base_;
  /**
   * <pre>
   * 基础参数
   * </pre>
   */
  public boolean hasBase() {
    return base_ != null;
  }
  /**
   * <pre>
   * 基础参数
   * </pre>
   */
  public Smcgi$BaseRequest getBase() {
    return base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : base_;
  }
  /**
   * <pre>
   * 基础参数
   * </pre>
   */
  private void setBase(Smcgi$BaseRequest value) {
    value.getClass();
    base_ = value;
    
    }
  /**
   * <pre>
   * 基础参数
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeBase(Smcgi$BaseRequest value) {
    value.getClass();
    if (base_ != null &&
        base_ != Smcgi$BaseRequest.getDefaultInstance()) {
      base_ =
        Smcgi$BaseRequest.newBuilder(base_).mergeFrom(value).buildPartial();
    } else {
      base_ = value;
    }
    
  }
  /**
   * <pre>
   * 基础参数
   * </pre>
   */
  private void clearBase() {  base_ = null;
    
  }

  public static final int ROOM_ID_FIELD_NUMBER = 2;
  private long roomId_;
  public long getRoomId() {
    return roomId_;
  }
  private void setRoomId(long value) {
    
    roomId_ = value;
  }
  private void clearRoomId() {
    
    roomId_ = 0L;
  }

  public static final int USER_ID_FIELD_NUMBER = 3;
  private long userId_;
  /**
   * <pre>
   * 用户Id
   * </pre>
   */
  public long getUserId() {
    return userId_;
  }
  /**
   * <pre>
   * 用户Id
   * </pre>
   */
  private void setUserId(long value) {
    
    userId_ = value;
  }
  /**
   * <pre>
   * 用户Id
   * </pre>
   */
  private void clearUserId() {
    
    userId_ = 0L;
  }

  public static final int PASSWORD_FIELD_NUMBER = 4;
  private String password_;
  /**
   * <pre>
   * 预加入房间密码
   * </pre>
   */
  public String getPassword() {
    return password_;
  }
  /**
   * <pre>
   * 预加入房间密码
   * </pre>
   */
  public ByteString
      getPasswordBytes() {
    return ByteString.copyFromUtf8(password_);
  }
  /**
   * <pre>
   * 预加入房间密码
   * </pre>
   */
  private void setPassword(
      String value) {
    value.getClass();
  
    password_ = value;
  }
  /**
   * <pre>
   * 预加入房间密码
   * </pre>
   */
  private void clearPassword() {
    
    password_ = getDefaultInstance().getPassword();
  }
  /**
   * <pre>
   * 预加入房间密码
   * </pre>
   */
  private void setPasswordBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    password_ = value.toStringUtf8();
    
  }

  public static Smcgi$PreJoinRoomRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$PreJoinRoomRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$PreJoinRoomRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$PreJoinRoomRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$PreJoinRoomRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smcgi$PreJoinRoomRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$PreJoinRoomRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$PreJoinRoomRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$PreJoinRoomRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smcgi$PreJoinRoomRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Smcgi$PreJoinRoomRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$PreJoinRoomRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static PreJoinRoomRequestBuilder newBuilder() {
    return (PreJoinRoomRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static PreJoinRoomRequestBuilder newBuilder(Smcgi$PreJoinRoomRequest prototype) {
    return (PreJoinRoomRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class PreJoinRoomRequestBuilder extends
      GeneratedMessageLite.Builder<
        Smcgi$PreJoinRoomRequest, PreJoinRoomRequestBuilder> implements
      MessageLiteOrBuilder {
    private PreJoinRoomRequestBuilder() {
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
        return new Smcgi$PreJoinRoomRequest();
      }
      case NEW_BUILDER: {
        return new PreJoinRoomRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the lite runtime's schema string refers to them.
          Object[] objects = new Object[] {
            "base_",
            "roomId_",
            "userId_",
            "password_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0003\u0003" +
              "\u0003\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Smcgi$PreJoinRoomRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$PreJoinRoomRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smcgi$PreJoinRoomRequest>(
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


  private static final Smcgi$PreJoinRoomRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Smcgi$PreJoinRoomRequest();
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$PreJoinRoomRequest.class, DEFAULT_INSTANCE);
  }

  public static Smcgi$PreJoinRoomRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smcgi$PreJoinRoomRequest> PARSER;

  public static com.google.protobuf.Parser<Smcgi$PreJoinRoomRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
