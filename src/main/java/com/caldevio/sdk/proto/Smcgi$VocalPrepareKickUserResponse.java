package com.caldevio.sdk.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * <pre>
 * 准备用户被踢
 * </pre>
 */
public  final class Smcgi$VocalPrepareKickUserResponse extends
    GeneratedMessageLite<
        Smcgi$VocalPrepareKickUserResponse, Smcgi$VocalPrepareKickUserResponse.Builder> implements
    MessageLiteOrBuilder {
  private Smcgi$VocalPrepareKickUserResponse() {
  }
  public static final int BASE_FIELD_NUMBER = 1;
  private Smcgi$BaseResponse base_;
  /**
   * <pre>
   * 基础回复
   * </pre>
   *
   * @return Whether the base field is set.
   */
  public boolean hasBase() {
    return base_ != null;
  }
  /**
   * <pre>
   * 基础回复
   * </pre>
   *
   * @return The base.
   */
  public Smcgi$BaseResponse getBase() {
    return base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : base_;
  }
  /**
   * <pre>
   * 基础回复
   * </pre>
   */
  private void setBase(Smcgi$BaseResponse value) {
    value.getClass();
  base_ = value;
    
    }
  /**
   * <pre>
   * 基础回复
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeBase(Smcgi$BaseResponse value) {
    value.getClass();
  if (base_ != null &&
        base_ != Smcgi$BaseResponse.getDefaultInstance()) {
      base_ =
        Smcgi$BaseResponse.newBuilder(base_).mergeFrom(value).buildPartial();
    } else {
      base_ = value;
    }
    
  }
  /**
   * <pre>
   * 基础回复
   * </pre>
   */
  private void clearBase() {  base_ = null;
    
  }

  public static Smcgi$VocalPrepareKickUserResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$VocalPrepareKickUserResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$VocalPrepareKickUserResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$VocalPrepareKickUserResponse parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$VocalPrepareKickUserResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$VocalPrepareKickUserResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$VocalPrepareKickUserResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smcgi$VocalPrepareKickUserResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$VocalPrepareKickUserResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$VocalPrepareKickUserResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$VocalPrepareKickUserResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smcgi$VocalPrepareKickUserResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Smcgi$VocalPrepareKickUserResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 准备用户被踢
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Smcgi$VocalPrepareKickUserResponse, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 基础回复
     * </pre>
     *
     * @return Whether the base field is set.
     */
    public boolean hasBase() {
      return instance.hasBase();
    }
    /**
     * <pre>
     * 基础回复
     * </pre>
     *
     * @return The base.
     */
    public Smcgi$BaseResponse getBase() {
      return instance.getBase();
    }
    /**
     * <pre>
     * 基础回复
     * </pre>
     */
    public Builder setBase(Smcgi$BaseResponse value) {
      copyOnWrite();
      instance.setBase(value);
      return this;
      }
    /**
     * <pre>
     * 基础回复
     * </pre>
     */
    public Builder mergeBase(Smcgi$BaseResponse value) {
      copyOnWrite();
      instance.mergeBase(value);
      return this;
    }
    /**
     * <pre>
     * 基础回复
     * </pre>
     */
    public Builder clearBase() {
      copyOnWrite();
      instance.clearBase();
      return this;
    }

  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smcgi$VocalPrepareKickUserResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "base_",
          };
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$VocalPrepareKickUserResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Smcgi$VocalPrepareKickUserResponse>(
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

  private static final Smcgi$VocalPrepareKickUserResponse DEFAULT_INSTANCE;
  static {
    Smcgi$VocalPrepareKickUserResponse defaultInstance = new Smcgi$VocalPrepareKickUserResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$VocalPrepareKickUserResponse.class, defaultInstance);
  }

  public static Smcgi$VocalPrepareKickUserResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smcgi$VocalPrepareKickUserResponse> PARSER;

  public static Parser<Smcgi$VocalPrepareKickUserResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
