package com.caldevio.sdk.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class Smcgi$KTVSeatAddSongResponse extends
    GeneratedMessageLite<
        Smcgi$KTVSeatAddSongResponse, Smcgi$KTVSeatAddSongResponse.Builder> implements
    MessageLiteOrBuilder {
  private Smcgi$KTVSeatAddSongResponse() {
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
  private void clearBase() {  base_ = null;
}

  public static Smcgi$KTVSeatAddSongResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$KTVSeatAddSongResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$KTVSeatAddSongResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$KTVSeatAddSongResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$KTVSeatAddSongResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$KTVSeatAddSongResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$KTVSeatAddSongResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$KTVSeatAddSongResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$KTVSeatAddSongResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$KTVSeatAddSongResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$KTVSeatAddSongResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$KTVSeatAddSongResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Smcgi$KTVSeatAddSongResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Smcgi$KTVSeatAddSongResponse, Builder> implements
      MessageLiteOrBuilder {
    // Construct using Smcgi$KTVSeatAddSongResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smcgi$KTVSeatAddSongResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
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
        com.google.protobuf.Parser<Smcgi$KTVSeatAddSongResponse> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$KTVSeatAddSongResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smcgi$KTVSeatAddSongResponse>(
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


  private static final Smcgi$KTVSeatAddSongResponse DEFAULT_INSTANCE;
  static {
    Smcgi$KTVSeatAddSongResponse defaultInstance = new Smcgi$KTVSeatAddSongResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$KTVSeatAddSongResponse.class, defaultInstance);
  }

  public static Smcgi$KTVSeatAddSongResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smcgi$KTVSeatAddSongResponse> PARSER;

  public static com.google.protobuf.Parser<Smcgi$KTVSeatAddSongResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
