package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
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

public final class Smcgi$KTVGetSingerStreamInfoResponse extends GeneratedMessageLite<Smcgi$KTVGetSingerStreamInfoResponse, Smcgi$KTVGetSingerStreamInfoResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVGetSingerStreamInfoResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$KTVGetSingerStreamInfoResponse> PARSER = null;
    public static final int ROOM_MODE_FIELD_NUMBER = 4;
    public static final int STREAM_INFO_FIELD_NUMBER = 2;
    public static final int STREAM_TYPE_FIELD_NUMBER = 3;
    private Smcgi$BaseResponse base_;
    private int roomMode_;
    private int streamType_;
    private String streamInfo_ = "";

    private Smcgi$KTVGetSingerStreamInfoResponse() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$KTVGetSingerStreamInfoResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$KTVGetSingerStreamInfoResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVGetSingerStreamInfoResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u000b\u0004\u000b", new Object[]{"base_", "streamInfo_", "streamType_", "roomMode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVGetSingerStreamInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVGetSingerStreamInfoResponse.class) {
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

    static {
        Smcgi$KTVGetSingerStreamInfoResponse obj = new Smcgi$KTVGetSingerStreamInfoResponse();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVGetSingerStreamInfoResponse.class, obj);
    }

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        return smcgi$BaseResponse == null ? Smcgi$BaseResponse.getDefaultInstance() : smcgi$BaseResponse;
    }

    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        this.base_ = value;
    }

    private void clearBase() {
        this.base_ = null;
    }

    public String getStreamInfo() {
        return this.streamInfo_;
    }

    public ByteString getStreamInfoBytes() {
        return ByteString.copyFromUtf8(this.streamInfo_);
    }

    private void setStreamInfo(String value) {
        value.getClass();
        this.streamInfo_ = value;
    }

    private void setStreamInfoBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.streamInfo_ = value.toStringUtf8();
    }

    private void clearStreamInfo() {
        this.streamInfo_ = getDefaultInstance().getStreamInfo();
    }

    public int getStreamType() {
        return this.streamType_;
    }

    private void setStreamType(int value) {
        this.streamType_ = value;
    }

    private void clearStreamType() {
        this.streamType_ = 0;
    }

    public int getRoomMode() {
        return this.roomMode_;
    }

    private void setRoomMode(int value) {
        this.roomMode_ = value;
    }

    private void clearRoomMode() {
        this.roomMode_ = 0;
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KTVGetSingerStreamInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasBase() {
        return this.base_ != null;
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KTVGetSingerStreamInfoResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVGetSingerStreamInfoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
