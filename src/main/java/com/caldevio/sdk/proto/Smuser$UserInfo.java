package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Smuser$UserInfo extends
    GeneratedMessageLite<Smuser$UserInfo, Smuser$UserInfo.UserInfoBuilder> implements
    ProtoMessageOrBuilderO {
  private Smuser$UserInfo() {
    roles_ = emptyIntList();
    nick_ = "";
    profileImage_ = "";
    vipType_ = "";
    extra_ = "";
    region_ = "";
    streamToken_ = "";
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

  public static final int SCORE_FIELD_NUMBER = 2;
  private long score_;
  /**
   * @return The score.
   */
  public long getScore() {
    return score_;
  }
  /**
   * @param value The score to set.
   */
  private void setScore(long value) {
    
    score_ = value;
  }
  private void clearScore() {

    score_ = 0L;
  }

  public static final int ROLES_FIELD_NUMBER = 3;
  private Internal.IntList roles_;
  /**
   * @return A list containing the roles.
   */
  public List<Integer> getRolesList() {
    return roles_;
  }
  /**
   * @return The count of roles.
   */
  public int getRolesCount() {
    return roles_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The roles at the given index.
   */
  public int getRoles(int index) {
    return roles_.getInt(index);
  }
  private int rolesMemoizedSerializedSize = -1;
  /**
   * @param index The index to set the value at.
   * @param value The roles to set.
   */
  private void setRoles(
      int index, int value) {
    ensureRolesIsMutable();
    roles_.setInt(index, value);
  }
  /**
   * @param value The roles to add.
   */
  private void addRoles(int value) {
    ensureRolesIsMutable();
    roles_.addInt(value);
  }
  /**
   * @param values The roles to add.
   */
  private void addAllRoles(
      Iterable<? extends Integer> values) {
    ensureRolesIsMutable();
    AbstractMessageLite.addAll(
        values, roles_);
  }
  private void clearRoles() {
    roles_ = emptyIntList();
  }
  private void ensureRolesIsMutable() {
    Internal.IntList tmp = roles_;
    if (!tmp.isModifiable()) {
      roles_ =
          mutableCopy(tmp);
    }
  }

  public static final int NICK_FIELD_NUMBER = 4;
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

  public static final int IS_VERIFIED_FIELD_NUMBER = 5;
  private boolean isVerified_;
  /**
   * @return The isVerified.
   */
  public boolean getIsVerified() {
    return isVerified_;
  }
  /**
   * @param value The isVerified to set.
   */
  private void setIsVerified(boolean value) {
    
    isVerified_ = value;
  }
  private void clearIsVerified() {

    isVerified_ = false;
  }

  public static final int PROFILE_IMAGE_FIELD_NUMBER = 6;
  private String profileImage_;
  /**
   * @return The profileImage.
   */
  public String getProfileImage() {
    return profileImage_;
  }
  /**
   * @return The bytes for profileImage.
   */
  public ByteString
      getProfileImageBytes() {
    return ByteString.copyFromUtf8(profileImage_);
  }
  /**
   * @param value The profileImage to set.
   */
  private void setProfileImage(
      String value) {
    value.getClass();
  
    profileImage_ = value;
  }
  private void clearProfileImage() {
    
    profileImage_ = getDefaultInstance().getProfileImage();
  }
  /**
   * @param value The bytes for profileImage to set.
   */
  private void setProfileImageBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    profileImage_ = value.toStringUtf8();
    
  }

  public static final int IS_VIP_FIELD_NUMBER = 7;
  private boolean isVip_;
  /**
   * @return The isVip.
   */
  public boolean getIsVip() {
    return isVip_;
  }
  /**
   * @param value The isVip to set.
   */
  private void setIsVip(boolean value) {
    
    isVip_ = value;
  }
  private void clearIsVip() {

    isVip_ = false;
  }

  public static final int VIP_LEVEL_FIELD_NUMBER = 8;
  private int vipLevel_;
  /**
   * @return The vipLevel.
   */
  public int getVipLevel() {
    return vipLevel_;
  }
  /**
   * @param value The vipLevel to set.
   */
  private void setVipLevel(int value) {
    
    vipLevel_ = value;
  }
  private void clearVipLevel() {

    vipLevel_ = 0;
  }

  public static final int LEVEL_FIELD_NUMBER = 9;
  private int level_;
  /**
   * @return The level.
   */
  public int getLevel() {
    return level_;
  }
  /**
   * @param value The level to set.
   */
  private void setLevel(int value) {
    
    level_ = value;
  }
  private void clearLevel() {

    level_ = 0;
  }

  public static final int ENTER_EFFECT_LEVEL_FIELD_NUMBER = 10;
  private int enterEffectLevel_;
  /**
   * @return The enterEffectLevel.
   */
  public int getEnterEffectLevel() {
    return enterEffectLevel_;
  }
  /**
   * @param value The enterEffectLevel to set.
   */
  private void setEnterEffectLevel(int value) {
    
    enterEffectLevel_ = value;
  }
  private void clearEnterEffectLevel() {

    enterEffectLevel_ = 0;
  }

  public static final int VIP_TYPE_FIELD_NUMBER = 11;
  private String vipType_;
  /**
   * @return The vipType.
   */
  public String getVipType() {
    return vipType_;
  }
  /**
   * @return The bytes for vipType.
   */
  public ByteString
      getVipTypeBytes() {
    return ByteString.copyFromUtf8(vipType_);
  }
  /**
   * @param value The vipType to set.
   */
  private void setVipType(
      String value) {
    value.getClass();
  
    vipType_ = value;
  }
  private void clearVipType() {
    
    vipType_ = getDefaultInstance().getVipType();
  }
  /**
   * @param value The bytes for vipType to set.
   */
  private void setVipTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    vipType_ = value.toStringUtf8();
    
  }

  public static final int EXTRA_FIELD_NUMBER = 12;
  private String extra_;
  /**
   * @return The extra.
   */
  public String getExtra() {
    return extra_;
  }
  /**
   * @return The bytes for extra.
   */
  public ByteString
      getExtraBytes() {
    return ByteString.copyFromUtf8(extra_);
  }
  /**
   * @param value The extra to set.
   */
  private void setExtra(
      String value) {
    value.getClass();
  
    extra_ = value;
  }
  private void clearExtra() {
    
    extra_ = getDefaultInstance().getExtra();
  }
  /**
   * @param value The bytes for extra to set.
   */
  private void setExtraBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    extra_ = value.toStringUtf8();
    
  }

  public static final int NOBLE_LEVEL_FIELD_NUMBER = 13;
  private long nobleLevel_;
  /**
   * @return The nobleLevel.
   */
  public long getNobleLevel() {
    return nobleLevel_;
  }
  /**
   * @param value The nobleLevel to set.
   */
  private void setNobleLevel(long value) {
    
    nobleLevel_ = value;
  }
  private void clearNobleLevel() {

    nobleLevel_ = 0L;
  }

  public static final int FAMILY_ID_FIELD_NUMBER = 14;
  private long familyId_;
  /**
   * @return The familyId.
   */
  public long getFamilyId() {
    return familyId_;
  }
  /**
   * @param value The familyId to set.
   */
  private void setFamilyId(long value) {
    
    familyId_ = value;
  }
  private void clearFamilyId() {

    familyId_ = 0L;
  }

  public static final int REGION_FIELD_NUMBER = 15;
  private String region_;
  /**
   * @return The region.
   */
  public String getRegion() {
    return region_;
  }
  /**
   * @return The bytes for region.
   */
  public ByteString
      getRegionBytes() {
    return ByteString.copyFromUtf8(region_);
  }
  /**
   * @param value The region to set.
   */
  private void setRegion(
      String value) {
    value.getClass();
  
    region_ = value;
  }
  private void clearRegion() {
    
    region_ = getDefaultInstance().getRegion();
  }
  /**
   * @param value The bytes for region to set.
   */
  private void setRegionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    region_ = value.toStringUtf8();
    
  }

  public static final int IS_NEW_SINGER_FIELD_NUMBER = 16;
  private boolean isNewSinger_;
  /**
   * @return The isNewSinger.
   */
  public boolean getIsNewSinger() {
    return isNewSinger_;
  }
  /**
   * @param value The isNewSinger to set.
   */
  private void setIsNewSinger(boolean value) {
    
    isNewSinger_ = value;
  }
  private void clearIsNewSinger() {

    isNewSinger_ = false;
  }

  public static final int STREAM_TOKEN_FIELD_NUMBER = 17;
  private String streamToken_;
  /**
   * @return The streamToken.
   */
  public String getStreamToken() {
    return streamToken_;
  }
  /**
   * @return The bytes for streamToken.
   */
  public ByteString
      getStreamTokenBytes() {
    return ByteString.copyFromUtf8(streamToken_);
  }
  /**
   * @param value The streamToken to set.
   */
  private void setStreamToken(
      String value) {
    value.getClass();
  
    streamToken_ = value;
  }
  private void clearStreamToken() {
    
    streamToken_ = getDefaultInstance().getStreamToken();
  }
  /**
   * @param value The bytes for streamToken to set.
   */
  private void setStreamTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    streamToken_ = value.toStringUtf8();
    
  }

  public static final int SHOW_EFFECTS_FIELD_NUMBER = 18;
  private int showEffects_;
  /**
   * @return The showEffects.
   */
  public int getShowEffects() {
    return showEffects_;
  }
  /**
   * @param value The showEffects to set.
   */
  private void setShowEffects(int value) {
    
    showEffects_ = value;
  }
  private void clearShowEffects() {

    showEffects_ = 0;
  }

  public static Smuser$UserInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smuser$UserInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  private static final Smuser$UserInfo DEFAULT_INSTANCE;
  static {
    Smuser$UserInfo defaultInstance = new Smuser$UserInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smuser$UserInfo.class, defaultInstance);
  }

  public static Smuser$UserInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smuser$UserInfo> PARSER;

  public static Parser<Smuser$UserInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static UserInfoBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Protobuf type {@code UserInfo}
   */
  public static final class UserInfoBuilder extends
      GeneratedMessageLite.Builder<
        Smuser$UserInfo, UserInfoBuilder>
      implements
      ProtoMessageOrBuilderO {
    // Construct using Smuser$UserInfo.newBuilder()
    private UserInfoBuilder() {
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
        return new Smuser$UserInfo();
      }
      case NEW_BUILDER: {
        return new UserInfoBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "score_",
            "roles_",
            "nick_",
            "isVerified_",
            "profileImage_",
            "isVip_",
            "vipLevel_",
            "level_",
            "enterEffectLevel_",
            "vipType_",
            "extra_",
            "nobleLevel_",
            "familyId_",
            "region_",
            "isNewSinger_",
            "streamToken_",
            "showEffects_",
          };
          String info =
              "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\u0001\u0000\u0001\u0003\u0002" +
              "\u0003\u0003\'\u0004\u0208\u0005\u0007\u0006\u0208\u0007\u0007\b\u0004\t\u0004\n" +
              "\u0004\u000b\u0208\f\u0208\r\u0003\u000e\u0002\u000f\u0208\u0010\u0007\u0011\u0208" +
              "\u0012\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Smuser$UserInfo> parser = PARSER;
        if (parser == null) {
          synchronized (Smuser$UserInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smuser$UserInfo>(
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


  public static Smuser$UserInfo parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smuser$UserInfo parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smuser$UserInfo parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smuser$UserInfo parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smuser$UserInfo parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smuser$UserInfo parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smuser$UserInfo parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smuser$UserInfo parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smuser$UserInfo parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smuser$UserInfo parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfoBuilder newBuilder(Smuser$UserInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
}
