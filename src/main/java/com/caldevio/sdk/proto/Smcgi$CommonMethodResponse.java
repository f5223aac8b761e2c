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

public final class Smcgi$CommonMethodResponse extends GeneratedMessageLite<Smcgi$CommonMethodResponse, Smcgi$CommonMethodResponse.CommonMethodResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$CommonMethodResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$CommonMethodResponse> PARSER;
    private Smcgi$BaseResponse base_;

    private Smcgi$CommonMethodResponse() {
    }

    public static final class CommonMethodResponseBuilder extends Builder<Smcgi$CommonMethodResponse, CommonMethodResponseBuilder> implements MessageLiteOrBuilder {
        private CommonMethodResponseBuilder() {
            super(Smcgi$CommonMethodResponse.DEFAULT_INSTANCE);
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse base = this.base_;
        if (base == null) {
            base = Smcgi$BaseResponse.getDefaultInstance();
        }
        return base;
    }

    private void setBase(Smcgi$BaseResponse value) {
        if (value != null) {
            this.base_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeBase(Smcgi$BaseResponse value) {
        if (value == null) {
            throw new NullPointerException();
        }
        Smcgi$BaseResponse current = this.base_;
        if (current == null || current == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public static Smcgi$CommonMethodResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Smcgi$CommonMethodResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistryLite);
    }

    public static Smcgi$CommonMethodResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$CommonMethodResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$CommonMethodResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Smcgi$CommonMethodResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Smcgi$CommonMethodResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$CommonMethodResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$CommonMethodResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$CommonMethodResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$CommonMethodResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$CommonMethodResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CommonMethodResponseBuilder newBuilder() {
        return (CommonMethodResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CommonMethodResponseBuilder newBuilder(Smcgi$CommonMethodResponse prototype) {
        return (CommonMethodResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        Smcgi$CommonMethodResponse defaultInstance = new Smcgi$CommonMethodResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$CommonMethodResponse.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$CommonMethodResponse();
            case NEW_BUILDER:
                return new CommonMethodResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$CommonMethodResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$CommonMethodResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static Smcgi$CommonMethodResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$CommonMethodResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
