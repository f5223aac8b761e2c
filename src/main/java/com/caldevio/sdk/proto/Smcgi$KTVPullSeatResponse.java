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

public final class Smcgi$KTVPullSeatResponse extends
    GeneratedMessageLite<Smcgi$KTVPullSeatResponse, Smcgi$KTVPullSeatResponse.ResponseBuilder> implements
    MessageLiteOrBuilder {
  private Smcgi$KTVPullSeatResponse() {}
  public static final int BASE_FIELD_NUMBER = 1;
  private Smcgi$BaseResponse base_;
  /**
   * <pre>
   *基础响应
   * </pre>
   */
  public boolean hasBase() {
    return base_ != null;
  }
  /**
   * <pre>
   *基础响应
   * </pre>
   */
  public Smcgi$BaseResponse getBase() {
    return base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : base_;
  }
  /**
   * <pre>
   *基础响应
   * </pre>
   */
  private void setBase(Smcgi$BaseResponse value) {
    if (value == null) {
      throw new NullPointerException();
    }
    base_ = value;
  }
  /**
   * <pre>
   *基础响应
   * </pre>
   */
    private void mergeBase(Smcgi$BaseResponse value) {
      if (value == null) {
          throw new NullPointerException();
      }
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
   *基础响应
   * </pre>
   */
  private void clearBase() {  base_ = null;
    
  }

  public static Smcgi$KTVPullSeatResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$KTVPullSeatResponse parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$KTVPullSeatResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$KTVPullSeatResponse parseFrom(
          ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$KTVPullSeatResponse parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Smcgi$KTVPullSeatResponse parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$KTVPullSeatResponse parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Smcgi$KTVPullSeatResponse parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$KTVPullSeatResponse parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$KTVPullSeatResponse parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$KTVPullSeatResponse parseFrom(
          CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Smcgi$KTVPullSeatResponse parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ResponseBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static ResponseBuilder newBuilder(Smcgi$KTVPullSeatResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class ResponseBuilder extends
      GeneratedMessageLite.Builder<
        Smcgi$KTVPullSeatResponse, ResponseBuilder> implements
      MessageLiteOrBuilder {
    private ResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smcgi$KTVPullSeatResponse();
      }
      case NEW_BUILDER: {
        return new ResponseBuilder();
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
        Parser<Smcgi$KTVPullSeatResponse> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$KTVPullSeatResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smcgi$KTVPullSeatResponse>(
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


  private static final Smcgi$KTVPullSeatResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Smcgi$KTVPullSeatResponse();
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$KTVPullSeatResponse.class, DEFAULT_INSTANCE);
  }

  public static Smcgi$KTVPullSeatResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smcgi$KTVPullSeatResponse> PARSER;

  public static Parser<Smcgi$KTVPullSeatResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
