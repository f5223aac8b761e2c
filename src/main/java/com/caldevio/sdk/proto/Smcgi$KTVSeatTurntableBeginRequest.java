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

public final class Smcgi$KTVSeatTurntableBeginRequest extends GeneratedMessageLite<Smcgi$KTVSeatTurntableBeginRequest, Smcgi$KTVSeatTurntableBeginRequest.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVSeatTurntableBeginRequest DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$KTVSeatTurntableBeginRequest> PARSER = null;
    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    public static final int TURNTABLE_ID_FIELD_NUMBER = 3;
    private Smcgi$BaseRequest base_;
    private String roomToken_ = "";
    private String turntableId_ = "";

    private Smcgi$KTVSeatTurntableBeginRequest() {
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest base = this.base_;
        return base == null ? Smcgi$BaseRequest.getDefaultInstance() : base;
    }

    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        this.base_ = value;
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        Smcgi$BaseRequest base = this.base_;
        if (base == null || base == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public String getRoomToken() {
        return this.roomToken_;
    }

    public ByteString getRoomTokenBytes() {
        return ByteString.copyFromUtf8(this.roomToken_);
    }

    private void setRoomToken(String value) {
        value.getClass();
        this.roomToken_ = value;
    }

    private void clearRoomToken() {
        this.roomToken_ = getDefaultInstance().getRoomToken();
    }

    private void setRoomTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roomToken_ = value.toStringUtf8();
    }

    public String getTurntableId() {
        return this.turntableId_;
    }

    public ByteString getTurntableIdBytes() {
        return ByteString.copyFromUtf8(this.turntableId_);
    }

    private void setTurntableId(String value) {
        value.getClass();
        this.turntableId_ = value;
    }

    private void clearTurntableId() {
        this.turntableId_ = getDefaultInstance().getTurntableId();
    }

    private void setTurntableIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.turntableId_ = value.toStringUtf8();
    }

    public static Smcgi$KTVSeatTurntableBeginRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableBeginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableBeginRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableBeginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableBeginRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableBeginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableBeginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableBeginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableBeginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableBeginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableBeginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableBeginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableBeginRequest parseFrom(InputStream input) throws IOException {
        return (Smcgi$KTVSeatTurntableBeginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableBeginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVSeatTurntableBeginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableBeginRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$KTVSeatTurntableBeginRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableBeginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVSeatTurntableBeginRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableBeginRequest parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$KTVSeatTurntableBeginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableBeginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVSeatTurntableBeginRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KTVSeatTurntableBeginRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$KTVSeatTurntableBeginRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$KTVSeatTurntableBeginRequest.DEFAULT_INSTANCE);
        }

        public Builder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            ((Smcgi$KTVSeatTurntableBeginRequest) this.instance).setBase(value);
            return this;
        }

        public Builder setRoomToken(String value) {
            copyOnWrite();
            ((Smcgi$KTVSeatTurntableBeginRequest) this.instance).setRoomToken(value);
            return this;
        }

        public Builder setTurntableId(String value) {
            copyOnWrite();
            ((Smcgi$KTVSeatTurntableBeginRequest) this.instance).setTurntableId(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVSeatTurntableBeginRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ", new Object[]{"base_", "roomToken_", "turntableId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVSeatTurntableBeginRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVSeatTurntableBeginRequest.class) {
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
        Smcgi$KTVSeatTurntableBeginRequest defaultInstance = new Smcgi$KTVSeatTurntableBeginRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVSeatTurntableBeginRequest.class, defaultInstance);
    }

    public static Smcgi$KTVSeatTurntableBeginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KTVSeatTurntableBeginRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
