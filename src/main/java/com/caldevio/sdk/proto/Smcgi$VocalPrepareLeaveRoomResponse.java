package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class Smcgi$VocalPrepareLeaveRoomResponse extends GeneratedMessageLite <Smcgi$VocalPrepareLeaveRoomResponse, Smcgi$VocalPrepareLeaveRoomResponse .VocalPrepareLeaveRoomResponseBuilder > implements MessageLiteOrBuilder {
  private Smcgi$VocalPrepareLeaveRoomResponse() {
  }
  public static final int BASE_FIELD_NUMBER = 1;
  private Smcgi$BaseResponse base_;
  public boolean hasBase() {
    return base_ != null;
  }
  public Smcgi$BaseResponse getBase() {
    return base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : base_;
  }
  private void setBase(Smcgi$BaseResponse value) {
      value.getClass();
  base_ = value;
    
    }
  private void mergeBase(Smcgi$BaseResponse value) {
      value.getClass();
  if (base_ != null &&
        base_ != Smcgi$BaseResponse.getDefaultInstance()) {
      base_ =Smcgi$BaseResponse.newBuilder(base_).mergeFrom(value).buildPartial();
    } else {
      base_ = value;
    }
    
  }
  private void clearBase() {  base_ = null;
    
  }
  public static Smcgi$VocalPrepareLeaveRoomResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$VocalPrepareLeaveRoomResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$VocalPrepareLeaveRoomResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$VocalPrepareLeaveRoomResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$VocalPrepareLeaveRoomResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$VocalPrepareLeaveRoomResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$VocalPrepareLeaveRoomResponse parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$VocalPrepareLeaveRoomResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$VocalPrepareLeaveRoomResponse parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$VocalPrepareLeaveRoomResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$VocalPrepareLeaveRoomResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$VocalPrepareLeaveRoomResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static VocalPrepareLeaveRoomResponseBuilder newBuilder() {
    return (VocalPrepareLeaveRoomResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static VocalPrepareLeaveRoomResponseBuilder newBuilder(Smcgi$VocalPrepareLeaveRoomResponse prototype) {
    return (VocalPrepareLeaveRoomResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class VocalPrepareLeaveRoomResponseBuilder extends
      GeneratedMessageLite.Builder<
        Smcgi$VocalPrepareLeaveRoomResponse, VocalPrepareLeaveRoomResponseBuilder> implements
      MessageLiteOrBuilder {
    private VocalPrepareLeaveRoomResponseBuilder() {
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
        return new Smcgi$VocalPrepareLeaveRoomResponse();
      }
      case NEW_BUILDER: {
        return new VocalPrepareLeaveRoomResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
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
        com.google.protobuf.Parser<Smcgi$VocalPrepareLeaveRoomResponse> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$VocalPrepareLeaveRoomResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smcgi$VocalPrepareLeaveRoomResponse>(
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


  private static final Smcgi$VocalPrepareLeaveRoomResponse DEFAULT_INSTANCE;
  static {
    Smcgi$VocalPrepareLeaveRoomResponse defaultInstance = new Smcgi$VocalPrepareLeaveRoomResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$VocalPrepareLeaveRoomResponse.class, defaultInstance);
  }

  public static Smcgi$VocalPrepareLeaveRoomResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smcgi$VocalPrepareLeaveRoomResponse> PARSER;

  public static com.google.protobuf.Parser<Smcgi$VocalPrepareLeaveRoomResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
