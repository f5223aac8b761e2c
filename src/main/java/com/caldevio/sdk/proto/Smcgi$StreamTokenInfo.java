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

public final class Smcgi$StreamTokenInfo extends
        GeneratedMessageLite<Smcgi$StreamTokenInfo, Smcgi$StreamTokenInfo.StreamTokenInfoBuilder> implements
        MessageLiteOrBuilder {
  private Smcgi$StreamTokenInfo() {
    scenario_ = "";
    token_ = "";
    appid_ = "";
  }
  public static final int SCENARIO_FIELD_NUMBER = 1;
  private String scenario_;
  /**
   * <code>string scenario = 1;</code>
   * @return The scenario.
   */
  public String getScenario() {
    return scenario_;
  }
  /**
   * <code>string scenario = 1;</code>
   * @return The bytes for scenario.
   */
  public ByteString
      getScenarioBytes() {
    return ByteString.copyFromUtf8(scenario_);
  }
  /**
   * <code>string scenario = 1;</code>
   * @param value The scenario to set.
   */
  private void setScenario(
      String value) {
    value.getClass();
  scenario_ = value;
  }
  /**
   * <code>string scenario = 1;</code>
   */
  private void clearScenario() {
    
    scenario_ = getDefaultInstance().getScenario();
  }
  /**
   * <code>string scenario = 1;</code>
   * @param value The bytes for scenario to set.
   */
  private void setScenarioBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    scenario_ = value.toStringUtf8();

  }

  public static final int TOKEN_FIELD_NUMBER = 2;
  private String token_;
  /**
   * <code>string token = 2;</code>
   * @return The token.
   */
  public String getToken() {
    return token_;
  }
  /**
   * <code>string token = 2;</code>
   * @return The bytes for token.
   */
  public ByteString
      getTokenBytes() {
    return ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>string token = 2;</code>
   * @param value The token to set.
   */
  private void setToken(
      String value) {
    value.getClass();
  token_ = value;
  }
  /**
   * <code>string token = 2;</code>
   */
  private void clearToken() {
    
    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>string token = 2;</code>
   * @param value The bytes for token to set.
   */
  private void setTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();

  }

  public static final int APPID_FIELD_NUMBER = 3;
  private String appid_;
  /**
   * <code>string appid = 3;</code>
   * @return The appid.
   */
  public String getAppid() {
    return appid_;
  }
  /**
   * <code>string appid = 3;</code>
   * @return The bytes for appid.
   */
  public ByteString
      getAppidBytes() {
    return ByteString.copyFromUtf8(appid_);
  }
  /**
   * <code>string appid = 3;</code>
   * @param value The appid to set.
   */
  private void setAppid(
      String value) {
    value.getClass();
  appid_ = value;
  }
  /**
   * <code>string appid = 3;</code>
   */
  private void clearAppid() {
    
    appid_ = getDefaultInstance().getAppid();
  }
  /**
   * <code>string appid = 3;</code>
   * @param value The bytes for appid to set.
   */
  private void setAppidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    appid_ = value.toStringUtf8();

  }

  public static final int EXPIRES_FIELD_NUMBER = 4;
  private int expires_;
  /**
   * <code>int32 expires = 4;</code>
   * @return The expires.
   */
  public int getExpires() {
    return expires_;
  }
  /**
   * <code>int32 expires = 4;</code>
   * @param value The expires to set.
   */
  private void setExpires(int value) {
    
    expires_ = value;
  }
  /**
   * <code>int32 expires = 4;</code>
   */
  private void clearExpires() {
    
    expires_ = 0;
  }

  public static Smcgi$StreamTokenInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$StreamTokenInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$StreamTokenInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$StreamTokenInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$StreamTokenInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$StreamTokenInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$StreamTokenInfo parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$StreamTokenInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$StreamTokenInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$StreamTokenInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$StreamTokenInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$StreamTokenInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StreamTokenInfoBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static StreamTokenInfoBuilder newBuilder(Smcgi$StreamTokenInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class StreamTokenInfoBuilder extends
      Builder<
          Smcgi$StreamTokenInfo, StreamTokenInfoBuilder> implements
      MessageLiteOrBuilder {
    // Construct using com.caldevio.sdk.proto.Smcgi$StreamTokenInfo.newBuilder()
    private StreamTokenInfoBuilder() {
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
        return new Smcgi$StreamTokenInfo();
      }
      case NEW_BUILDER: {
        return new StreamTokenInfoBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "scenario_",
            "token_",
            "appid_",
            "expires_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Smcgi$StreamTokenInfo> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$StreamTokenInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smcgi$StreamTokenInfo>(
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


  private static final Smcgi$StreamTokenInfo DEFAULT_INSTANCE;
  static {
    Smcgi$StreamTokenInfo defaultInstance = new Smcgi$StreamTokenInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$StreamTokenInfo.class, defaultInstance);
  }

  public static Smcgi$StreamTokenInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smcgi$StreamTokenInfo> PARSER;

  public static Parser<Smcgi$StreamTokenInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
