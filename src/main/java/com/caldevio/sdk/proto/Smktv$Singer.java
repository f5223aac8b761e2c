package com.caldevio.sdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public  final class Smktv$Singer extends
    com.google.protobuf.GeneratedMessageLite<
        Smktv$Singer, Smktv$Singer.Builder> implements
    MessageLiteOrBuilder {
  private Smktv$Singer() {
    songName_ = "";
    userName_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  public long getUid() {
    return uid_;
  }
  private void setUid(long value) {
    
    uid_ = value;
  }
  private void clearUid() {
    
    uid_ = 0L;
  }

  public static final int SONG_ID_FIELD_NUMBER = 2;
  private long songId_;
  public long getSongId() {
    return songId_;
  }
  private void setSongId(long value) {
    
    songId_ = value;
  }
  private void clearSongId() {
    
    songId_ = 0L;
  }

  public static final int SONG_NAME_FIELD_NUMBER = 3;
  private java.lang.String songName_;
  public java.lang.String getSongName() {
    return songName_;
  }
  public com.google.protobuf.ByteString
      getSongNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(songName_);
  }
  private void setSongName(
      java.lang.String value) {
    value.getClass();
  
    songName_ = value;
  }
  private void clearSongName() {
    
    songName_ = getDefaultInstance().getSongName();
  }
  private void setSongNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    songName_ = value.toStringUtf8();
    
  }

  public static final int DURATION_FIELD_NUMBER = 4;
  private int duration_;
  public int getDuration() {
    return duration_;
  }
  private void setDuration(int value) {
    
    duration_ = value;
  }
  private void clearDuration() {
    
    duration_ = 0;
  }

  public static final int CURRENT_TIME_FIELD_NUMBER = 5;
  private int currentTime_;
  public int getCurrentTime() {
    return currentTime_;
  }
  private void setCurrentTime(int value) {
    
    currentTime_ = value;
  }
  private void clearCurrentTime() {
    
    currentTime_ = 0;
  }

  public static final int STATUS_FIELD_NUMBER = 6;
  private int status_;
  public int getStatusValue() {
    return status_;
  }
  public Smktv$SINGERSTATUS getStatus() {
    Smktv$SINGERSTATUS result = Smktv$SINGERSTATUS.forNumber(status_);
    return result == null ? Smktv$SINGERSTATUS.UNRECOGNIZED : result;
  }
  private void setStatusValue(int value) {
    status_ = value;
  }
  private void setStatus(Smktv$SINGERSTATUS value) {
    status_ = value.getNumber();
    
  }
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int SINGING_ID_FIELD_NUMBER = 7;
  private long singingId_;
  public long getSingingId() {
    return singingId_;
  }
  private void setSingingId(long value) {
    
    singingId_ = value;
  }
  private void clearSingingId() {
    
    singingId_ = 0L;
  }

  public static final int SING_WAY_FIELD_NUMBER = 8;
  private int singWay_;
  public int getSingWayValue() {
    return singWay_;
  }
  public Smktv$SING_WAY getSingWay() {
    Smktv$SING_WAY result = Smktv$SING_WAY.forNumber(singWay_);
    return result == null ? Smktv$SING_WAY.UNRECOGNIZED : result;
  }
  private void setSingWayValue(int value) {
    singWay_ = value;
  }
  private void setSingWay(Smktv$SING_WAY value) {
    singWay_ = value.getNumber();
    
  }
  private void clearSingWay() {
    
    singWay_ = 0;
  }

  public static final int EXTRA_FIELD_NUMBER = 9;
  private Smktv$QueueExtra extra_;
  public boolean hasExtra() {
    return extra_ != null;
  }
  public Smktv$QueueExtra getExtra() {
    return extra_ == null ? Smktv$QueueExtra.getDefaultInstance() : extra_;
  }
  private void setExtra(Smktv$QueueExtra value) {
    value.getClass();
  extra_ = value;
    
  }
  private void mergeExtra(Smktv$QueueExtra value) {
    value.getClass();
  if (extra_ != null &&
        extra_ != Smktv$QueueExtra.getDefaultInstance()) {
      extra_ =
        Smktv$QueueExtra.newBuilder(extra_).mergeFrom(value).buildPartial();
    } else {
      extra_ = value;
    }
    
  }
  private void clearExtra() {  extra_ = null;
    
  }

  public static final int STREAM_TYPE_FIELD_NUMBER = 10;
  private int streamType_;
  public int getStreamType() {
    return streamType_;
  }
  private void setStreamType(int value) {
    
    streamType_ = value;
  }
  private void clearStreamType() {
    
    streamType_ = 0;
  }

  public static final int USER_NAME_FIELD_NUMBER = 11;
  private java.lang.String userName_;
  public java.lang.String getUserName() {
    return userName_;
  }
  public com.google.protobuf.ByteString
      getUserNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userName_);
  }
  private void setUserName(
      java.lang.String value) {
    value.getClass();
  
    userName_ = value;
  }
  private void clearUserName() {
    
    userName_ = getDefaultInstance().getUserName();
  }
  private void setUserNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userName_ = value.toStringUtf8();
    
  }

  public static final int CHALLENGE_ITEM_FIELD_NUMBER = 12;
  private Smktv$GiftChallengeItem challengeItem_;
  public boolean hasChallengeItem() {
    return challengeItem_ != null;
  }
  public Smktv$GiftChallengeItem getChallengeItem() {
    return challengeItem_ == null ? Smktv$GiftChallengeItem.getDefaultInstance() : challengeItem_;
  }
  private void setChallengeItem(Smktv$GiftChallengeItem value) {
    value.getClass();
  challengeItem_ = value;
    
  }
  private void mergeChallengeItem(Smktv$GiftChallengeItem value) {
    value.getClass();
  if (challengeItem_ != null &&
        challengeItem_ != Smktv$GiftChallengeItem.getDefaultInstance()) {
      challengeItem_ =
        Smktv$GiftChallengeItem.newBuilder(challengeItem_).mergeFrom(value).buildPartial();
    } else {
      challengeItem_ = value;
    }
    
  }
  private void clearChallengeItem() {  challengeItem_ = null;
    
  }

  public static Smktv$Singer parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smktv$Singer parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smktv$Singer parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smktv$Singer parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smktv$Singer parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smktv$Singer parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smktv$Singer parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smktv$Singer parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smktv$Singer parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smktv$Singer parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smktv$Singer parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smktv$Singer parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Smktv$Singer prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Smktv$Singer, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smktv$Singer();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uid_",
            "songId_",
            "songName_",
            "duration_",
            "currentTime_",
            "status_",
            "singingId_",
            "singWay_",
            "extra_",
            "streamType_",
            "userName_",
            "challengeItem_",
          };
          java.lang.String info =
              "\u0000\u000c\u0000\u0000\u0001\u000c\u000c\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0208" +
"\u0004\u000b\u0005\u000b\u0006\f\u0007\u0003\u0008\f\u0009\t\n\u000b\u000b\u0208" +
"\u000c\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Smktv$Singer> parser = PARSER;
        if (parser == null) {
          synchronized (Smktv$Singer.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smktv$Singer>(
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


  private static final Smktv$Singer DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Smktv$Singer();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Smktv$Singer.class, DEFAULT_INSTANCE);
  }

  public static Smktv$Singer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smktv$Singer> PARSER;

  public static com.google.protobuf.Parser<Smktv$Singer> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
