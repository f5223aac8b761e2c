package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Smuser$SimpleUserInfo extends
    GeneratedMessageLite<Smuser$SimpleUserInfo, Smuser$SimpleUserInfo.SimpleUserInfoBuilder> implements
    ProtoMessageOrBuilderN {
  private Smuser$SimpleUserInfo() {
    nick_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
   * @return The uid.
   */
  public long getUid() {
    return uid_;
  }
  /**
   * @param value The uid to set.
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  private void clearUid() {

    uid_ = 0L;
  }

  public static final int NICK_FIELD_NUMBER = 2;
  private String nick_;
  /**
   * @return The nick.
   */
  public String getNick() {
    return nick_;
  }
  /**
   * @return The bytes for nick.
   */
  public ByteString
      getNickBytes() {
    return ByteString.copyFromUtf8(nick_);
  }
  /**
   * @param value The nick to set.
   */
  private void setNick(
      String value) {
    value.getClass();
  
    nick_ = value;
  }
  private void clearNick() {
    
    nick_ = getDefaultInstance().getNick();
  }
  /**
   * @param value The bytes for nick to set.
   */
  private void setNickBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
    
  }

  public static Smuser$SimpleUserInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smuser$SimpleUserInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  private static final Smuser$SimpleUserInfo DEFAULT_INSTANCE;
  static {
    Smuser$SimpleUserInfo defaultInstance = new Smuser$SimpleUserInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smuser$SimpleUserInfo.class, defaultInstance);
  }

  public static Smuser$SimpleUserInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smuser$SimpleUserInfo> PARSER;

  public static Parser<Smuser$SimpleUserInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static SimpleUserInfoBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Protobuf type {@code SimpleUserInfo}
   */
  public static final class SimpleUserInfoBuilder extends
      GeneratedMessageLite.Builder<
        Smuser$SimpleUserInfo, SimpleUserInfoBuilder>
      implements
      ProtoMessageOrBuilderN {
    // Construct using Smuser$SimpleUserInfo.newBuilder()
    private SimpleUserInfoBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public SimpleUserInfoBuilder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }

    /**
     * @param value The nick to set.
     * @return This builder for chaining.
     */
    public SimpleUserInfoBuilder setNick(String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smuser$SimpleUserInfo();
      }
      case NEW_BUILDER: {
        return new SimpleUserInfoBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "nick_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Smuser$SimpleUserInfo> parser = PARSER;
        if (parser == null) {
          synchronized (Smuser$SimpleUserInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smuser$SimpleUserInfo>(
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


  public static Smuser$SimpleUserInfo parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smuser$SimpleUserInfo parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smuser$SimpleUserInfo parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smuser$SimpleUserInfo parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smuser$SimpleUserInfo parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smuser$SimpleUserInfo parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smuser$SimpleUserInfo parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smuser$SimpleUserInfo parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smuser$SimpleUserInfo parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smuser$SimpleUserInfo parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SimpleUserInfoBuilder newBuilder(Smuser$SimpleUserInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
}
