package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 *演唱结束的时候,附加数据（演唱数据）
 * </pre>
 *
 * Protobuf type {@code FinishSingingData}
 */
public  final class Smmessage$FinishSingingData extends
    GeneratedMessageLite<Smmessage$FinishSingingData, Smmessage$FinishSingingData.FinishSingingDataBuilder> implements
    MessageLiteOrBuilder {
  private Smmessage$FinishSingingData() {
  }
  public static final int SINGER_GOLD_FIELD_NUMBER = 1;
  private int singerGold_;
  /**
   * <pre>
   *演唱者的金币数
   * </pre>
   *
   * <code>uint32 singer_gold = 1;</code>
   */
  public int getSingerGold() {
    return singerGold_;
  }
  /**
   * <pre>
   *演唱者的金币数
   * </pre>
   *
   * <code>uint32 singer_gold = 1;</code>
   * @param value The singerGold to set.
   */
  private void setSingerGold(int value) {
    
    singerGold_ = value;
  }
  /**
   * <pre>
   *演唱者的金币数
   * </pre>
   *
   * <code>uint32 singer_gold = 1;</code>
   */
  private void clearSingerGold() {
    
    singerGold_ = 0;
  }

  public static final int ROOM_CREATOR_GOLD_FIELD_NUMBER = 2;
  private int roomCreatorGold_;
  /**
   * <pre>
   *房主收益
   * </pre>
   *
   * <code>uint32 room_creator_gold = 2;</code>
   */
  public int getRoomCreatorGold() {
    return roomCreatorGold_;
  }
  /**
   * <pre>
   *房主收益
   * </pre>
   *
   * <code>uint32 room_creator_gold = 2;</code>
   * @param value The roomCreatorGold to set.
   */
  private void setRoomCreatorGold(int value) {
    
    roomCreatorGold_ = value;
  }
  /**
   * <pre>
   *房主收益
   * </pre>
   *
   * <code>uint32 room_creator_gold = 2;</code>
   */
  private void clearRoomCreatorGold() {
    
    roomCreatorGold_ = 0;
  }

  public static final int STARLIGHT_FIELD_NUMBER = 3;
  private int starlight_;
  /**
   * <pre>
   *星光值
   * </pre>
   *
   * <code>uint32 starlight = 3;</code>
   */
  public int getStarlight() {
    return starlight_;
  }
  /**
   * <pre>
   *星光值
   * </pre>
   *
   * <code>uint32 starlight = 3;</code>
   * @param value The starlight to set.
   */
  private void setStarlight(int value) {
    
    starlight_ = value;
  }
  /**
   * <pre>
   *星光值
   * </pre>
   *
   * <code>uint32 starlight = 3;</code>
   */
  private void clearStarlight() {
    
    starlight_ = 0;
  }

  public static final int SINGING_ID_FIELD_NUMBER = 4;
  private long singingId_;
  /**
   * <pre>
   *演唱id
   * </pre>
   *
   * <code>uint64 singingId = 4;</code>
   */
  public long getSingingId() {
    return singingId_;
  }
  /**
   * <pre>
   *演唱id
   * </pre>
   *
   * <code>uint64 singingId = 4;</code>
   * @param value The singingId to set.
   */
  private void setSingingId(long value) {
    
    singingId_ = value;
  }
  /**
   * <pre>
   *演唱id
   * </pre>
   *
   * <code>uint64 singingId = 4;</code>
   */
  private void clearSingingId() {
    
    singingId_ = 0L;
  }

  public static final int CHORUS_SINGER_GOLD_FIELD_NUMBER = 5;
  private int chorusSingerGold_;
  /**
   * <pre>
   *合唱者收益
   * </pre>
   *
   * <code>uint32 chorus_singer_gold = 5;</code>
   */
  public int getChorusSingerGold() {
    return chorusSingerGold_;
  }
  /**
   * <pre>
   *合唱者收益
   * </pre>
   *
   * <code>uint32 chorus_singer_gold = 5;</code>
   * @param value The chorusSingerGold to set.
   */
  private void setChorusSingerGold(int value) {
    
    chorusSingerGold_ = value;
  }
  /**
   * <pre>
   *合唱者收益
   * </pre>
   *
   * <code>uint32 chorus_singer_gold = 5;</code>
   */
  private void clearChorusSingerGold() {
    
    chorusSingerGold_ = 0;
  }

  public static final int CHORUS_ROOM_CREATOR_GOLD_FIELD_NUMBER = 6;
  private int chorusRoomCreatorGold_;
  /**
   * <pre>
   *合唱时的房主收益
   * </pre>
   *
   * <code>uint32 chorus_room_creator_gold = 6;</code>
   */
  public int getChorusRoomCreatorGold() {
    return chorusRoomCreatorGold_;
  }
  /**
   * <pre>
   *合唱时的房主收益
   * </pre>
   *
   * <code>uint32 chorus_room_creator_gold = 6;</code>
   * @param value The chorusRoomCreatorGold to set.
   */
  private void setChorusRoomCreatorGold(int value) {
    
    chorusRoomCreatorGold_ = value;
  }
  /**
   * <pre>
   *合唱时的房主收益
   * </pre>
   *
   * <code>uint32 chorus_room_creator_gold = 6;</code>
   */
  private void clearChorusRoomCreatorGold() {
    
    chorusRoomCreatorGold_ = 0;
  }

  public static final int CHORUS_STARLIGHT_FIELD_NUMBER = 7;
  private int chorusStarlight_;
  /**
   * <pre>
   *合唱者星光值
   * </pre>
   *
   * <code>uint32 chorus_starlight = 7;</code>
   */
  public int getChorusStarlight() {
    return chorusStarlight_;
  }
  /**
   * <pre>
   *合唱者星光值
   * </pre>
   *
   * <code>uint32 chorus_starlight = 7;</code>
   * @param value The chorusStarlight to set.
   */
  private void setChorusStarlight(int value) {
    
    chorusStarlight_ = value;
  }
  /**
   * <pre>
   *合唱者星光值
   * </pre>
   *
   * <code>uint32 chorus_starlight = 7;</code>
   */
  private void clearChorusStarlight() {
    
    chorusStarlight_ = 0;
  }

  public static final int SING_WAY_FIELD_NUMBER = 8;
  private int singWay_;
  /**
   * <code>.SING_WAY sing_way = 8;</code>
   * @return The enum numeric value on the wire for singWay.
   */
  public int getSingWayValue() {
    return singWay_;
  }
  /**
   * <code>.SING_WAY sing_way = 8;</code>
   * @return The singWay.
   */
  public Smktv$SING_WAY getSingWay() {
    Smktv$SING_WAY result = Smktv$SING_WAY.forNumber(singWay_);
    return result == null ? Smktv$SING_WAY.UNRECOGNIZED : result;
  }
  /**
   * <code>.SING_WAY sing_way = 8;</code>
   * @param value The enum numeric value on the wire for singWay to set.
   */
  private void setSingWayValue(int value) {
      singWay_ = value;
  }
  /**
   * <code>.SING_WAY sing_way = 8;</code>
   * @param value The singWay to set.
   */
  private void setSingWay(Smktv$SING_WAY value) {
    singWay_ = value.getNumber();
    
  }
  /**
   * <code>.SING_WAY sing_way = 8;</code>
   */
  private void clearSingWay() {
    
    singWay_ = 0;
  }

  public static final int SINGER_UID_FIELD_NUMBER = 9;
  private long singerUid_;
  /**
   * <pre>
   *演唱者的uid
   * </pre>
   *
   * <code>uint64 singer_uid = 9;</code>
   */
  public long getSingerUid() {
    return singerUid_;
  }
  /**
   * <pre>
   *演唱者的uid
   * </pre>
   *
   * <code>uint64 singer_uid = 9;</code>
   * @param value The singerUid to set.
   */
  private void setSingerUid(long value) {
    
    singerUid_ = value;
  }
  /**
   * <pre>
   *演唱者的uid
   * </pre>
   *
   * <code>uint64 singer_uid = 9;</code>
   */
  private void clearSingerUid() {
    
    singerUid_ = 0L;
  }

  public static final int CHORUS_SINGER_UID_FIELD_NUMBER = 10;
  private long chorusSingerUid_;
  /**
   * <pre>
   *合唱者的uid
   * </pre>
   *
   * <code>uint64 chorus_singer_uid = 10;</code>
   */
  public long getChorusSingerUid() {
    return chorusSingerUid_;
  }
  /**
   * <pre>
   *合唱者的uid
   * </pre>
   *
   * <code>uint64 chorus_singer_uid = 10;</code>
   * @param value The chorusSingerUid to set.
   */
  private void setChorusSingerUid(long value) {
    
    chorusSingerUid_ = value;
  }
  /**
   * <pre>
   *合唱者的uid
   * </pre>
   *
   * <code>uint64 chorus_singer_uid = 10;</code>
   */
  private void clearChorusSingerUid() {
    
    chorusSingerUid_ = 0L;
  }

  public static Smmessage$FinishSingingData parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smmessage$FinishSingingData parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smmessage$FinishSingingData parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smmessage$FinishSingingData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smmessage$FinishSingingData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smmessage$FinishSingingData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smmessage$FinishSingingData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smmessage$FinishSingingData parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smmessage$FinishSingingData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smmessage$FinishSingingData parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smmessage$FinishSingingData parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Smmessage$FinishSingingData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FinishSingingDataBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static FinishSingingDataBuilder newBuilder(Smmessage$FinishSingingData prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  /**
   * <pre>
   *演唱结束的时候,附加数据（演唱数据）
   * </pre>
   *
   * Protobuf type {@code FinishSingingData}
   */
  public static final class FinishSingingDataBuilder extends
      GeneratedMessageLite.Builder<
        Smmessage$FinishSingingData, FinishSingingDataBuilder>
      implements
      MessageLiteOrBuilder {
    // Construct using Smmessage$FinishSingingData.newBuilder()
    private FinishSingingDataBuilder() {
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
        return new Smmessage$FinishSingingData();
      }
      case NEW_BUILDER: {
        return new FinishSingingDataBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "singerGold_",
            "roomCreatorGold_",
            "starlight_",
            "singingId_",
            "chorusSingerGold_",
            "chorusRoomCreatorGold_",
            "chorusStarlight_",
            "singWay_",
            "singerUid_",
            "chorusSingerUid_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b" +
              "\u0004\u0003\u0005\u000b\u0006\u000b\u0007\u000b\u0008\f\t\u0003\n\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Smmessage$FinishSingingData> parser = PARSER;
        if (parser == null) {
          synchronized (Smmessage$FinishSingingData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smmessage$FinishSingingData>(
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


  private static final Smmessage$FinishSingingData DEFAULT_INSTANCE;
  static {
    Smmessage$FinishSingingData defaultInstance = new Smmessage$FinishSingingData();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smmessage$FinishSingingData.class, defaultInstance);
  }

  public static Smmessage$FinishSingingData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smmessage$FinishSingingData> PARSER;

  public static com.google.protobuf.Parser<Smmessage$FinishSingingData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
