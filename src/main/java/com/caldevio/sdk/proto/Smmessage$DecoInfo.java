package com.caldevio.sdk.proto;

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

public final  class Smmessage$DecoInfo extends
    GeneratedMessageLite<
        Smmessage$DecoInfo, Smmessage$DecoInfo.DecoInfoBuilder>
    implements MessageLiteOrBuilder {
  private Smmessage$DecoInfo() {
  }
  public static final int DECO_TYPE_FIELD_NUMBER = 1;
  private int decoType_;
  /**
   * <pre>
   * 装饰类型
   * </pre>
   *
   * @return The decoType.
   */
  public int getDecoType() {
    return decoType_;
  }
  /**
   * <pre>
   * 装饰类型
   * </pre>
   *
   * @param value The decoType to set.
   */
  private void setDecoType(int value) {

    decoType_ = value;
  }
  /**
   * <pre>
   * 装饰类型
   * </pre>
   */
  private void clearDecoType() {

    decoType_ = 0;
  }

  public static final int DECO_ID_FIELD_NUMBER = 2;
  private int decoId_;
  /**
   * <pre>
   * 装饰ID
   * </pre>
   *
   * @return The decoId.
   */
  public int getDecoId() {
    return decoId_;
  }
  /**
   * <pre>
   * 装饰ID
   * </pre>
   *
   * @param value The decoId to set.
   */
  private void setDecoId(int value) {

    decoId_ = value;
  }
  /**
   * <pre>
   * 装饰ID
   * </pre>
   */
  private void clearDecoId() {

    decoId_ = 0;
  }

  public static Smmessage$DecoInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smmessage$DecoInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smmessage$DecoInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smmessage$DecoInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smmessage$DecoInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Smmessage$DecoInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Smmessage$DecoInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smmessage$DecoInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smmessage$DecoInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Smmessage$DecoInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Smmessage$DecoInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Smmessage$DecoInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DecoInfoBuilder newBuilder() {
    return (DecoInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static DecoInfoBuilder newBuilder(Smmessage$DecoInfo prototype) {
    return (DecoInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class DecoInfoBuilder extends
      GeneratedMessageLite.Builder<
        Smmessage$DecoInfo, DecoInfoBuilder>
      implements MessageLiteOrBuilder {
    // Construct using Smmessage$DecoInfo.newBuilder()
    private DecoInfoBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Smmessage$DecoInfo();
      }
      case NEW_BUILDER: {
        return new DecoInfoBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "decoType_",
            "decoId_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
              "\u0001\u0004\u0002\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Smmessage$DecoInfo> parser = PARSER;
        if (parser == null) {
          synchronized (Smmessage$DecoInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Smmessage$DecoInfo>(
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


  private static final Smmessage$DecoInfo DEFAULT_INSTANCE;
  static {
    Smmessage$DecoInfo defaultInstance = new Smmessage$DecoInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Smmessage$DecoInfo.class, defaultInstance);
  }

  public static Smmessage$DecoInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Smmessage$DecoInfo> PARSER;

  public static Parser<Smmessage$DecoInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
