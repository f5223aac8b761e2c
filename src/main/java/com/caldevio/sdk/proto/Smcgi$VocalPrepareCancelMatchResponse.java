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

public final class Smcgi$VocalPrepareCancelMatchResponse extends GeneratedMessageLite<Smcgi$VocalPrepareCancelMatchResponse, Smcgi$VocalPrepareCancelMatchResponse.VocalPrepareCancelMatchResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$VocalPrepareCancelMatchResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$VocalPrepareCancelMatchResponse> PARSER = null;
    private Smcgi$BaseResponse base_;

    private Smcgi$VocalPrepareCancelMatchResponse() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    public static Smcgi$VocalPrepareCancelMatchResponse getDefaultInstance() {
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

    public static VocalPrepareCancelMatchResponseBuilder newBuilder() {
        return (VocalPrepareCancelMatchResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$VocalPrepareCancelMatchResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalPrepareCancelMatchResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smcgi$VocalPrepareCancelMatchResponse> parser() {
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
                return new Smcgi$VocalPrepareCancelMatchResponse();
            case NEW_BUILDER:
                return new VocalPrepareCancelMatchResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalPrepareCancelMatchResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalPrepareCancelMatchResponse.class) {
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

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        return smcgi$BaseResponse == null ? Smcgi$BaseResponse.getDefaultInstance() : smcgi$BaseResponse;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public static final class VocalPrepareCancelMatchResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$VocalPrepareCancelMatchResponse, VocalPrepareCancelMatchResponseBuilder> implements MessageLiteOrBuilder {
        private VocalPrepareCancelMatchResponseBuilder() {
            super(Smcgi$VocalPrepareCancelMatchResponse.DEFAULT_INSTANCE);
        }
    }

    public static VocalPrepareCancelMatchResponseBuilder newBuilder(Smcgi$VocalPrepareCancelMatchResponse prototype) {
        return (VocalPrepareCancelMatchResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$VocalPrepareCancelMatchResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalPrepareCancelMatchResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalPrepareCancelMatchResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalPrepareCancelMatchResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalPrepareCancelMatchResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalPrepareCancelMatchResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalPrepareCancelMatchResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalPrepareCancelMatchResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalPrepareCancelMatchResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalPrepareCancelMatchResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        Smcgi$VocalPrepareCancelMatchResponse smcgi$VocalPrepareCancelMatchResponse = new Smcgi$VocalPrepareCancelMatchResponse();
        DEFAULT_INSTANCE = smcgi$VocalPrepareCancelMatchResponse;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalPrepareCancelMatchResponse.class, smcgi$VocalPrepareCancelMatchResponse);
    }
}
