package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code smsync.RoomUsersChangeMsg}
 */
public final class Smsync$RoomUsersChangeMsg extends
        GeneratedMessageLite<Smsync$RoomUsersChangeMsg, Smsync$RoomUsersChangeMsg.Builder> implements
        MessageLiteOrBuilder {
  private Smsync$RoomUsersChangeMsg() {
    addUsers_ = emptyProtobufList();
    removeUsers_ = emptyProtobufList();
  }
  public static final int ADD_USERS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Smuser$UserInfo> addUsers_;
  /**
   * <pre>
   *新增用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo add_users = 1;</code>
   */
  public List<Smuser$UserInfo> getAddUsersList() {
    return addUsers_;
  }
  /**
   * <pre>
   *新增用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo add_users = 1;</code>
   */
  public List<? extends ProtoMessageOrBuilderO>
      getAddUsersOrBuilderList() {
    return addUsers_;
  }
  /**
   * <pre>
   *新增用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo add_users = 1;</code>
   */
  public int getAddUsersCount() {
    return addUsers_.size();
  }
  /**
   * <pre>
   *新增用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo add_users = 1;</code>
   */
  public Smuser$UserInfo getAddUsers(int index) {
    return addUsers_.get(index);
  }
  /**
   * <pre>
   *新增用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo add_users = 1;</code>
   */
  public ProtoMessageOrBuilderO getAddUsersOrBuilder(
      int index) {
    return addUsers_.get(index);
  }
  private void ensureAddUsersIsMutable() {
    if (!addUsers_.isModifiable()) {
      addUsers_ =
          GeneratedMessageLite.mutableCopy(addUsers_);
     }
  }
  /**
   * <pre>
   *新增用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo add_users = 1;</code>
   */
  private void setAddUsers(
      int index, Smuser$UserInfo value) {
    value.getClass();
  ensureAddUsersIsMutable();
    addUsers_.set(index, value);
  }
  /**
   * <pre>
   *新增用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo add_users = 1;</code>
   */
  private void addAddUsers(Smuser$UserInfo value) {
    value.getClass();
  ensureAddUsersIsMutable();
    addUsers_.add(value);
  }
  /**
   * <pre>
   *新增用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo add_users = 1;</code>
   */
  private void addAddUsers(
      int index, Smuser$UserInfo value) {
    value.getClass();
  ensureAddUsersIsMutable();
    addUsers_.add(index, value);
  }
  /**
   * <pre>
   *新增用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo add_users = 1;</code>
   */
  private void addAllAddUsers(
      Iterable<? extends Smuser$UserInfo> values) {
    ensureAddUsersIsMutable();
    AbstractMessageLite.addAll(
        values, addUsers_);
  }
  /**
   * <pre>
   *新增用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo add_users = 1;</code>
   */
  private void clearAddUsers() {
    addUsers_ = emptyProtobufList();
  }
  /**
   * <pre>
   *新增用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo add_users = 1;</code>
   */
  private void removeAddUsers(int index) {
    ensureAddUsersIsMutable();
    addUsers_.remove(index);
  }

  public static final int REMOVE_USERS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<Smuser$UserInfo> removeUsers_;
  /**
   * <pre>
   *移除用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo remove_users = 2;</code>
   */
  public List<Smuser$UserInfo> getRemoveUsersList() {
    return removeUsers_;
  }
  /**
   * <pre>
   *移除用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo remove_users = 2;</code>
   */
  public List<? extends ProtoMessageOrBuilderO>
      getRemoveUsersOrBuilderList() {
    return removeUsers_;
  }
  /**
   * <pre>
   *移除用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo remove_users = 2;</code>
   */
  public int getRemoveUsersCount() {
    return removeUsers_.size();
  }
  /**
   * <pre>
   *移除用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo remove_users = 2;</code>
   */
  public Smuser$UserInfo getRemoveUsers(int index) {
    return removeUsers_.get(index);
  }
  /**
   * <pre>
   *移除用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo remove_users = 2;</code>
   */
  public ProtoMessageOrBuilderO getRemoveUsersOrBuilder(
      int index) {
    return removeUsers_.get(index);
  }
  private void ensureRemoveUsersIsMutable() {
    if (!removeUsers_.isModifiable()) {
      removeUsers_ =
          GeneratedMessageLite.mutableCopy(removeUsers_);
     }
  }
  /**
   * <pre>
   *移除用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo remove_users = 2;</code>
   */
  private void setRemoveUsers(
      int index, Smuser$UserInfo value) {
    value.getClass();
  ensureRemoveUsersIsMutable();
    removeUsers_.set(index, value);
  }
  /**
   * <pre>
   *移除用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo remove_users = 2;</code>
   */
  private void addRemoveUsers(Smuser$UserInfo value) {
    value.getClass();
  ensureRemoveUsersIsMutable();
    removeUsers_.add(value);
  }
  /**
   * <pre>
   *移除用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo remove_users = 2;</code>
   */
  private void addRemoveUsers(
      int index, Smuser$UserInfo value) {
    value.getClass();
  ensureRemoveUsersIsMutable();
    removeUsers_.add(index, value);
  }
  /**
   * <pre>
   *移除用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo remove_users = 2;</code>
   */
  private void addAllRemoveUsers(
      Iterable<? extends Smuser$UserInfo> values) {
    ensureRemoveUsersIsMutable();
    AbstractMessageLite.addAll(
        values, removeUsers_);
  }
  /**
   * <pre>
   *移除用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo remove_users = 2;</code>
   */
  private void clearRemoveUsers() {
    removeUsers_ = emptyProtobufList();
  }
  /**
   * <pre>
   *移除用户
   * </pre>
   *
   * <code>repeated .smuser.UserInfo remove_users = 2;</code>
   */
  private void removeRemoveUsers(int index) {
    ensureRemoveUsersIsMutable();
    removeUsers_.remove(index);
  }

  public static final int ONLINE_USER_FIELD_NUMBER = 3;
  private int onlineUser_;
  /**
   * <pre>
   * 当前在线用户总人数
   * </pre>
   *
   * <code>uint32 online_user = 3;</code>
   * @return The onlineUser.
   */
  public int getOnlineUser() {
    return onlineUser_;
  }
  /**
   * <pre>
   * 当前在线用户总人数
   * </pre>
   *
   * <code>uint32 online_user = 3;</code>
   * @param value The onlineUser to set.
   */
  private void setOnlineUser(int value) {
    
    onlineUser_ = value;
  }
  /**
   * <pre>
   * 当前在线用户总人数
   * </pre>
   *
   * <code>uint32 online_user = 3;</code>
   */
  private void clearOnlineUser() {
    
    onlineUser_ = 0;
  }

  public static Smsync$RoomUsersChangeMsg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smsync$RoomUsersChangeMsg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smsync$RoomUsersChangeMsg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smsync$RoomUsersChangeMsg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smsync$RoomUsersChangeMsg parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smsync$RoomUsersChangeMsg parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smsync$RoomUsersChangeMsg parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smsync$RoomUsersChangeMsg parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smsync$RoomUsersChangeMsg parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smsync$RoomUsersChangeMsg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smsync$RoomUsersChangeMsg parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Smsync$RoomUsersChangeMsg prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code smsync.RoomUsersChangeMsg}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Smsync$RoomUsersChangeMsg, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smsync$RoomUsersChangeMsg();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "addUsers_",
            Smuser$UserInfo.class,
            "removeUsers_",
            Smuser$UserInfo.class,
            "onlineUser_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u001b" +
              "\u0003\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Smsync$RoomUsersChangeMsg> parser = PARSER;
        if (parser == null) {
          synchronized (Smsync$RoomUsersChangeMsg.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smsync$RoomUsersChangeMsg>(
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


  private static final Smsync$RoomUsersChangeMsg DEFAULT_INSTANCE;
  static {
    Smsync$RoomUsersChangeMsg defaultInstance = new Smsync$RoomUsersChangeMsg();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smsync$RoomUsersChangeMsg.class, defaultInstance);
  }

  public static Smsync$RoomUsersChangeMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smsync$RoomUsersChangeMsg> PARSER;

  public static Parser<Smsync$RoomUsersChangeMsg> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
