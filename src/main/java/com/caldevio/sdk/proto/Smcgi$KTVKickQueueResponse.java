package com.caldevio.sdk.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smcgi$KTVKickQueueResponse extends
        GeneratedMessageLite<Smcgi$KTVKickQueueResponse, Smcgi$KTVKickQueueResponse.Builder> implements
        MessageLiteOrBuilder {
    private Smcgi$KTVKickQueueResponse() {
    }

    public static Smcgi$KTVKickQueueResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseResponse base_;

    public boolean hasBase() {
        return ((base_ != null) == true);
    }

    public Smcgi$BaseResponse getBase() {
        return base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : base_;
    }

    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        this.base_ = value;
    }

    private void mergeBase(Smcgi$BaseResponse value) {
        value.getClass();
        if (this.base_ != null && this.base_ != Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(value).buildPartial();
        } else {
            this.base_ = value;
        }
    }

    private void clearBase() {
        base_ = null;
    }

    public static Smcgi$KTVKickQueueResponse parseFrom(
            com.google.protobuf.ByteString data
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVKickQueueResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVKickQueueResponse parseFrom(
            byte[] data
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVKickQueueResponse parseFrom(
            byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVKickQueueResponse parseFrom(
            java.io.InputStream input
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVKickQueueResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVKickQueueResponse parseDelimitedFrom(
            java.io.InputStream input
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVKickQueueResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVKickQueueResponse parseFrom(
            com.google.protobuf.CodedInputStream input
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVKickQueueResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVKickQueueResponse
    parseFrom(
            java.nio.ByteBuffer data
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVKickQueueResponse
    parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            Smcgi$KTVKickQueueResponse prototype
    ) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Smcgi$KTVKickQueueResponse,
                    Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static volatile Parser<Smcgi$KTVKickQueueResponse> PARSER;

    private static final
    Smcgi$KTVKickQueueResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Smcgi$KTVKickQueueResponse();
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVKickQueueResponse.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVKickQueueResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"base_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Smcgi$KTVKickQueueResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVKickQueueResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static com.google.protobuf.Parser<Smcgi$KTVKickQueueResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
