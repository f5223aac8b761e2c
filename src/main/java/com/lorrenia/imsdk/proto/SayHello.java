package com.lorrenia.imsdk.proto;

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

public final class SayHello extends
        GeneratedMessageLite<SayHello, SayHello.SayHelloBuilder> implements
        MessageLiteOrBuilder {
  private SayHello() {
    title_ = "";
    text_ = "";
    button_ = "";
    deeplink_ = "";
    actionUrl_ = "";
  }
  public static final int TITLE_FIELD_NUMBER = 1;
  private String title_;
  /**
   * @return The title.
   */
  public String getTitle() {
    return title_;
  }
  /**
   * @return The bytes for title.
   */
  public ByteString
      getTitleBytes() {
    return ByteString.copyFromUtf8(title_);
  }
  /**
   * @param value The title to set.
   */
  private void setTitle(
      String value) {
    value.getClass();
  
    title_ = value;
  }
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * @param value The bytes for title to set.
   */
  private void setTitleBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
    
  }

  public static final int TEXT_FIELD_NUMBER = 2;
  private String text_;
  /**
   * @return The text.
   */
  public String getText() {
    return text_;
  }
  /**
   * @return The bytes for text.
   */
  public ByteString
      getTextBytes() {
    return ByteString.copyFromUtf8(text_);
  }
  /**
   * @param value The text to set.
   */
  private void setText(
      String value) {
    value.getClass();
  
    text_ = value;
  }
  private void clearText() {
    
    text_ = getDefaultInstance().getText();
  }
  /**
   * @param value The bytes for text to set.
   */
  private void setTextBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    text_ = value.toStringUtf8();
    
  }

  public static final int BUTTON_FIELD_NUMBER = 3;
  private String button_;
  /**
   * @return The button.
   */
  public String getButton() {
    return button_;
  }
  /**
   * @return The bytes for button.
   */
  public ByteString
      getButtonBytes() {
    return ByteString.copyFromUtf8(button_);
  }
  /**
   * @param value The button to set.
   */
  private void setButton(
      String value) {
    value.getClass();
  
    button_ = value;
  }
  private void clearButton() {
    
    button_ = getDefaultInstance().getButton();
  }
  /**
   * @param value The bytes for button to set.
   */
  private void setButtonBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    button_ = value.toStringUtf8();
    
  }

  public static final int DEEPLINK_FIELD_NUMBER = 4;
  private String deeplink_;
  /**
   * @return The deeplink.
   */
  public String getDeeplink() {
    return deeplink_;
  }
  /**
   * @return The bytes for deeplink.
   */
  public ByteString
      getDeeplinkBytes() {
    return ByteString.copyFromUtf8(deeplink_);
  }
  /**
   * @param value The deeplink to set.
   */
  private void setDeeplink(
      String value) {
    value.getClass();
  
    deeplink_ = value;
  }
  private void clearDeeplink() {
    
    deeplink_ = getDefaultInstance().getDeeplink();
  }
  /**
   * @param value The bytes for deeplink to set.
   */
  private void setDeeplinkBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    deeplink_ = value.toStringUtf8();
    
  }

  public static final int ACTION_URL_FIELD_NUMBER = 5;
  private String actionUrl_;
  /**
   * @return The actionUrl.
   */
  public String getActionUrl() {
    return actionUrl_;
  }
  /**
   * @return The bytes for actionUrl.
   */
  public ByteString
      getActionUrlBytes() {
    return ByteString.copyFromUtf8(actionUrl_);
  }
  /**
   * @param value The actionUrl to set.
   */
  private void setActionUrl(
      String value) {
    value.getClass();
  
    actionUrl_ = value;
  }
  private void clearActionUrl() {
    
    actionUrl_ = getDefaultInstance().getActionUrl();
  }
  /**
   * @param value The bytes for actionUrl to set.
   */
  private void setActionUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    actionUrl_ = value.toStringUtf8();
    
  }

  public static SayHello parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SayHello parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SayHello parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SayHello parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SayHello parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SayHello parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SayHello parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SayHello parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SayHello parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SayHello parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SayHello parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SayHello parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SayHelloBuilder newBuilder() {
    return (SayHelloBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SayHelloBuilder newBuilder(SayHello prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class SayHelloBuilder extends
      GeneratedMessageLite.Builder<
        SayHello, SayHelloBuilder> implements
      MessageLiteOrBuilder {
    private SayHelloBuilder() {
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
        return new SayHello();
      }
      case NEW_BUILDER: {
        return new SayHelloBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "title_",
            "text_",
            "button_",
            "deeplink_",
            "actionUrl_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SayHello> parser = PARSER;
        if (parser == null) {
          synchronized (SayHello.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SayHello>(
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


  private static final SayHello DEFAULT_INSTANCE;
  static {
    SayHello defaultInstance = new SayHello();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SayHello.class, defaultInstance);
  }

  public static SayHello getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SayHello> PARSER;

  public static com.google.protobuf.Parser<SayHello> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
