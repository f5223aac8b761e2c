package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class Smcgi$PreJoinRoomResponse extends
    GeneratedMessageLite<
        Smcgi$PreJoinRoomResponse, Smcgi$PreJoinRoomResponse.PreJoinRoomResponseBuilder> implements
    MessageLiteOrBuilder {
  private Smcgi$PreJoinRoomResponse() {
  }
  public static final int BASE_FIELD_NUMBER = 1;
  private Smcgi$BaseResponse base_;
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
  public Smcgi$BaseResponse getBase() {
    return base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : base_;
  }
  /**
   * <pre>
   * 基础参数
   * </pre>
   */
  private void setBase(Smcgi$BaseResponse value) {
    value.getClass();
    base_ = value;
    
    }
  /**
   * <pre>
   * 基础参数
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
   * 基础参数
   * </pre>
   */
  private void clearBase() {  base_ = null;
    
  }

  public static Smcgi$PreJoinRoomResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$PreJoinRoomResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$PreJoinRoomResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$PreJoinRoomResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$PreJoinRoomResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smcgi$PreJoinRoomResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$PreJoinRoomResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$PreJoinRoomResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$PreJoinRoomResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smcgi$PreJoinRoomResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Smcgi$PreJoinRoomResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$PreJoinRoomResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static PreJoinRoomResponseBuilder newBuilder() {
    return (PreJoinRoomResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static PreJoinRoomResponseBuilder newBuilder(Smcgi$PreJoinRoomResponse prototype) {
    return (PreJoinRoomResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class PreJoinRoomResponseBuilder extends
      GeneratedMessageLite.Builder<
        Smcgi$PreJoinRoomResponse, PreJoinRoomResponseBuilder> implements
      MessageLiteOrBuilder {
    private PreJoinRoomResponseBuilder() {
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
        return new Smcgi$PreJoinRoomResponse();
      }
      case NEW_BUILDER: {
        return new PreJoinRoomResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the lite runtime's schema string refers to them.
          Object[] objects = new Object[] {
            "base_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Smcgi$PreJoinRoomResponse> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$PreJoinRoomResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smcgi$PreJoinRoomResponse>(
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


  private static final Smcgi$PreJoinRoomResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Smcgi$PreJoinRoomResponse();
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$PreJoinRoomResponse.class, DEFAULT_INSTANCE);
  }

  public static Smcgi$PreJoinRoomResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smcgi$PreJoinRoomResponse> PARSER;

  public static com.google.protobuf.Parser<Smcgi$PreJoinRoomResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
