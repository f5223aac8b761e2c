package com.caldevio.sdk.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** 点歌 */
public  final class Smcgi$KTVSeatAddSongRequest extends
    GeneratedMessageLite<
        Smcgi$KTVSeatAddSongRequest, Smcgi$KTVSeatAddSongRequest.Builder> implements
    MessageLiteOrBuilder {
  private Smcgi$KTVSeatAddSongRequest() {
    ktvToken_ = "";
  }
  public static final int BASE_FIELD_NUMBER = 1;
  private Smcgi$BaseRequest base_;
  public boolean hasBase() {
    return base_ != null;
  }
  public Smcgi$BaseRequest getBase() {
    return base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : base_;
  }
  private void setBase(Smcgi$BaseRequest value) {
    value.getClass();
    base_ = value;
  }
  @SuppressWarnings("ReferenceEquality")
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
  private void clearBase() {  base_ = null;
}

  public static final int KTV_TOKEN_FIELD_NUMBER = 2;
  private String ktvToken_;
  public String getKtvToken() {
    return ktvToken_;
  }
  public com.google.protobuf.ByteString
      getKtvTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ktvToken_);
  }
  private void setKtvToken(
      String value) {
    value.getClass();
  ktvToken_ = value;
  }
  private void clearKtvToken() {

    ktvToken_ = getDefaultInstance().getKtvToken();
  }
  private void setKtvTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ktvToken_ = value.toStringUtf8();

  }

  public static final int SONG_ITEM_FIELD_NUMBER = 3;
  private Smseat$SeatSongItem songItem_;
  public boolean hasSongItem() {
    return songItem_ != null;
  }
  public Smseat$SeatSongItem getSongItem() {
    return songItem_ == null ? Smseat$SeatSongItem.getDefaultInstance() : songItem_;
  }
  private void setSongItem(Smseat$SeatSongItem value) {
    value.getClass();
    songItem_ = value;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeSongItem(Smseat$SeatSongItem value) {
    value.getClass();
  if (songItem_ != null &&
        songItem_ != Smseat$SeatSongItem.getDefaultInstance()) {
      songItem_ =
        Smseat$SeatSongItem.newBuilder(songItem_).mergeFrom(value).buildPartial();
    } else {
      songItem_ = value;
    }
  }
  private void clearSongItem() {  songItem_ = null;
}

  public static Smcgi$KTVSeatAddSongRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$KTVSeatAddSongRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$KTVSeatAddSongRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$KTVSeatAddSongRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$KTVSeatAddSongRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$KTVSeatAddSongRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$KTVSeatAddSongRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$KTVSeatAddSongRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$KTVSeatAddSongRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$KTVSeatAddSongRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$KTVSeatAddSongRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$KTVSeatAddSongRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Smcgi$KTVSeatAddSongRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Smcgi$KTVSeatAddSongRequest, Builder> implements
      MessageLiteOrBuilder {
    // Construct using Smcgi$KTVSeatAddSongRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smcgi$KTVSeatAddSongRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "base_",
            "ktvToken_",
            "songItem_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208" +
              "\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Smcgi$KTVSeatAddSongRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$KTVSeatAddSongRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smcgi$KTVSeatAddSongRequest>(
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


  private static final Smcgi$KTVSeatAddSongRequest DEFAULT_INSTANCE;
  static {
    Smcgi$KTVSeatAddSongRequest defaultInstance = new Smcgi$KTVSeatAddSongRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$KTVSeatAddSongRequest.class, defaultInstance);
  }

  public static Smcgi$KTVSeatAddSongRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smcgi$KTVSeatAddSongRequest> PARSER;

  public static com.google.protobuf.Parser<Smcgi$KTVSeatAddSongRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
