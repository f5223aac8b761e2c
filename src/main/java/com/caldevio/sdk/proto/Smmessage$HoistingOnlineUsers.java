package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 *在线用户数
 * </pre>
 *
 * Protobuf type {@code HoistingOnlineUsers}
 */
public  final class Smmessage$HoistingOnlineUsers extends
    GeneratedMessageLite<Smmessage$HoistingOnlineUsers, Smmessage$HoistingOnlineUsers.HoistingOnlineUsersBuilder> implements
    MessageLiteOrBuilder {
  private Smmessage$HoistingOnlineUsers() {
  }
  public static final int ONLINE_USERS_FIELD_NUMBER = 1;
  private long onlineUsers_;
  /**
   * <code>uint64 online_users = 1;</code>
   */
  public long getOnlineUsers() {
    return onlineUsers_;
  }
  /**
   * <code>uint64 online_users = 1;</code>
   * @param value The onlineUsers to set.
   */
  private void setOnlineUsers(long value) {
    
    onlineUsers_ = value;
  }
  /**
   * <code>uint64 online_users = 1;</code>
   */
  private void clearOnlineUsers() {
    
    onlineUsers_ = 0L;
  }

  public static Smmessage$HoistingOnlineUsers parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smmessage$HoistingOnlineUsers parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smmessage$HoistingOnlineUsers parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smmessage$HoistingOnlineUsers parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smmessage$HoistingOnlineUsers parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smmessage$HoistingOnlineUsers parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smmessage$HoistingOnlineUsers parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smmessage$HoistingOnlineUsers parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smmessage$HoistingOnlineUsers parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smmessage$HoistingOnlineUsers parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smmessage$HoistingOnlineUsers parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smmessage$HoistingOnlineUsers parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static HoistingOnlineUsersBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static HoistingOnlineUsersBuilder newBuilder(Smmessage$HoistingOnlineUsers prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  /**
   * <pre>
   *在线用户数
   * </pre>
   *
   * Protobuf type {@code HoistingOnlineUsers}
   */
  public static final class HoistingOnlineUsersBuilder extends
      GeneratedMessageLite.Builder<
        Smmessage$HoistingOnlineUsers, HoistingOnlineUsersBuilder>
      implements
      MessageLiteOrBuilder {
    // Construct using Smmessage$HoistingOnlineUsers.newBuilder()
    private HoistingOnlineUsersBuilder() {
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
        return new Smmessage$HoistingOnlineUsers();
      }
      case NEW_BUILDER: {
        return new HoistingOnlineUsersBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "onlineUsers_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Smmessage$HoistingOnlineUsers> parser = PARSER;
        if (parser == null) {
          synchronized (Smmessage$HoistingOnlineUsers.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smmessage$HoistingOnlineUsers>(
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


  private static final Smmessage$HoistingOnlineUsers DEFAULT_INSTANCE;
  static {
    Smmessage$HoistingOnlineUsers defaultInstance = new Smmessage$HoistingOnlineUsers();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smmessage$HoistingOnlineUsers.class, defaultInstance);
  }

  public static Smmessage$HoistingOnlineUsers getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smmessage$HoistingOnlineUsers> PARSER;

  public static com.google.protobuf.Parser<Smmessage$HoistingOnlineUsers> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
