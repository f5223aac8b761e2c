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

public final class Smcgi$KTVGetSingerStreamInfoRequest extends GeneratedMessageLite<Smcgi$KTVGetSingerStreamInfoRequest, Smcgi$KTVGetSingerStreamInfoRequest.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVGetSingerStreamInfoRequest DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$KTVGetSingerStreamInfoRequest> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private Smcgi$BaseRequest base_;
    private long roomId_;

    private Smcgi$KTVGetSingerStreamInfoRequest() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$KTVGetSingerStreamInfoRequest, Builder> implements MessageLiteOrBuilder {
        public Builder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            ((Smcgi$KTVGetSingerStreamInfoRequest) this.instance).setBase(value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((Smcgi$KTVGetSingerStreamInfoRequest) this.instance).setRoomId(value);
            return this;
        }

        private Builder() {
            super(Smcgi$KTVGetSingerStreamInfoRequest.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVGetSingerStreamInfoRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0003", new Object[]{"base_", "roomId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVGetSingerStreamInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVGetSingerStreamInfoRequest.class) {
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
        Smcgi$KTVGetSingerStreamInfoRequest obj = new Smcgi$KTVGetSingerStreamInfoRequest();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVGetSingerStreamInfoRequest.class, obj);
    }

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        return smcgi$BaseRequest == null ? Smcgi$BaseRequest.getDefaultInstance() : smcgi$BaseRequest;
    }

    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        this.base_ = value;
    }

    private void clearBase() {
        this.base_ = null;
    }

    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KTVGetSingerStreamInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        if (smcgi$BaseRequest == null || smcgi$BaseRequest == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KTVGetSingerStreamInfoRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVGetSingerStreamInfoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
