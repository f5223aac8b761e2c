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
 * Protobuf type {@code MessageSyncResponse}
 */
public  final class Smcgi$MessageSyncResponse extends
        GeneratedMessageLite<
                Smcgi$MessageSyncResponse, Smcgi$MessageSyncResponse.MessageSyncResponseBuilder> implements
        MessageLiteOrBuilder {
  private Smcgi$MessageSyncResponse() {
    source_ = "";
    packet_ = emptyProtobufList();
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

  public static final int REQ_DATA_AFTER_VERSION_FIELD_NUMBER = 2;
  private long reqDataAfterVersion_;
  /**
   * <code>uint64 req_data_after_version = 2;</code>
   */
  public long getReqDataAfterVersion() {
    return reqDataAfterVersion_;
  }
  /**
   * <code>uint64 req_data_after_version = 2;</code>
   */
  private void setReqDataAfterVersion(long value) {
    
    reqDataAfterVersion_ = value;
  }
  /**
   * <code>uint64 req_data_after_version = 2;</code>
   */
  private void clearReqDataAfterVersion() {

    reqDataAfterVersion_ = 0L;
  }

  public static final int SOURCE_FIELD_NUMBER = 3;
  private java.lang.String source_;
  /**
   * <code>string source = 3;</code>
   */
  public java.lang.String getSource() {
    return source_;
  }
  /**
   * <code>string source = 3;</code>
   */
  public com.google.protobuf.ByteString
      getSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(source_);
  }
  /**
   * <code>string source = 3;</code>
   */
  private void setSource(
      java.lang.String value) {
    value.getClass();

  source_ = value;
  }
  /**
   * <code>string source = 3;</code>
   */
  private void clearSource() {

    source_ = getDefaultInstance().getSource();
  }
  /**
   * <code>string source = 3;</code>
   */
  private void setSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();

  }

  public static final int UUID_FIELD_NUMBER = 4;
  private long uuid_;
  /**
   * <code>uint64 uuid = 4;</code>
   */
  public long getUuid() {
    return uuid_;
  }
  /**
   * <code>uint64 uuid = 4;</code>
   */
  private void setUuid(long value) {
    
    uuid_ = value;
  }
  /**
   * <code>uint64 uuid = 4;</code>
   */
  private void clearUuid() {

    uuid_ = 0L;
  }

  public static final int PACKET_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<Smsync$IncrSyncPacket> packet_;
  /**
   * <code>repeated IncrSyncPacket packet = 5;</code>
   */
  public java.util.List<Smsync$IncrSyncPacket> getPacketList() {
    return packet_;
  }
  /**
   * <code>repeated IncrSyncPacket packet = 5;</code>
   */
  public java.util.List<? extends ProtoMessageOrBuilderL>
      getPacketOrBuilderList() {
    return packet_;
  }
  /**
   * <code>repeated IncrSyncPacket packet = 5;</code>
   */
  public int getPacketCount() {
    return packet_.size();
  }
  /**
   * <code>repeated IncrSyncPacket packet = 5;</code>
   */
  public Smsync$IncrSyncPacket getPacket(int index) {
    return packet_.get(index);
  }
  /**
   * <code>repeated IncrSyncPacket packet = 5;</code>
   */
  public ProtoMessageOrBuilderL getPacketOrBuilder(
      int index) {
    return packet_.get(index);
  }
  private void ensurePacketIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Smsync$IncrSyncPacket> tmp = packet_;
    if (!tmp.isModifiable()) {
      packet_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated IncrSyncPacket packet = 5;</code>
   */
  private void setPacket(
      int index, Smsync$IncrSyncPacket value) {
    value.getClass();
  ensurePacketIsMutable();
    packet_.set(index, value);
  }
  /**
   * <code>repeated IncrSyncPacket packet = 5;</code>
   */
  private void addPacket(Smsync$IncrSyncPacket value) {
    value.getClass();
  ensurePacketIsMutable();
    packet_.add(value);
  }
  /**
   * <code>repeated IncrSyncPacket packet = 5;</code>
   */
  private void addPacket(
      int index, Smsync$IncrSyncPacket value) {
    value.getClass();
  ensurePacketIsMutable();
    packet_.add(index, value);
  }
  /**
   * <code>repeated IncrSyncPacket packet = 5;</code>
   */
  private void addAllPacket(
      java.lang.Iterable<? extends Smsync$IncrSyncPacket> values) {
    ensurePacketIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, packet_);
  }
  /**
   * <code>repeated IncrSyncPacket packet = 5;</code>
   */
  private void clearPacket() {
    packet_ = emptyProtobufList();
  }
  /**
   * <code>repeated IncrSyncPacket packet = 5;</code>
   */
  private void removePacket(int index) {
    ensurePacketIsMutable();
    packet_.remove(index);
  }

  public static Smcgi$MessageSyncResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$MessageSyncResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$MessageSyncResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$MessageSyncResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$MessageSyncResponse parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$MessageSyncResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$MessageSyncResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$MessageSyncResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$MessageSyncResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$MessageSyncResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$MessageSyncResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$MessageSyncResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MessageSyncResponseBuilder newBuilder() {
    return (MessageSyncResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static MessageSyncResponseBuilder newBuilder(Smcgi$MessageSyncResponse prototype) {
    return (MessageSyncResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Creates a new builder for type {@link com.caldevio.sdk.proto.Smcgi$MessageSyncResponse}.
   */
  public static final class MessageSyncResponseBuilder extends
          GeneratedMessageLite.Builder<
        Smcgi$MessageSyncResponse, MessageSyncResponseBuilder> implements
          MessageLiteOrBuilder {
    // Construct using com.caldevio.sdk.proto.Smcgi$MessageSyncResponse.newBuilder()
    private MessageSyncResponseBuilder() {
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
        return new Smcgi$MessageSyncResponse();
      }
      case NEW_BUILDER: {
        return new MessageSyncResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "base_",
            "reqDataAfterVersion_",
            "source_",
            "uuid_",
            "packet_",
            Smsync$IncrSyncPacket.class,
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\t\u0002\u0003" +
              "\u0003\u0208\u0004\u0003\u0005\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Smcgi$MessageSyncResponse> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$MessageSyncResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smcgi$MessageSyncResponse>(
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


  private static final Smcgi$MessageSyncResponse DEFAULT_INSTANCE;
  static {
    Smcgi$MessageSyncResponse defaultInstance = new Smcgi$MessageSyncResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$MessageSyncResponse.class, defaultInstance);
  }

  public static Smcgi$MessageSyncResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smcgi$MessageSyncResponse> PARSER;

  public static com.google.protobuf.Parser<Smcgi$MessageSyncResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
