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

public final class Smmessage$AppMessage extends GeneratedMessageLite<Smmessage$AppMessage, Smmessage$AppMessage.AppMessageBuilder> implements MessageLiteOrBuilder {
   public static final int MSG_TYPE_FIELD_NUMBER = 1;
   private String msgType_;
   public static final int MSG_CONTENT_FIELD_NUMBER = 2;
   private ByteString msgContent_;
   private static final Smmessage$AppMessage DEFAULT_INSTANCE = new Smmessage$AppMessage();
   private static volatile Parser<Smmessage$AppMessage> PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(Smmessage$AppMessage.class, DEFAULT_INSTANCE);
   }

   private Smmessage$AppMessage() {
      this.msgType_ = "";
      this.msgContent_ = ByteString.EMPTY;
   }

   public String getMsgType() {
      return this.msgType_;
   }

   public ByteString getMsgTypeBytes() {
      return ByteString.copyFromUtf8(this.msgType_);
   }

   private void setMsgType(String value) {
      value.getClass();
      this.msgType_ = value;
   }

   private void clearMsgType() {
      this.msgType_ = getDefaultInstance().getMsgType();
   }

   private void setMsgTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.msgType_ = value.toStringUtf8();
   }

   public ByteString getMsgContent() {
      return this.msgContent_;
   }

   private void setMsgContent(ByteString value) {
      value.getClass();
      this.msgContent_ = value;
   }

   private void clearMsgContent() {
      this.msgContent_ = getDefaultInstance().getMsgContent();
   }

   public static Smmessage$AppMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Smmessage$AppMessage.AppMessageBuilder newBuilder() {
      return (Smmessage$AppMessage.AppMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Smmessage$AppMessage.AppMessageBuilder newBuilder(Smmessage$AppMessage prototype) {
      return (Smmessage$AppMessage.AppMessageBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Smmessage$AppMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Smmessage$AppMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Smmessage$AppMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Smmessage$AppMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Smmessage$AppMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Smmessage$AppMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Smmessage$AppMessage parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Smmessage$AppMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Smmessage$AppMessage parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Smmessage$AppMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Smmessage$AppMessage parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Smmessage$AppMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<Smmessage$AppMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser<Smmessage$AppMessage> parser;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Smmessage$AppMessage();
      case NEW_BUILDER:
         return new Smmessage$AppMessage.AppMessageBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"msgType_", "msgContent_"};
         String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         parser = PARSER;
         if (parser == null) {
            synchronized(Smmessage$AppMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class AppMessageBuilder extends Builder<Smmessage$AppMessage, Smmessage$AppMessage.AppMessageBuilder> implements MessageLiteOrBuilder {
      private AppMessageBuilder() {
         super(Smmessage$AppMessage.DEFAULT_INSTANCE);
      }
   }
}
