package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * <pre>
 * 准备离开房间
 * </pre>
 */
public  final class Smcgi$VocalPrepareLeaveRoomRequest extends
    GeneratedMessageLite<
        Smcgi$VocalPrepareLeaveRoomRequest, Smcgi$VocalPrepareLeaveRoomRequest.Builder> implements
    MessageLiteOrBuilder {
  private Smcgi$VocalPrepareLeaveRoomRequest() {
    roomToken_ = "";
  }
  public static final int BASE_FIELD_NUMBER = 1;
  private Smcgi$BaseRequest base_;
  /**
   * <pre>
   * 基础信息
   * </pre>
   *
   * @return Whether the base field is set.
   */
  public boolean hasBase() {
    return base_ != null;
  }
  /**
   * <pre>
   * 基础信息
   * </pre>
   *
   * @return The base.
   */
  public Smcgi$BaseRequest getBase() {
    return base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : base_;
  }
  /**
   * <pre>
   * 基础信息
   * </pre>
   */
  private void setBase(Smcgi$BaseRequest value) {
    value.getClass();
  base_ = value;
    
    }
  /**
   * <pre>
   * 基础信息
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
   * 基础信息
   * </pre>
   */
  private void clearBase() {  base_ = null;
    
  }

  public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
  private String roomToken_;
  /**
   * <pre>
   * 房间标识
   * </pre>
   *
   * @return The roomToken.
   */
  public String getRoomToken() {
    return roomToken_;
  }
  /**
   * <pre>
   * 房间标识
   * </pre>
   *
   * @return The bytes for roomToken.
   */
  public com.google.protobuf.ByteString
      getRoomTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(roomToken_);
  }
  /**
   * <pre>
   * 房间标识
   * </pre>
   *
   * @param value The roomToken to set.
   */
  private void setRoomToken(
      String value) {
    value.getClass();
  roomToken_ = value;
  }
  /**
   * <pre>
   * 房间标识
   * </pre>
   */
  private void clearRoomToken() {
    
    roomToken_ = getDefaultInstance().getRoomToken();
  }
  /**
   * <pre>
   * 房间标识
   * </pre>
   *
   * @param value The bytes for roomToken to set.
   */
  private void setRoomTokenBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    roomToken_ = value.toStringUtf8();
    
  }

  public static Smcgi$VocalPrepareLeaveRoomRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$VocalPrepareLeaveRoomRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$VocalPrepareLeaveRoomRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$VocalPrepareLeaveRoomRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$VocalPrepareLeaveRoomRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$VocalPrepareLeaveRoomRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$VocalPrepareLeaveRoomRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smcgi$VocalPrepareLeaveRoomRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$VocalPrepareLeaveRoomRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$VocalPrepareLeaveRoomRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$VocalPrepareLeaveRoomRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smcgi$VocalPrepareLeaveRoomRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Smcgi$VocalPrepareLeaveRoomRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 准备离开房间
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Smcgi$VocalPrepareLeaveRoomRequest, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 基础信息
     * </pre>
     *
     * @return Whether the base field is set.
     */
    public boolean hasBase() {
      return instance.hasBase();
    }
    /**
     * <pre>
     * 基础信息
     * </pre>
     *
     * @return The base.
     */
    public Smcgi$BaseRequest getBase() {
      return instance.getBase();
    }
    /**
     * <pre>
     * 基础信息
     * </pre>
     */
    public Builder setBase(Smcgi$BaseRequest value) {
      copyOnWrite();
      instance.setBase(value);
      return this;
      }
    /**
     * <pre>
     * 基础信息
     * </pre>
     */
    public Builder mergeBase(Smcgi$BaseRequest value) {
      copyOnWrite();
      instance.mergeBase(value);
      return this;
    }
    /**
     * <pre>
     * 基础信息
     * </pre>
     */
    public Builder clearBase() {
      copyOnWrite();
      instance.clearBase();
      return this;
    }

    /**
     * <pre>
     * 房间标识
     * </pre>
     *
     * @return The roomToken.
     */
    public String getRoomToken() {
      return instance.getRoomToken();
    }
    /**
     * <pre>
     * 房间标识
     * </pre>
     *
     * @return The bytes for roomToken.
     */
    public com.google.protobuf.ByteString
        getRoomTokenBytes() {
      return instance.getRoomTokenBytes();
    }
    /**
     * <pre>
     * 房间标识
     * </pre>
     *
     * @param value The roomToken to set.
     */
    public Builder setRoomToken(
        String value) {
      copyOnWrite();
      instance.setRoomToken(value);
      return this;
    }
    /**
     * <pre>
     * 房间标识
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearRoomToken() {
      copyOnWrite();
      instance.clearRoomToken();
      return this;
    }
    /**
     * <pre>
     * 房间标识
     * </pre>
     *
     * @param value The bytes for roomToken to set.
     * @return This builder for chaining.
     */
    public Builder setRoomTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRoomTokenBytes(value);
      return this;
    }

  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smcgi$VocalPrepareLeaveRoomRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "base_",
            "roomToken_",
          };
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0208", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$VocalPrepareLeaveRoomRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Smcgi$VocalPrepareLeaveRoomRequest>(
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
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final Smcgi$VocalPrepareLeaveRoomRequest DEFAULT_INSTANCE;
  static {
    Smcgi$VocalPrepareLeaveRoomRequest defaultInstance = new Smcgi$VocalPrepareLeaveRoomRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$VocalPrepareLeaveRoomRequest.class, defaultInstance);
  }

  public static Smcgi$VocalPrepareLeaveRoomRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smcgi$VocalPrepareLeaveRoomRequest> PARSER;

  public static Parser<Smcgi$VocalPrepareLeaveRoomRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
