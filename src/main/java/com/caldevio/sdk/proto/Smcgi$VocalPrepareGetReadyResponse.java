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

public final class Smcgi$VocalPrepareGetReadyResponse extends
        GeneratedMessageLite<Smcgi$VocalPrepareGetReadyResponse, Smcgi$VocalPrepareGetReadyResponse.Builder> implements
        MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$VocalPrepareGetReadyResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$VocalPrepareGetReadyResponse> PARSER;
    private Smcgi$BaseResponse base_;

    private Smcgi$VocalPrepareGetReadyResponse() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    public static Smcgi$VocalPrepareGetReadyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseResponse baseResponse) {
        if (baseResponse != null) {
            Smcgi$BaseResponse current = this.base_;
            if (current == null || current == Smcgi$BaseResponse.getDefaultInstance()) {
                this.base_ = baseResponse;
            } else {
                this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(baseResponse).buildPartial();
            }
        } else {
            throw null;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$VocalPrepareGetReadyResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smcgi$VocalPrepareGetReadyResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static Smcgi$VocalPrepareGetReadyResponse parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareGetReadyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer);
    }

    public static Parser<Smcgi$VocalPrepareGetReadyResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Smcgi$BaseResponse baseResponse) {
        if (baseResponse != null) {
            this.base_ = baseResponse;
            return;
        }
        throw null;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalPrepareGetReadyResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalPrepareGetReadyResponse> existingParser = PARSER;
                if (existingParser != null) {
                    return existingParser;
                }
                synchronized (Smcgi$VocalPrepareGetReadyResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                        PARSER = parser;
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
        Smcgi$BaseResponse current = this.base_;
        return current == null ? Smcgi$BaseResponse.getDefaultInstance() : current;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public static Builder newBuilder(Smcgi$VocalPrepareGetReadyResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(
                prototype);
    }

    public static Smcgi$VocalPrepareGetReadyResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$VocalPrepareGetReadyResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareGetReadyResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareGetReadyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareGetReadyResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareGetReadyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString);
    }

    public static Smcgi$VocalPrepareGetReadyResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareGetReadyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareGetReadyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareGetReadyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static Smcgi$VocalPrepareGetReadyResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareGetReadyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareGetReadyResponse parseFrom(InputStream inputStream) throws IOException {
        return (Smcgi$VocalPrepareGetReadyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static Smcgi$VocalPrepareGetReadyResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Smcgi$VocalPrepareGetReadyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareGetReadyResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smcgi$VocalPrepareGetReadyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream);
    }

    public static Smcgi$VocalPrepareGetReadyResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Smcgi$VocalPrepareGetReadyResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$VocalPrepareGetReadyResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$VocalPrepareGetReadyResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        Smcgi$VocalPrepareGetReadyResponse instance = new Smcgi$VocalPrepareGetReadyResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalPrepareGetReadyResponse.class,
                instance);
    }
}
