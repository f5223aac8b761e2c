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

public final class Smcgi$VocalGameLeaveRoomResponse extends GeneratedMessageLite<Smcgi$VocalGameLeaveRoomResponse, Smcgi$VocalGameLeaveRoomResponse.VocalGameLeaveRoomResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseResponse base_;
    private static final Smcgi$VocalGameLeaveRoomResponse DEFAULT_INSTANCE = new Smcgi$VocalGameLeaveRoomResponse();
    private static volatile Parser<Smcgi$VocalGameLeaveRoomResponse> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalGameLeaveRoomResponse.class, DEFAULT_INSTANCE);
    }

    private Smcgi$VocalGameLeaveRoomResponse() {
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

    private void mergeBase(Smcgi$BaseResponse value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.base_ == null || this.base_ == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public static Smcgi$VocalGameLeaveRoomResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameLeaveRoomResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameLeaveRoomResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameLeaveRoomResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameLeaveRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameLeaveRoomResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameLeaveRoomResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameLeaveRoomResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalGameLeaveRoomResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameLeaveRoomResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalGameLeaveRoomResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameLeaveRoomResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalGameLeaveRoomResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$VocalGameLeaveRoomResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VocalGameLeaveRoomResponseBuilder newBuilder() {
        return (VocalGameLeaveRoomResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VocalGameLeaveRoomResponseBuilder newBuilder(Smcgi$VocalGameLeaveRoomResponse prototype) {
        return (VocalGameLeaveRoomResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalGameLeaveRoomResponse();
            case NEW_BUILDER:
                return new VocalGameLeaveRoomResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created parser, double-checked under the class lock.
                Parser<Smcgi$VocalGameLeaveRoomResponse> cached = PARSER;
                Parser<Smcgi$VocalGameLeaveRoomResponse> parser = cached;
                if (cached == null) {
                    synchronized (Smcgi$VocalGameLeaveRoomResponse.class) {
                        Parser<Smcgi$VocalGameLeaveRoomResponse> latest = PARSER;
                        parser = latest;
                        if (latest == null) {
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

    public static final class VocalGameLeaveRoomResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$VocalGameLeaveRoomResponse, VocalGameLeaveRoomResponseBuilder> implements MessageLiteOrBuilder {
        private VocalGameLeaveRoomResponseBuilder() {
            super(Smcgi$VocalGameLeaveRoomResponse.DEFAULT_INSTANCE);
        }
    }
}
