package com.caldevio.sdk.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Smcgi$LoginResponse extends
        GeneratedMessageLite<Smcgi$LoginResponse, Smcgi$LoginResponse.LoginResponseBuilder> implements
        MessageLiteOrBuilder {
  private Smcgi$LoginResponse() {
    userToken_ = "";
  }
  public static final int BASE_FIELD_NUMBER = 1;
  private Smcgi$BaseResponse base_;
  /**
   * <code>BaseResponse base = 1;</code>
   */
  public boolean hasBase() {
    return base_ != null;
  }
  /**
   * <code>BaseResponse base = 1;</code>
   */
  public Smcgi$BaseResponse getBase() {
    return base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : base_;
  }
  /**
   * <code>BaseResponse base = 1;</code>
   */
  private void setBase(Smcgi$BaseResponse value) {
    value.getClass();
  base_ = value;
    
    }
  /**
   * <code>BaseResponse base = 1;</code>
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
   * <code>BaseResponse base = 1;</code>
   */
  private void clearBase() {  base_ = null;
    
  }

  public static final int USER_TOKEN_FIELD_NUMBER = 2;
  private String userToken_;
  /**
   * <code>string user_token = 2;</code>
   * @return The userToken.
   */
  public String getUserToken() {
    return userToken_;
  }
  /**
   * <code>string user_token = 2;</code>
   * @return The bytes for userToken.
   */
  public com.google.protobuf.ByteString
      getUserTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userToken_);
  }
  /**
   * <code>string user_token = 2;</code>
   * @param value The userToken to set.
   */
  private void setUserToken(
      String value) {
    value.getClass();

    userToken_ = value;
  }
  /**
   * <code>string user_token = 2;</code>
   */
  private void clearUserToken() {

    userToken_ = getDefaultInstance().getUserToken();
  }
  /**
   * <code>string user_token = 2;</code>
   * @param value The bytes for userToken to set.
   */
  private void setUserTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userToken_ = value.toStringUtf8();


  }

  public static Smcgi$LoginResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$LoginResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$LoginResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$LoginResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$LoginResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$LoginResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$LoginResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$LoginResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$LoginResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$LoginResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$LoginResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$LoginResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LoginResponseBuilder newBuilder() {
    return (LoginResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static LoginResponseBuilder newBuilder(Smcgi$LoginResponse prototype) {
    return (LoginResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class LoginResponseBuilder extends
      GeneratedMessageLite.Builder<
        Smcgi$LoginResponse, LoginResponseBuilder> implements
      MessageLiteOrBuilder {
    private LoginResponseBuilder() {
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
        return new Smcgi$LoginResponse();
      }
      case NEW_BUILDER: {
        return new LoginResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { "base_", "userToken_", };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Smcgi$LoginResponse> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$LoginResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final Smcgi$LoginResponse DEFAULT_INSTANCE;
  static {
    Smcgi$LoginResponse defaultInstance = new Smcgi$LoginResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$LoginResponse.class, defaultInstance);
  }

  public static Smcgi$LoginResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smcgi$LoginResponse> PARSER;

  public static com.google.protobuf.Parser<Smcgi$LoginResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
