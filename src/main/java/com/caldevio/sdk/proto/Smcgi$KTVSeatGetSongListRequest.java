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

/* Protobuf message: Smcgi$KTVSeatGetSongListRequest */
public final class Smcgi$KTVSeatGetSongListRequest extends GeneratedMessageLite<Smcgi$KTVSeatGetSongListRequest, Smcgi$KTVSeatGetSongListRequest.KtvSeatGetSongListRequestBuilder> implements MessageLiteOrBuilder {
   public static final int BASE_FIELD_NUMBER = 1;
   public static final int KTV_TOKEN_FIELD_NUMBER = 2;
   private static final Smcgi$KTVSeatGetSongListRequest DEFAULT_INSTANCE;
   private static volatile Parser<Smcgi$KTVSeatGetSongListRequest> PARSER;
   private Smcgi$BaseRequest base_;
   private String ktvToken_ = "";

   private Smcgi$KTVSeatGetSongListRequest() {
   }

   private void clearBase() {
      this.base_ = null;
   }

   private void clearKtvToken() {
      this.ktvToken_ = getDefaultInstance().getKtvToken();
   }

   public static Smcgi$KTVSeatGetSongListRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeBase(Smcgi$BaseRequest base) {
      base.getClass();
      Smcgi$BaseRequest current = this.base_;
      if (current != null && current != Smcgi$BaseRequest.getDefaultInstance()) {
         this.base_ = (Smcgi$BaseRequest)Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(base).buildPartial();
      } else {
         this.base_ = base;
      }
   }

   public static KtvSeatGetSongListRequestBuilder newBuilder() {
      return (KtvSeatGetSongListRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Smcgi$KTVSeatGetSongListRequest parseDelimitedFrom(InputStream stream) throws IOException {
      return (Smcgi$KTVSeatGetSongListRequest)parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static Smcgi$KTVSeatGetSongListRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (Smcgi$KTVSeatGetSongListRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<Smcgi$KTVSeatGetSongListRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBase(Smcgi$BaseRequest base) {
      base.getClass();
      this.base_ = base;
   }

   private void setKtvToken(String ktvToken) {
      ktvToken.getClass();
      this.ktvToken_ = ktvToken;
   }

   private void setKtvTokenBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.ktvToken_ = bytes.toStringUtf8();
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Smcgi$KTVSeatGetSongListRequest();
      case NEW_BUILDER:
         return new KtvSeatGetSongListRequestBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] fieldNames = new Object[]{"base_", "ktvToken_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002Ȉ", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser cached = PARSER;
         Parser parser = cached;
         if (cached == null) {
            synchronized(Smcgi$KTVSeatGetSongListRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = (Parser)parser;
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

   public Smcgi$BaseRequest getBase() {
      Smcgi$BaseRequest base = this.base_;
      if (base == null) {
         base = Smcgi$BaseRequest.getDefaultInstance();
      }

      return base;
   }

   public String getKtvToken() {
      return this.ktvToken_;
   }

   public ByteString getKtvTokenBytes() {
      return ByteString.copyFromUtf8(this.ktvToken_);
   }

   public boolean hasBase() {
      boolean result;
      if (this.base_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static KtvSeatGetSongListRequestBuilder newBuilder(Smcgi$KTVSeatGetSongListRequest request) {
      return (KtvSeatGetSongListRequestBuilder)DEFAULT_INSTANCE.createBuilder(request);
   }

   public static Smcgi$KTVSeatGetSongListRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return (Smcgi$KTVSeatGetSongListRequest)parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Smcgi$KTVSeatGetSongListRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (Smcgi$KTVSeatGetSongListRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static Smcgi$KTVSeatGetSongListRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return (Smcgi$KTVSeatGetSongListRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static Smcgi$KTVSeatGetSongListRequest parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (Smcgi$KTVSeatGetSongListRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Smcgi$KTVSeatGetSongListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Smcgi$KTVSeatGetSongListRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Smcgi$KTVSeatGetSongListRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (Smcgi$KTVSeatGetSongListRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Smcgi$KTVSeatGetSongListRequest parseFrom(InputStream stream) throws IOException {
      return (Smcgi$KTVSeatGetSongListRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Smcgi$KTVSeatGetSongListRequest parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return (Smcgi$KTVSeatGetSongListRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Smcgi$KTVSeatGetSongListRequest parseFrom(CodedInputStream stream) throws IOException {
      return (Smcgi$KTVSeatGetSongListRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Smcgi$KTVSeatGetSongListRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      return (Smcgi$KTVSeatGetSongListRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   static {
      Smcgi$KTVSeatGetSongListRequest instance = new Smcgi$KTVSeatGetSongListRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVSeatGetSongListRequest.class, instance);
   }

   public static final class KtvSeatGetSongListRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Smcgi$KTVSeatGetSongListRequest, KtvSeatGetSongListRequestBuilder> implements MessageLiteOrBuilder {
      public KtvSeatGetSongListRequestBuilder setBase(Smcgi$BaseRequest base) {
         this.copyOnWrite();
         ((Smcgi$KTVSeatGetSongListRequest)this.instance).setBase(base);
         return this;
      }

      public KtvSeatGetSongListRequestBuilder setKtvToken(String ktvToken) {
         this.copyOnWrite();
         ((Smcgi$KTVSeatGetSongListRequest)this.instance).setKtvToken(ktvToken);
         return this;
      }

      private KtvSeatGetSongListRequestBuilder() {
         super(DEFAULT_INSTANCE);
      }
   }
}
