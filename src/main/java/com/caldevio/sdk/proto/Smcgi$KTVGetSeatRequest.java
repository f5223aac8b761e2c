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

    public final class Smcgi$KTVGetSeatRequest extends GeneratedMessageLite<Smcgi$KTVGetSeatRequest, Smcgi$KTVGetSeatRequest.Builder> implements MessageLiteOrBuilder {
        public static final int BASE_FIELD_NUMBER = 1;
        private static final Smcgi$KTVGetSeatRequest DEFAULT_INSTANCE;
        public static final int KTV_TOKEN_FIELD_NUMBER = 2;
        private static volatile Parser<Smcgi$KTVGetSeatRequest> PARSER;
        private Smcgi$BaseRequest base_;
        private String ktvToken_ = "";

        private Smcgi$KTVGetSeatRequest() {
        }

        private void clearBase() {
            this.base_ = null;
        }

        private void clearKtvToken() {
            this.ktvToken_ = getDefaultInstance().getKtvToken();
        }

        public static Smcgi$KTVGetSeatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeBase(Smcgi$BaseRequest smcgi$BaseRequest) {
            smcgi$BaseRequest.getClass();
            Smcgi$BaseRequest smcgi$BaseRequest2 = this.base_;
            if (smcgi$BaseRequest2 != null && smcgi$BaseRequest2 != Smcgi$BaseRequest.getDefaultInstance()) {
                this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(smcgi$BaseRequest).buildPartial();
            } else {
                this.base_ = smcgi$BaseRequest;
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Smcgi$KTVGetSeatRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Smcgi$KTVGetSeatRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Smcgi$KTVGetSeatRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Smcgi$KTVGetSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<Smcgi$KTVGetSeatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBase(Smcgi$BaseRequest smcgi$BaseRequest) {
            smcgi$BaseRequest.getClass();
            this.base_ = smcgi$BaseRequest;
        }

        private void setKtvToken(String str) {
            str.getClass();
            this.ktvToken_ = str;
        }

        private void setKtvTokenBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.ktvToken_ = byteString.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Smcgi$KTVGetSeatRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002Ȉ", new Object[]{"base_", "ktvToken_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Smcgi$KTVGetSeatRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (Smcgi$KTVGetSeatRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public Smcgi$BaseRequest getBase() {
            Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
            return smcgi$BaseRequest == null ? Smcgi$BaseRequest.getDefaultInstance() : smcgi$BaseRequest;
        }

        public String getKtvToken() {
            return this.ktvToken_;
        }

        public ByteString getKtvTokenBytes() {
            return ByteString.copyFromUtf8(this.ktvToken_);
        }

        public boolean hasBase() {
            return this.base_ != null;
        }

        public static Builder newBuilder(Smcgi$KTVGetSeatRequest smcgi$KTVGetSeatRequest) {
            return DEFAULT_INSTANCE.createBuilder(smcgi$KTVGetSeatRequest);
        }

        public static Smcgi$KTVGetSeatRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Smcgi$KTVGetSeatRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Smcgi$KTVGetSeatRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Smcgi$KTVGetSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Smcgi$KTVGetSeatRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Smcgi$KTVGetSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Smcgi$KTVGetSeatRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Smcgi$KTVGetSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Smcgi$KTVGetSeatRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (Smcgi$KTVGetSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Smcgi$KTVGetSeatRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Smcgi$KTVGetSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Smcgi$KTVGetSeatRequest parseFrom(InputStream inputStream) throws IOException {
            return (Smcgi$KTVGetSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Smcgi$KTVGetSeatRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Smcgi$KTVGetSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Smcgi$KTVGetSeatRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Smcgi$KTVGetSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Smcgi$KTVGetSeatRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Smcgi$KTVGetSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        static {
            Smcgi$KTVGetSeatRequest smcgi$KTVGetSeatRequest = new Smcgi$KTVGetSeatRequest();
            DEFAULT_INSTANCE = smcgi$KTVGetSeatRequest;
            GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVGetSeatRequest.class, smcgi$KTVGetSeatRequest);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$KTVGetSeatRequest, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(Smcgi$KTVGetSeatRequest.DEFAULT_INSTANCE);
            }

            public Builder setBase(Smcgi$BaseRequest smcgi$BaseRequest) {
                copyOnWrite();
                ((Smcgi$KTVGetSeatRequest) this.instance).setBase(smcgi$BaseRequest);
                return this;
            }

            public Builder setKtvToken(String str) {
                copyOnWrite();
                ((Smcgi$KTVGetSeatRequest) this.instance).setKtvToken(str);
                return this;
            }
        }
    }
