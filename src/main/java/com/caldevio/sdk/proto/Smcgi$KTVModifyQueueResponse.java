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

public final class Smcgi$KTVModifyQueueResponse extends GeneratedMessageLite<Smcgi$KTVModifyQueueResponse, Smcgi$KTVModifyQueueResponse.KTVModifyQueueResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVModifyQueueResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$KTVModifyQueueResponse> PARSER;
    private Smcgi$BaseResponse base_;

    private Smcgi$KTVModifyQueueResponse() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    public static Smcgi$KTVModifyQueueResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseResponse value) {
        value.getClass();
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        if (smcgi$BaseResponse == null || smcgi$BaseResponse == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    public static KTVModifyQueueResponseBuilder newBuilder() {
        return (KTVModifyQueueResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$KTVModifyQueueResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVModifyQueueResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smcgi$KTVModifyQueueResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        this.base_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVModifyQueueResponse();
            case NEW_BUILDER:
                return new KTVModifyQueueResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVModifyQueueResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVModifyQueueResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<Smcgi$KTVModifyQueueResponse> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    public Smcgi$BaseResponse getBase() {
        return this.base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : this.base_;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public static KTVModifyQueueResponseBuilder newBuilder(Smcgi$KTVModifyQueueResponse prototype) {
        return (KTVModifyQueueResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVModifyQueueResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVModifyQueueResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVModifyQueueResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVModifyQueueResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVModifyQueueResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVModifyQueueResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVModifyQueueResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVModifyQueueResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVModifyQueueResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVModifyQueueResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        Smcgi$KTVModifyQueueResponse smcgi$KTVModifyQueueResponse = new Smcgi$KTVModifyQueueResponse();
        DEFAULT_INSTANCE = smcgi$KTVModifyQueueResponse;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVModifyQueueResponse.class, smcgi$KTVModifyQueueResponse);
    }

    public static final class KTVModifyQueueResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVModifyQueueResponse, KTVModifyQueueResponseBuilder> implements MessageLiteOrBuilder {
        private KTVModifyQueueResponseBuilder() {
            super(Smcgi$KTVModifyQueueResponse.DEFAULT_INSTANCE);
        }
    }
}
