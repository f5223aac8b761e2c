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

public final class Smcgi$ApplyChorusResponse extends GeneratedMessageLite<Smcgi$ApplyChorusResponse, Smcgi$ApplyChorusResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$ApplyChorusResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$ApplyChorusResponse> PARSER;
    private Smcgi$BaseResponse base_;

    private Smcgi$ApplyChorusResponse() {
    }

    public static Parser<Smcgi$ApplyChorusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        Smcgi$ApplyChorusResponse instance = new Smcgi$ApplyChorusResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$ApplyChorusResponse.class, instance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$ApplyChorusResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$ApplyChorusResponse.DEFAULT_INSTANCE);
        }
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse base = this.base_;
        return base == null ? Smcgi$BaseResponse.getDefaultInstance() : base;
    }

    public static Smcgi$ApplyChorusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$ApplyChorusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$ApplyChorusResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$ApplyChorusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Builder newBuilder(Smcgi$ApplyChorusResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$ApplyChorusResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$ApplyChorusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$ApplyChorusResponse.class) {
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

    private void setBase(Smcgi$BaseResponse base) {
        base.getClass();
        this.base_ = base;
    }

    private void clearBase() {
        this.base_ = null;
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

    public static Smcgi$ApplyChorusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Smcgi$ApplyChorusResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smcgi$ApplyChorusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$ApplyChorusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$ApplyChorusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Smcgi$ApplyChorusResponse parseFrom(InputStream inputStream) throws IOException {
        return (Smcgi$ApplyChorusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$ApplyChorusResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smcgi$ApplyChorusResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$ApplyChorusResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smcgi$ApplyChorusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$ApplyChorusResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Smcgi$ApplyChorusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$ApplyChorusResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$ApplyChorusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$ApplyChorusResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$ApplyChorusResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$ApplyChorusResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$ApplyChorusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Smcgi$ApplyChorusResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$ApplyChorusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }
}
