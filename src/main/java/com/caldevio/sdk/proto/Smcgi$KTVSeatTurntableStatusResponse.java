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

public final class Smcgi$KTVSeatTurntableStatusResponse extends GeneratedMessageLite<Smcgi$KTVSeatTurntableStatusResponse, Smcgi$KTVSeatTurntableStatusResponse.KTVSeatTurntableStatusResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static volatile Parser<Smcgi$KTVSeatTurntableStatusResponse> PARSER;
    public static final int STATUS_FIELD_NUMBER = 2;
    private static final Smcgi$KTVSeatTurntableStatusResponse DEFAULT_INSTANCE = new Smcgi$KTVSeatTurntableStatusResponse();
    private Smcgi$BaseResponse base_;
    private Smseat$SeatTurntableStatus status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVSeatTurntableStatusResponse.class, DEFAULT_INSTANCE);
    }

    private Smcgi$KTVSeatTurntableStatusResponse() {
    }

    public static final class KTVSeatTurntableStatusResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVSeatTurntableStatusResponse, KTVSeatTurntableStatusResponseBuilder> implements MessageLiteOrBuilder {
        private KTVSeatTurntableStatusResponseBuilder() {
            super(Smcgi$KTVSeatTurntableStatusResponse.DEFAULT_INSTANCE);
        }
    }

    public Smcgi$BaseResponse getBase() {
        return this.base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : this.base_;
    }

    public boolean hasBase() {
        return this.base_ != null;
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
        } else if (this.base_ == null || this.base_ == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public Smseat$SeatTurntableStatus getStatus() {
        return this.status_ == null ? Smseat$SeatTurntableStatus.getDefaultInstance() : this.status_;
    }

    public boolean hasStatus() {
        return this.status_ != null;
    }

    private void setStatus(Smseat$SeatTurntableStatus value) {
        if (value != null) {
            this.status_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeStatus(Smseat$SeatTurntableStatus value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.status_ == null || this.status_ == Smseat$SeatTurntableStatus.getDefaultInstance()) {
            this.status_ = value;
        } else {
            this.status_ = Smseat$SeatTurntableStatus.newBuilder(this.status_).mergeFrom(value).buildPartial();
        }
    }

    private void clearStatus() {
        this.status_ = null;
    }

    public static Smcgi$KTVSeatTurntableStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KTVSeatTurntableStatusResponseBuilder newBuilder() {
        return (KTVSeatTurntableStatusResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KTVSeatTurntableStatusResponseBuilder newBuilder(Smcgi$KTVSeatTurntableStatusResponse prototype) {
        return (KTVSeatTurntableStatusResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVSeatTurntableStatusResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableStatusResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableStatusResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableStatusResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableStatusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableStatusResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableStatusResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableStatusResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableStatusResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableStatusResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableStatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVSeatTurntableStatusResponse();
            case NEW_BUILDER:
                return new KTVSeatTurntableStatusResponseBuilder();
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order, matched to the encoded schema below
                Object[] fields = {"base_", "status_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\t", fields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Smcgi$KTVSeatTurntableStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVSeatTurntableStatusResponse.class) {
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
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<Smcgi$KTVSeatTurntableStatusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
