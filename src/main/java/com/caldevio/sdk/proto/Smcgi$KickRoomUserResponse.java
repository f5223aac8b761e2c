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

public final class Smcgi$KickRoomUserResponse extends GeneratedMessageLite<Smcgi$KickRoomUserResponse, Smcgi$KickRoomUserResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KickRoomUserResponse DEFAULT_INSTANCE = new Smcgi$KickRoomUserResponse();
    private static volatile Parser<Smcgi$KickRoomUserResponse> PARSER;
    private Smcgi$BaseResponse base_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Smcgi$KickRoomUserResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$KickRoomUserResponse.DEFAULT_INSTANCE);
        }
    }

    private Smcgi$KickRoomUserResponse() {
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        return this.base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : this.base_;
    }

    private void setBase(Smcgi$BaseResponse value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.base_ = value;
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void mergeBase(Smcgi$BaseResponse value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.base_ == null || this.base_ == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = (Smcgi$BaseResponse) ((com.google.protobuf.GeneratedMessageLite.Builder) Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(value)).buildPartial();
        }
    }

    public static Smcgi$KickRoomUserResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$KickRoomUserResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KickRoomUserResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KickRoomUserResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KickRoomUserResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$KickRoomUserResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KickRoomUserResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KickRoomUserResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KickRoomUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$KickRoomUserResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KickRoomUserResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KickRoomUserResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KickRoomUserResponse parseFrom(InputStream input) throws IOException {
        return (Smcgi$KickRoomUserResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KickRoomUserResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KickRoomUserResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KickRoomUserResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$KickRoomUserResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KickRoomUserResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KickRoomUserResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KickRoomUserResponse parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$KickRoomUserResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KickRoomUserResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KickRoomUserResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KickRoomUserResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KickRoomUserResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KickRoomUserResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KickRoomUserResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KickRoomUserResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KickRoomUserResponse.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KickRoomUserResponse.class, DEFAULT_INSTANCE);
    }
}
