package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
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

public final class Smcgi$KTVPullSeatRequest extends
    GeneratedMessageLite<Smcgi$KTVPullSeatRequest, Smcgi$KTVPullSeatRequest.RequestBuilder> implements
    MessageLiteOrBuilder {
  private Smcgi$KTVPullSeatRequest() {
    ktvToken_ = "";
  }
  public static final int BASE_FIELD_NUMBER = 1;
  private Smcgi$BaseRequest base_;
  /**
   * <pre>
   *基础请求
   * </pre>
   */
  public boolean hasBase() {
    return base_ != null;
  }
  /**
   * <pre>
   *基础请求
   * </pre>
   */
  public Smcgi$BaseRequest getBase() {
    return base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : base_;
  }
  /**
   * <pre>
   *基础请求
   * </pre>
   */
  private void setBase(Smcgi$BaseRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    base_ = value;
  }
  /**
   * <pre>
   *基础请求
   * </pre>
   */
    private void mergeBase(Smcgi$BaseRequest value) {
      if (value == null) {
          throw new NullPointerException();
      }
      if (base_ != null &&
          base_ != Smcgi$BaseRequest.getDefaultInstance()) {
        base_ =
          Smcgi$BaseRequest.newBuilder(base_).mergeFrom(value).buildPartial();
      } else {
        base_ = value;
      }
      
  }
  /**
   * <pre>
   *基础请求
   * </pre>
   */
  private void clearBase() {  base_ = null;
    
  }

  public static final int KTV_TOKEN_FIELD_NUMBER = 2;
  private String ktvToken_;
  /**
   * <pre>
   *房间游戏凭证
   * </pre>
   */
  public String getKtvToken() {
    return ktvToken_;
  }
  /**
   * <pre>
   *房间游戏凭证
   * </pre>
   */
  public ByteString
      getKtvTokenBytes() {
    return ByteString.copyFromUtf8(ktvToken_);
  }
  /**
   * <pre>
   *房间游戏凭证
   * </pre>
   */
  private void setKtvToken(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    ktvToken_ = value;
  }
  /**
   * <pre>
   *房间游戏凭证
   * </pre>
   */
  private void clearKtvToken() {
    
    ktvToken_ = getDefaultInstance().getKtvToken();
  }
  /**
   * <pre>
   *房间游戏凭证
   * </pre>
   */
  private void setKtvTokenBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);
    ktvToken_ = value.toStringUtf8();
    
  }

  public static final int SEAT_ID_FIELD_NUMBER = 3;
  private int seatId_;
  /**
   * <pre>
   *麦位ID
   * </pre>
   */
  public int getSeatId() {
    return seatId_;
  }
  /**
   * <pre>
   *麦位ID
   * </pre>
   */
  private void setSeatId(int value) {
    
    seatId_ = value;
  }
  /**
   * <pre>
   *麦位ID
   * </pre>
   */
  private void clearSeatId() {
    
    seatId_ = 0;
  }

  public static final int USER_ID_FIELD_NUMBER = 4;
  private long userId_;
  /**
   * <pre>
   *请求用户id
   * </pre>
   */
  public long getUserId() {
    return userId_;
  }
  /**
   * <pre>
   *请求用户id
   * </pre>
   */
  private void setUserId(long value) {
    
    userId_ = value;
  }
  /**
   * <pre>
   *请求用户id
   * </pre>
   */
  private void clearUserId() {
    
    userId_ = 0L;
  }

  public static Smcgi$KTVPullSeatRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$KTVPullSeatRequest parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$KTVPullSeatRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Smcgi$KTVPullSeatRequest parseFrom(
          ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$KTVPullSeatRequest parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Smcgi$KTVPullSeatRequest parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smcgi$KTVPullSeatRequest parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Smcgi$KTVPullSeatRequest parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$KTVPullSeatRequest parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smcgi$KTVPullSeatRequest parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smcgi$KTVPullSeatRequest parseFrom(
          CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Smcgi$KTVPullSeatRequest parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static RequestBuilder newBuilder(Smcgi$KTVPullSeatRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class RequestBuilder extends
      GeneratedMessageLite.Builder<
        Smcgi$KTVPullSeatRequest, RequestBuilder> implements
      MessageLiteOrBuilder {
    private RequestBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *基础请求
     * </pre>
     */
    public RequestBuilder setBase(Smcgi$BaseRequest value) {
      copyOnWrite();
      instance.setBase(value);
      return this;
    }

    /**
     * <pre>
     *房间游戏凭证
     * </pre>
     */
    public RequestBuilder setKtvToken(
        String value) {
      copyOnWrite();
      instance.setKtvToken(value);
      return this;
    }

    /**
     * <pre>
     *麦位ID
     * </pre>
     */
    public RequestBuilder setSeatId(int value) {
      copyOnWrite();
      instance.setSeatId(value);
      return this;
    }

    /**
     * <pre>
     *请求用户id
     * </pre>
     */
    public RequestBuilder setUserId(long value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smcgi$KTVPullSeatRequest();
      }
      case NEW_BUILDER: {
        return new RequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "base_",
            "ktvToken_",
            "seatId_",
            "userId_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003"
              + "\u000b\u0004\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Smcgi$KTVPullSeatRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Smcgi$KTVPullSeatRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smcgi$KTVPullSeatRequest>(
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


  private static final Smcgi$KTVPullSeatRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Smcgi$KTVPullSeatRequest();
    GeneratedMessageLite.registerDefaultInstance(
      Smcgi$KTVPullSeatRequest.class, DEFAULT_INSTANCE);
  }

  public static Smcgi$KTVPullSeatRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smcgi$KTVPullSeatRequest> PARSER;

  public static Parser<Smcgi$KTVPullSeatRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
