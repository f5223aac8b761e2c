package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code MessageSyncRequest}
 */
public  final class Smcgi$MessageSyncRequest extends
        GeneratedMessageLite<
                Smcgi$MessageSyncRequest, Smcgi$MessageSyncRequest.MessageSyncRequestBuilder> implements
        MessageLiteOrBuilder {
  private Smcgi$MessageSyncRequest() {
    source_ = "";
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

  public static final int SOURCE_FIELD_NUMBER = 2;
  private java.lang.String source_;
  /**
   * <code>string source = 2;</code>
   */
  public java.lang.String getSource() {
    return source_;
  }
  /**
   * <code>string source = 2;</code>
   */
  public com.google.protobuf.ByteString
      getSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(source_);
  }
  /**
   * <code>string source = 2;</code>
   */
  private void setSource(
      java.lang.String value) {
    value.getClass();

  source_ = value;
  }
  /**
   * <code>string source = 2;</code>
   */
  private void clearSource() {

    source_ = getDefaultInstance().getSource();
  }
  /**
   * <code>string source = 2;</code>
   */
  private void setSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();

  }

  public static final int UUID_FIELD_NUMBER = 3;
  private long uuid_;
  /**
   * <code>uint64 uuid = 3;</code>
   */
  public long getUuid() {
    return uuid_;
  }
  /**
   * <code>uint64 uuid = 3;</code>
   */
  private void setUuid(long value) {
    
    uuid_ = value;
  }
  /**
   * <code>uint64 uuid = 3;</code>
   */
  private void clearUuid() {

    uuid_ = 0L;
  }

  public static Smcgi$MessageSyncRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$MessageSyncRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$MessageSyncRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$MessageSyncRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$MessageSyncRequest parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$MessageSyncRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$MessageSyncRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$MessageSyncRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$MessageSyncRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$MessageSyncRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$MessageSyncRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$MessageSyncRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MessageSyncRequestBuilder newBuilder() {
    return (MessageSyncRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static MessageSyncRequestBuilder newBuilder(Smcgi$MessageSyncRequest prototype) {
    return (MessageSyncRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Creates a new builder for type {@link com.caldevio.sdk.proto.Smcgi$MessageSyncRequest}.
   */
  public static final class MessageSyncRequestBuilder extends
          GeneratedMessageLite.Builder<
        Smcgi$MessageSyncRequest, MessageSyncRequestBuilder> implements
          MessageLiteOrBuilder {
    // Construct using com.caldevio.sdk.proto.Smcgi$MessageSyncRequest.newBuilder()
    private MessageSyncRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smcgi$MessageSyncRequest();
      }
      case NEW_BUILDER: {
        return new MessageSyncRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "base_",
            "source_",
            "uuid_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208" +
              "\u0003\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Smcgi$MessageSyncRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$MessageSyncRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smcgi$MessageSyncRequest>(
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


  private static final Smcgi$MessageSyncRequest DEFAULT_INSTANCE;
  static {
    Smcgi$MessageSyncRequest defaultInstance = new Smcgi$MessageSyncRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$MessageSyncRequest.class, defaultInstance);
  }

  public static Smcgi$MessageSyncRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smcgi$MessageSyncRequest> PARSER;

  public static com.google.protobuf.Parser<Smcgi$MessageSyncRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
