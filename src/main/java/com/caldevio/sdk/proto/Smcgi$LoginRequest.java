package com.caldevio.sdk.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 * login
 * </pre>
 */
public final class Smcgi$LoginRequest extends
        GeneratedMessageLite<Smcgi$LoginRequest, Smcgi$LoginRequest.LoginRequestBuilder> implements
        MessageLiteOrBuilder {
  private Smcgi$LoginRequest() {
    userToken_ = "";
    deviceId_ = "";
    userSession_ = "";
    appName_ = "";
    versionName_ = "";
    osVersion_ = "";
    osInfo_ = "";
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
  /**
   * <code>BaseRequest base = 1;</code>
   */
  private void clearBase() {  base_ = null;
    
  }

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>uint64 uid = 2;</code>
   * @return The uid.
   */
  public long getUid() {
    return uid_;
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>uint64 uid = 2;</code>
   * @param value The uid to set.
   */
  private void setUid(long value) {

    uid_ = value;
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>uint64 uid = 2;</code>
   */
  private void clearUid() {

    uid_ = 0L;
  }

  public static final int USER_TOKEN_FIELD_NUMBER = 3;
  private String userToken_;
  /**
   * <code>string user_token = 3;</code>
   * @return The userToken.
   */
  public String getUserToken() {
    return userToken_;
  }
  /**
   * <code>string user_token = 3;</code>
   * @return The bytes for userToken.
   */
  public com.google.protobuf.ByteString
      getUserTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userToken_);
  }
  /**
   * <code>string user_token = 3;</code>
   * @param value The userToken to set.
   */
  private void setUserToken(
      String value) {
    value.getClass();

    userToken_ = value;
  }
  /**
   * <code>string user_token = 3;</code>
   */
  private void clearUserToken() {

    userToken_ = getDefaultInstance().getUserToken();
  }
  /**
   * <code>string user_token = 3;</code>
   * @param value The bytes for userToken to set.
   */
  private void setUserTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userToken_ = value.toStringUtf8();


  }

  public static final int APP_VERSION_FIELD_NUMBER = 4;
  private int appVersion_;
  /**
   * <pre>
   *app版本号
   * </pre>
   *
   * <code>uint32 app_version = 4;</code>
   * @return The appVersion.
   */
  public int getAppVersion() {
    return appVersion_;
  }
  /**
   * <pre>
   *app版本号
   * </pre>
   *
   * <code>uint32 app_version = 4;</code>
   * @param value The appVersion to set.
   */
  private void setAppVersion(int value) {

    appVersion_ = value;
  }
  /**
   * <pre>
   *app版本号
   * </pre>
   *
   * <code>uint32 app_version = 4;</code>
   */
  private void clearAppVersion() {

    appVersion_ = 0;
  }

  public static final int DEVICE_ID_FIELD_NUMBER = 5;
  private String deviceId_;
  /**
   * <pre>
   *deviceId
   * </pre>
   *
   * <code>string device_id = 5;</code>
   * @return The deviceId.
   */
  public String getDeviceId() {
    return deviceId_;
  }
  /**
   * <pre>
   *deviceId
   * </pre>
   *
   * <code>string device_id = 5;</code>
   * @return The bytes for deviceId.
   */
  public com.google.protobuf.ByteString
      getDeviceIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
  }
  /**
   * <pre>
   *deviceId
   * </pre>
   *
   * <code>string device_id = 5;</code>
   * @param value The deviceId to set.
   */
  private void setDeviceId(
      String value) {
    value.getClass();

    deviceId_ = value;
  }
  /**
   * <pre>
   *deviceId
   * </pre>
   *
   * <code>string device_id = 5;</code>
   */
  private void clearDeviceId() {

    deviceId_ = getDefaultInstance().getDeviceId();
  }
  /**
   * <pre>
   *deviceId
   * </pre>
   *
   * <code>string device_id = 5;</code>
   * @param value The bytes for deviceId to set.
   */
  private void setDeviceIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceId_ = value.toStringUtf8();


  }

  public static final int USER_SESSION_FIELD_NUMBER = 6;
  private String userSession_;
  /**
   * <pre>
   *用户session
   * </pre>
   *
   * <code>string user_session = 6;</code>
   * @return The userSession.
   */
  public String getUserSession() {
    return userSession_;
  }
  /**
   * <pre>
   *用户session
   * </pre>
   *
   * <code>string user_session = 6;</code>
   * @return The bytes for userSession.
   */
  public com.google.protobuf.ByteString
      getUserSessionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userSession_);
  }
  /**
   * <pre>
   *用户session
   * </pre>
   *
   * <code>string user_session = 6;</code>
   * @param value The userSession to set.
   */
  private void setUserSession(
      String value) {
    value.getClass();

    userSession_ = value;
  }
  /**
   * <pre>
   *用户session
   * </pre>
   *
   * <code>string user_session = 6;</code>
   */
  private void clearUserSession() {

    userSession_ = getDefaultInstance().getUserSession();
  }
  /**
   * <pre>
   *用户session
   * </pre>
   *
   * <code>string user_session = 6;</code>
   * @param value The bytes for userSession to set.
   */
  private void setUserSessionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userSession_ = value.toStringUtf8();


  }

  public static final int APP_NAME_FIELD_NUMBER = 7;
  private String appName_;
  /**
   * <pre>
   *App名称
   * </pre>
   *
   * <code>string app_name = 7;</code>
   * @return The appName.
   */
  public String getAppName() {
    return appName_;
  }
  /**
   * <pre>
   *App名称
   * </pre>
   *
   * <code>string app_name = 7;</code>
   * @return The bytes for appName.
   */
  public com.google.protobuf.ByteString
      getAppNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appName_);
  }
  /**
   * <pre>
   *App名称
   * </pre>
   *
   * <code>string app_name = 7;</code>
   * @param value The appName to set.
   */
  private void setAppName(
      String value) {
    value.getClass();

    appName_ = value;
  }
  /**
   * <pre>
   *App名称
   * </pre>
   *
   * <code>string app_name = 7;</code>
   */
  private void clearAppName() {

    appName_ = getDefaultInstance().getAppName();
  }
  /**
   * <pre>
   *App名称
   * </pre>
   *
   * <code>string app_name = 7;</code>
   * @param value The bytes for appName to set.
   */
  private void setAppNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appName_ = value.toStringUtf8();


  }

  public static final int VERSION_NAME_FIELD_NUMBER = 8;
  private String versionName_;
  /**
   * <code>string version_name = 8;</code>
   * @return The versionName.
   */
  public String getVersionName() {
    return versionName_;
  }
  /**
   * <code>string version_name = 8;</code>
   * @return The bytes for versionName.
   */
  public com.google.protobuf.ByteString
      getVersionNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(versionName_);
  }
  /**
   * <code>string version_name = 8;</code>
   * @param value The versionName to set.
   */
  private void setVersionName(
      String value) {
    value.getClass();

    versionName_ = value;
  }
  /**
   * <code>string version_name = 8;</code>
   */
  private void clearVersionName() {

    versionName_ = getDefaultInstance().getVersionName();
  }
  /**
   * <code>string version_name = 8;</code>
   * @param value The bytes for versionName to set.
   */
  private void setVersionNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    versionName_ = value.toStringUtf8();


  }

  public static final int OS_FIELD_NUMBER = 9;
  private int os_;
  /**
   * <code>uint32 os = 9;</code>
   * @return The os.
   */
  public int getOs() {
    return os_;
  }
  /**
   * <code>uint32 os = 9;</code>
   * @param value The os to set.
   */
  private void setOs(int value) {

    os_ = value;
  }
  /**
   * <code>uint32 os = 9;</code>
   */
  private void clearOs() {

    os_ = 0;
  }

  public static final int OS_VERSION_FIELD_NUMBER = 10;
  private String osVersion_;
  /**
   * <code>string os_version = 10;</code>
   * @return The osVersion.
   */
  public String getOsVersion() {
    return osVersion_;
  }
  /**
   * <code>string os_version = 10;</code>
   * @return The bytes for osVersion.
   */
  public com.google.protobuf.ByteString
      getOsVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
  }
  /**
   * <code>string os_version = 10;</code>
   * @param value The osVersion to set.
   */
  private void setOsVersion(
      String value) {
    value.getClass();

    osVersion_ = value;
  }
  /**
   * <code>string os_version = 10;</code>
   */
  private void clearOsVersion() {

    osVersion_ = getDefaultInstance().getOsVersion();
  }
  /**
   * <code>string os_version = 10;</code>
   * @param value The bytes for osVersion to set.
   */
  private void setOsVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    osVersion_ = value.toStringUtf8();


  }

  public static final int OS_INFO_FIELD_NUMBER = 11;
  private String osInfo_;
  /**
   * <code>string os_info = 11;</code>
   * @return The osInfo.
   */
  public String getOsInfo() {
    return osInfo_;
  }
  /**
   * <code>string os_info = 11;</code>
   * @return The bytes for osInfo.
   */
  public com.google.protobuf.ByteString
      getOsInfoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(osInfo_);
  }
  /**
   * <code>string os_info = 11;</code>
   * @param value The osInfo to set.
   */
  private void setOsInfo(
      String value) {
    value.getClass();

    osInfo_ = value;
  }
  /**
   * <code>string os_info = 11;</code>
   */
  private void clearOsInfo() {

    osInfo_ = getDefaultInstance().getOsInfo();
  }
  /**
   * <code>string os_info = 11;</code>
   * @param value The bytes for osInfo to set.
   */
  private void setOsInfoBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    osInfo_ = value.toStringUtf8();


  }

  public static Smcgi$LoginRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$LoginRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$LoginRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$LoginRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$LoginRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smcgi$LoginRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$LoginRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$LoginRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$LoginRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$LoginRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$LoginRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$LoginRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LoginRequestBuilder newBuilder() {
    return (LoginRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static LoginRequestBuilder newBuilder(Smcgi$LoginRequest prototype) {
    return (LoginRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * login
   * </pre>
   */
  public static final class LoginRequestBuilder extends
      GeneratedMessageLite.Builder<
        Smcgi$LoginRequest, LoginRequestBuilder> implements
      MessageLiteOrBuilder {
    private LoginRequestBuilder() {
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
        return new Smcgi$LoginRequest();
      }
      case NEW_BUILDER: {
        return new LoginRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { "base_", "uid_", "userToken_", "appVersion_", "deviceId_", "userSession_", "appName_", "versionName_", "os_", "osVersion_", "osInfo_", };
          String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\t\u0002\u0003\u0003" +
              "\u0208\u0004\u000b\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u000b\n\u0208\u000b\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Smcgi$LoginRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$LoginRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final Smcgi$LoginRequest DEFAULT_INSTANCE;
  static {
    Smcgi$LoginRequest defaultInstance = new Smcgi$LoginRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$LoginRequest.class, defaultInstance);
  }

  public static Smcgi$LoginRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Smcgi$LoginRequest> PARSER;

  public static com.google.protobuf.Parser<Smcgi$LoginRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
