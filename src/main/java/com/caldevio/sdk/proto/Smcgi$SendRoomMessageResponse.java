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

public  final class Smcgi$SendRoomMessageResponse extends
        GeneratedMessageLite<
                Smcgi$SendRoomMessageResponse, Smcgi$SendRoomMessageResponse.Builder> implements
        MessageLiteOrBuilder {
    private Smcgi$SendRoomMessageResponse() {
    }
    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseResponse base_;
    /**
     * <code>.BaseResponse base = 1;</code>
     */
    public boolean hasBase() {
        return base_ != null;
    }
    /**
     * <code>.BaseResponse base = 1;</code>
     */
    public  com.caldevio.sdk.proto.Smcgi$BaseResponse getBase() {
        return base_ == null ? com.caldevio.sdk.proto.Smcgi$BaseResponse.getDefaultInstance() : base_;
    }
    /**
     * <code>.BaseResponse base = 1;</code>
     */
    private void setBase(com.caldevio.sdk.proto.Smcgi$BaseResponse value) {
        value.getClass();
        base_ = value;

    }
    /**
     * <code>.BaseResponse base = 1;</code>
     */
    private void clearBase() {  base_ = null;

    }
    /**
     * <code>.BaseResponse base = 1;</code>
     */
    private void mergeBase(com.caldevio.sdk.proto.Smcgi$BaseResponse value) {
        value.getClass();
        if (base_ != null &&
                base_ != com.caldevio.sdk.proto.Smcgi$BaseResponse.getDefaultInstance()) {
            base_ =
                    com.caldevio.sdk.proto.Smcgi$BaseResponse.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }

    }

    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse parseFrom(CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SendRoomMessageResponse}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "base_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse DEFAULT_INSTANCE;
    static {
        Smcgi$SendRoomMessageResponse defaultInstance = new Smcgi$SendRoomMessageResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Smcgi$SendRoomMessageResponse.class, defaultInstance);
    }

    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse> PARSER;

    public static com.google.protobuf.Parser<com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
