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
 * <pre>
 * 聊天内容消息
 * </pre>
 */
public final  class Smmessage$ChatMessage extends
    GeneratedMessageLite<
        Smmessage$ChatMessage, Smmessage$ChatMessage.ChatMessageBuilder >
    implements MessageLiteOrBuilder {
  private Smmessage$ChatMessage() {
    mentionedUserList_ = emptyProtobufList();
  }
  public static final int TEXT_FIELD_NUMBER = 1;
  private String text_ = "";
  /**
   * <pre>
   * 文本消息
   * </pre>
   *
   * <code>string text = 1;</code>
   * @return The text.
   */
  public String getText() {
    return text_;
  }
  /**
   * <pre>
   * 文本消息
   * </pre>
   *
   * <code>string text = 1;</code>
   * @return The bytes for text.
   */
  public ByteString
      getTextBytes() {
    return ByteString.copyFromUtf8(text_);
  }
  /**
   * <pre>
   * 文本消息
   * </pre>
   *
   * <code>string text = 1;</code>
   * @param value The text to set.
   */
  private void setText(
      String value) {
    value.getClass();

    text_ = value;
  }
  /**
   * <pre>
   * 文本消息
   * </pre>
   *
   * <code>string text = 1;</code>
   */
  private void clearText() {

    text_ = getDefaultInstance().getText();
  }
  /**
   * <pre>
   * 文本消息
   * </pre>
   *
   * <code>string text = 1;</code>
   * @param value The bytes for text to set.
   */
  private void setTextBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    text_ = value.toStringUtf8();

  }

  public static final int MENTIONED_USER_LIST_FIELD_NUMBER = 2;
  private Internal.ProtobufList<Smuser$SimpleUserInfo> mentionedUserList_;
  /**
   * <pre>
   * @用户列表
   * </pre>
   */
  public List<Smuser$SimpleUserInfo> getMentionedUserListList() {
    return mentionedUserList_;
  }
  /**
   * <pre>
   * @用户列表
   * </pre>
   */
  public List<? extends
      ProtoMessageOrBuilderN>
      getMentionedUserListOrBuilderList() {
    return mentionedUserList_;
  }
  /**
   * <pre>
   * @用户列表
   * </pre>
   */
  public int getMentionedUserListCount() {
    return mentionedUserList_.size();
  }
  /**
   * <pre>
   * @用户列表
   * </pre>
   */
  public Smuser$SimpleUserInfo getMentionedUserList(int index) {
    return mentionedUserList_.get(index);
  }
  /**
   * <pre>
   * @用户列表
   * </pre>
   */
  public ProtoMessageOrBuilderN getMentionedUserListOrBuilder(
      int index) {
    return mentionedUserList_.get(index);
  }
  private void ensureMentionedUserListIsMutable() {
    if (!mentionedUserList_.isModifiable()) {
      mentionedUserList_ =
          mutableCopy(mentionedUserList_);
    }
  }

  /**
   * <pre>
   * @用户列表
   * </pre>
   */
  private void setMentionedUserList(
      int index, Smuser$SimpleUserInfo value) {
    value.getClass();
  ensureMentionedUserListIsMutable();
    mentionedUserList_.set(index, value);
  }
  /**
   * <pre>
   * @用户列表
   * </pre>
   */
  private void addMentionedUserList(Smuser$SimpleUserInfo value) {
    value.getClass();
  ensureMentionedUserListIsMutable();
    mentionedUserList_.add(value);
  }
  /**
   * <pre>
   * @用户列表
   * </pre>
   */
  private void addMentionedUserList(
      int index, Smuser$SimpleUserInfo value) {
    value.getClass();
  ensureMentionedUserListIsMutable();
    mentionedUserList_.add(index, value);
  }
  /**
   * <pre>
   * @用户列表
   * </pre>
   */
  private void addAllMentionedUserList(
      Iterable<? extends Smuser$SimpleUserInfo> values) {
    ensureMentionedUserListIsMutable();
    AbstractMessageLite.addAll(
        values, mentionedUserList_);
  }
  /**
   * <pre>
   * @用户列表
   * </pre>
   */
  private void clearMentionedUserList() {
    mentionedUserList_ = emptyProtobufList();
  }
  /**
   * <pre>
   * @用户列表
   * </pre>
   */
  private void removeMentionedUserList(int index) {
    ensureMentionedUserListIsMutable();
    mentionedUserList_.remove(index);
  }

  public static final int DECO_INFO_FIELD_NUMBER = 3;
  private Smmessage$DecoInfo decoInfo_;
  /**
   * <pre>
   * 装饰相关
   * </pre>
   */
  public Smmessage$DecoInfo getDecoInfo() {
    return decoInfo_ == null ? Smmessage$DecoInfo.getDefaultInstance() : decoInfo_;
  }
  /**
   * <pre>
   * 装饰相关
   * </pre>
   */
  private void setDecoInfo(Smmessage$DecoInfo value) {
    value.getClass();
  decoInfo_ = value;

  }
  /**
   * <pre>
   * 装饰相关
   * </pre>
   */
  private void mergeDecoInfo(Smmessage$DecoInfo value) {
    value.getClass();
  if (decoInfo_ != null &&
        decoInfo_ != Smmessage$DecoInfo.getDefaultInstance()) {
      decoInfo_ =
        Smmessage$DecoInfo.newBuilder(decoInfo_).mergeFrom(value).buildPartial();
    } else {
      decoInfo_ = value;
    }

  }
  /**
   * <pre>
   * 装饰相关
   * </pre>
   */
  private void clearDecoInfo() {  decoInfo_ = null;

  }

  /**
   * <pre>
   * 装饰相关
   * </pre>
   */
  public boolean hasDecoInfo() {
    return decoInfo_ != null;
  }

  public static final int MSG_ID_FIELD_NUMBER = 4;
  private int msgId_;
  /**
   * <pre>
   * 消息Id
   * </pre>
   *
   * @return The msgId.
   */
  public int getMsgId() {
    return msgId_;
  }
  /**
   * <pre>
   * 消息Id
   * </pre>
   *
   * @param value The msgId to set.
   */
  private void setMsgId(int value) {

    msgId_ = value;
  }
  /**
   * <pre>
   * 消息Id
   * </pre>
   */
  private void clearMsgId() {

    msgId_ = 0;
  }

  public static Smmessage$ChatMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smmessage$ChatMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smmessage$ChatMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smmessage$ChatMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smmessage$ChatMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smmessage$ChatMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smmessage$ChatMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smmessage$ChatMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smmessage$ChatMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smmessage$ChatMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smmessage$ChatMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smmessage$ChatMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ChatMessageBuilder newBuilder() {
    return (ChatMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ChatMessageBuilder newBuilder(Smmessage$ChatMessage prototype) {
    return (ChatMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 聊天内容消息
   * </pre>
   */
  public static final class ChatMessageBuilder extends
      GeneratedMessageLite.Builder<
        Smmessage$ChatMessage, ChatMessageBuilder>
      implements MessageLiteOrBuilder {
    // Construct using Smmessage$ChatMessage.newBuilder()
    private ChatMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * 文本消息
     * </pre>
     *
     * <code>string text = 1;</code>
     * @param value The text to set.
     * @return This builder for chaining.
     */
    public ChatMessageBuilder setText(
        String value) {
      copyOnWrite();
      instance.setText(value);
      return this;
    }

    /**
     * <pre>
     * @用户列表
     * </pre>
     */
    public ChatMessageBuilder addAllMentionedUserList(
        Iterable<? extends Smuser$SimpleUserInfo> values) {
      copyOnWrite();
      instance.addAllMentionedUserList(values);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smmessage$ChatMessage();
      }
      case NEW_BUILDER: {
        return new ChatMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "text_",
            "mentionedUserList_",
            Smuser$SimpleUserInfo.class,
            "decoInfo_",
            "msgId_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000" +
              "\u0001\u0208\u0002\u001b\u0003\t\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Smmessage$ChatMessage> parser = PARSER;
        if (parser == null) {
          synchronized (Smmessage$ChatMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smmessage$ChatMessage>(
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


  private static final Smmessage$ChatMessage DEFAULT_INSTANCE;
  static {
    Smmessage$ChatMessage defaultInstance = new Smmessage$ChatMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smmessage$ChatMessage.class, defaultInstance);
  }

  public static Smmessage$ChatMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smmessage$ChatMessage> PARSER;

  public static Parser<Smmessage$ChatMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
