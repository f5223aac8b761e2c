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

public final class Smcgi$KTVSeatTurntableCreateRequest extends GeneratedMessageLite<Smcgi$KTVSeatTurntableCreateRequest, Smcgi$KTVSeatTurntableCreateRequest.KTVSeatTurntableCreateRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int COUNT_LIMIT_FIELD_NUMBER = 4;
    public static final int GOLD_FIELD_NUMBER = 3;
    public static final int IS_WITH_ME_FIELD_NUMBER = 5;
    public static final int MODE_FIELD_NUMBER = 6;
    private static final Smcgi$KTVSeatTurntableCreateRequest DEFAULT_INSTANCE = new Smcgi$KTVSeatTurntableCreateRequest();
    private static volatile Parser<Smcgi$KTVSeatTurntableCreateRequest> PARSER = null;
    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    private Smcgi$BaseRequest base_;
    private int countLimit_;
    private int gold_;
    private boolean isWithMe_;
    private int mode_;
    private String roomToken_ = "";

    private Smcgi$KTVSeatTurntableCreateRequest() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearCountLimit() {
        this.countLimit_ = 0;
    }

    private void clearGold() {
        this.gold_ = 0;
    }

    private void clearIsWithMe() {
        this.isWithMe_ = false;
    }

    private void clearMode() {
        this.mode_ = 0;
    }

    private void clearRoomToken() {
        this.roomToken_ = getDefaultInstance().getRoomToken();
    }

    public static Smcgi$KTVSeatTurntableCreateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseRequest base) {
        base.getClass();
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        if (smcgi$BaseRequest == null || smcgi$BaseRequest == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = base;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(base).buildPartial();
        }
    }

    public static KTVSeatTurntableCreateRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$KTVSeatTurntableCreateRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$KTVSeatTurntableCreateRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableCreateRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableCreateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smcgi$KTVSeatTurntableCreateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Smcgi$BaseRequest base) {
        base.getClass();
        this.base_ = base;
    }

    private void setCountLimit(int value) {
        this.countLimit_ = value;
    }

    private void setGold(int value) {
        this.gold_ = value;
    }

    private void setIsWithMe(boolean value) {
        this.isWithMe_ = value;
    }

    private void setMode(int value) {
        this.mode_ = value;
    }

    private void setRoomToken(String value) {
        value.getClass();
        this.roomToken_ = value;
    }

    private void setRoomTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roomToken_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVSeatTurntableCreateRequest();
            case NEW_BUILDER:
                return new KTVSeatTurntableCreateRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003\u000b\u0004\u000b\u0005\u0007\u0006\u000b", new Object[]{"base_", "roomToken_", "gold_", "countLimit_", "isWithMe_", "mode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVSeatTurntableCreateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVSeatTurntableCreateRequest.class) {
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

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        return smcgi$BaseRequest == null ? Smcgi$BaseRequest.getDefaultInstance() : smcgi$BaseRequest;
    }

    public int getCountLimit() {
        return this.countLimit_;
    }

    public int getGold() {
        return this.gold_;
    }

    public boolean getIsWithMe() {
        return this.isWithMe_;
    }

    public int getMode() {
        return this.mode_;
    }

    public String getRoomToken() {
        return this.roomToken_;
    }

    public ByteString getRoomTokenBytes() {
        return ByteString.copyFromUtf8(this.roomToken_);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public static KTVSeatTurntableCreateRequestBuilder newBuilder(Smcgi$KTVSeatTurntableCreateRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVSeatTurntableCreateRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVSeatTurntableCreateRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableCreateRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableCreateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableCreateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableCreateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableCreateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableCreateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableCreateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableCreateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableCreateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableCreateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableCreateRequest parseFrom(InputStream input) throws IOException {
        return (Smcgi$KTVSeatTurntableCreateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableCreateRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVSeatTurntableCreateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableCreateRequest parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$KTVSeatTurntableCreateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableCreateRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVSeatTurntableCreateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class KTVSeatTurntableCreateRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVSeatTurntableCreateRequest, KTVSeatTurntableCreateRequestBuilder> implements MessageLiteOrBuilder {
        private KTVSeatTurntableCreateRequestBuilder() {
            super(Smcgi$KTVSeatTurntableCreateRequest.DEFAULT_INSTANCE);
        }

        public KTVSeatTurntableCreateRequestBuilder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            ((Smcgi$KTVSeatTurntableCreateRequest) this.instance).setBase(value);
            return this;
        }

        public KTVSeatTurntableCreateRequestBuilder setCountLimit(int value) {
            copyOnWrite();
            ((Smcgi$KTVSeatTurntableCreateRequest) this.instance).setCountLimit(value);
            return this;
        }

        public KTVSeatTurntableCreateRequestBuilder setGold(int value) {
            copyOnWrite();
            ((Smcgi$KTVSeatTurntableCreateRequest) this.instance).setGold(value);
            return this;
        }

        public KTVSeatTurntableCreateRequestBuilder setIsWithMe(boolean value) {
            copyOnWrite();
            ((Smcgi$KTVSeatTurntableCreateRequest) this.instance).setIsWithMe(value);
            return this;
        }

        public KTVSeatTurntableCreateRequestBuilder setMode(int value) {
            copyOnWrite();
            ((Smcgi$KTVSeatTurntableCreateRequest) this.instance).setMode(value);
            return this;
        }

        public KTVSeatTurntableCreateRequestBuilder setRoomToken(String value) {
            copyOnWrite();
            ((Smcgi$KTVSeatTurntableCreateRequest) this.instance).setRoomToken(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVSeatTurntableCreateRequest.class, DEFAULT_INSTANCE);
    }
}
