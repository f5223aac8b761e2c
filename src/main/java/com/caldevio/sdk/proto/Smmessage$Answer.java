package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Smmessage$Answer extends GeneratedMessageLite<Smmessage$Answer, Smmessage$Answer.AnswerBuilder> implements ProtoMessageOrBuilderG {
   public static final int ANSWER_KEY_FIELD_NUMBER = 1;
   private String answerKey_;
   public static final int ANSWER_VALUE_FIELD_NUMBER = 2;
   private String answerValue_;
   public static final int ANSWER_USERS_FIELD_NUMBER = 3;
   private String answerUsers_;
   private static final Smmessage$Answer DEFAULT_INSTANCE = new Smmessage$Answer();
   private static volatile Parser<Smmessage$Answer> PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(Smmessage$Answer.class, DEFAULT_INSTANCE);
   }

   private Smmessage$Answer() {
      this.answerKey_ = "";
      this.answerValue_ = "";
      this.answerUsers_ = "";
   }

   public String getAnswerKey() {
      return this.answerKey_;
   }

   public ByteString getAnswerKeyBytes() {
      return ByteString.copyFromUtf8(this.answerKey_);
   }

   private void setAnswerKey(String value) {
      value.getClass();
      this.answerKey_ = value;
   }

   private void clearAnswerKey() {
      this.answerKey_ = getDefaultInstance().getAnswerKey();
   }

   private void setAnswerKeyBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.answerKey_ = value.toStringUtf8();
   }

   public String getAnswerValue() {
      return this.answerValue_;
   }

   public ByteString getAnswerValueBytes() {
      return ByteString.copyFromUtf8(this.answerValue_);
   }

   private void setAnswerValue(String value) {
      value.getClass();
      this.answerValue_ = value;
   }

   private void clearAnswerValue() {
      this.answerValue_ = getDefaultInstance().getAnswerValue();
   }

   private void setAnswerValueBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.answerValue_ = value.toStringUtf8();
   }

   public String getAnswerUsers() {
      return this.answerUsers_;
   }

   public ByteString getAnswerUsersBytes() {
      return ByteString.copyFromUtf8(this.answerUsers_);
   }

   private void setAnswerUsers(String value) {
      value.getClass();
      this.answerUsers_ = value;
   }

   private void clearAnswerUsers() {
      this.answerUsers_ = getDefaultInstance().getAnswerUsers();
   }

   private void setAnswerUsersBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.answerUsers_ = value.toStringUtf8();
   }

   public static Smmessage$Answer getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Smmessage$Answer.AnswerBuilder newBuilder() {
      return (Smmessage$Answer.AnswerBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Smmessage$Answer.AnswerBuilder newBuilder(Smmessage$Answer prototype) {
      return (Smmessage$Answer.AnswerBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Smmessage$Answer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Smmessage$Answer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Smmessage$Answer parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Smmessage$Answer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Smmessage$Answer parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Smmessage$Answer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Smmessage$Answer parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Smmessage$Answer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Smmessage$Answer parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Smmessage$Answer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Smmessage$Answer parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Smmessage$Answer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<Smmessage$Answer> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser<Smmessage$Answer> parser;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Smmessage$Answer();
      case NEW_BUILDER:
         return new Smmessage$Answer.AnswerBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"answerKey_", "answerValue_", "answerUsers_"};
         String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         parser = PARSER;
         if (parser == null) {
            synchronized(Smmessage$Answer.class) {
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

   public static final class AnswerBuilder extends Builder<Smmessage$Answer, Smmessage$Answer.AnswerBuilder> implements ProtoMessageOrBuilderG {
      private AnswerBuilder() {
         super(Smmessage$Answer.DEFAULT_INSTANCE);
      }
   }
}
