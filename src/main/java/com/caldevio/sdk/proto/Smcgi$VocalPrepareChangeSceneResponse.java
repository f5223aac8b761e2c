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

public final class Smcgi$VocalPrepareChangeSceneResponse extends GeneratedMessageLite<Smcgi$VocalPrepareChangeSceneResponse, Smcgi$VocalPrepareChangeSceneResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$VocalPrepareChangeSceneResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$VocalPrepareChangeSceneResponse> PARSER;
    private Smcgi$BaseResponse base_;

    private Smcgi$VocalPrepareChangeSceneResponse() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalPrepareChangeSceneResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalPrepareChangeSceneResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalPrepareChangeSceneResponse.class) {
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

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse base = this.base_;
        return base == null ? Smcgi$BaseResponse.getDefaultInstance() : base;
    }

    private void setBase(Smcgi$BaseResponse base) {
        base.getClass();
        this.base_ = base;
    }

    private void mergeBase(Smcgi$BaseResponse base) {
        base.getClass();
        Smcgi$BaseResponse current = this.base_;
        if (current == null || current == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = base;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(base).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public static Smcgi$VocalPrepareChangeSceneResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareChangeSceneResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$VocalPrepareChangeSceneResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareChangeSceneResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareChangeSceneResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareChangeSceneResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$VocalPrepareChangeSceneResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareChangeSceneResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareChangeSceneResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareChangeSceneResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Smcgi$VocalPrepareChangeSceneResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareChangeSceneResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareChangeSceneResponse parseFrom(InputStream inputStream) throws IOException {
        return (Smcgi$VocalPrepareChangeSceneResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalPrepareChangeSceneResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$VocalPrepareChangeSceneResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareChangeSceneResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smcgi$VocalPrepareChangeSceneResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalPrepareChangeSceneResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$VocalPrepareChangeSceneResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareChangeSceneResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smcgi$VocalPrepareChangeSceneResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$VocalPrepareChangeSceneResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$VocalPrepareChangeSceneResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$VocalPrepareChangeSceneResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$VocalPrepareChangeSceneResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$VocalPrepareChangeSceneResponse.DEFAULT_INSTANCE);
        }
    }

    public static Parser<Smcgi$VocalPrepareChangeSceneResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        Smcgi$VocalPrepareChangeSceneResponse defaultInstance = new Smcgi$VocalPrepareChangeSceneResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalPrepareChangeSceneResponse.class, defaultInstance);
    }

    public static Smcgi$VocalPrepareChangeSceneResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
