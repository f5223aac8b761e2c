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

public final class Smcgi$SyncTimeRequest extends
        GeneratedMessageLite<Smcgi$SyncTimeRequest, Smcgi$SyncTimeRequest.SyncTimeRequestBuilder> implements
        MessageLiteOrBuilder {
  private Smcgi$SyncTimeRequest() {
    ktvToken_ = "";
  }
  public static final int BASE_FIELD_NUMBER = 1;
  private Smcgi$BaseRequest base_;
  /**
   * <code>BaseRequest base = 1;</code>
   */
  public boolean hasBase() {
    return base_ != null;
  }
  /**
   * <code>BaseRequest base = 1;</code>
   * @return The base.
   */
  public Smcgi$BaseRequest getBase() {
    return base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : base_;
  }
  /**
   * <code>BaseRequest base = 1;</code>
   */
  private void setBase(Smcgi$BaseRequest value) {
    value.getClass();
  base_ = value;
    
    }
  /**
   * <code>BaseRequest base = 1;</code>
   */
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
   * <code>BaseRequest base = 1;</code>
   */
  private void clearBase() {  base_ = null;

    
  }

  public static final int KTV_TOKEN_FIELD_NUMBER = 2;
  private String ktvToken_;
  /**
   * <code>string ktv_token = 2;</code>
   * @return The ktvToken.
   */
  public String getKtvToken() {
    return ktvToken_;
  }
  /**
   * <code>string ktv_token = 2;</code>
   * @return The bytes for ktvToken.
   */
  public ByteString
      getKtvTokenBytes() {
    return ByteString.copyFromUtf8(ktvToken_);
  }
  /**
   * <code>string ktv_token = 2;</code>
   * @param value The ktvToken to set.
   */
  private void setKtvToken(
      String value) {
    value.getClass();
  ktvToken_ = value;
  }
  /**
   * <code>string ktv_token = 2;</code>
   */
  private void clearKtvToken() {
    
    ktvToken_ = getDefaultInstance().getKtvToken();
  }
  /**
   * <code>string ktv_token = 2;</code>
   * @param value The bytes for ktvToken to set.
   */
  private void setKtvTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ktvToken_ = value.toStringUtf8();

  }

  public static Smcgi$SyncTimeRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$SyncTimeRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$SyncTimeRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$SyncTimeRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$SyncTimeRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$SyncTimeRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$SyncTimeRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$SyncTimeRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$SyncTimeRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$SyncTimeRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$SyncTimeRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$SyncTimeRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SyncTimeRequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static SyncTimeRequestBuilder newBuilder(Smcgi$SyncTimeRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class SyncTimeRequestBuilder extends
      Builder<
          Smcgi$SyncTimeRequest, SyncTimeRequestBuilder> implements
      MessageLiteOrBuilder {
    // Construct using com.caldevio.sdk.proto.Smcgi$SyncTimeRequest.newBuilder()
    private SyncTimeRequestBuilder() {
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
        return new Smcgi$SyncTimeRequest();
      }
      case NEW_BUILDER: {
        return new SyncTimeRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "base_",
            "ktvToken_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Smcgi$SyncTimeRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$SyncTimeRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smcgi$SyncTimeRequest>(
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


  private static final Smcgi$SyncTimeRequest DEFAULT_INSTANCE;
  static {
    Smcgi$SyncTimeRequest defaultInstance = new Smcgi$SyncTimeRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$SyncTimeRequest.class, defaultInstance);
  }

  public static Smcgi$SyncTimeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smcgi$SyncTimeRequest> PARSER;

  public static Parser<Smcgi$SyncTimeRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
