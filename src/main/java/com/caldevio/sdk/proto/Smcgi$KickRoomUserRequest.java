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

public final class Smcgi$KickRoomUserRequest extends GeneratedMessageLite<Smcgi$KickRoomUserRequest, Smcgi$KickRoomUserRequest.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KickRoomUserRequest DEFAULT_INSTANCE = new Smcgi$KickRoomUserRequest();
    public static final int KICK_UID_FIELD_NUMBER = 3;
    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<Smcgi$KickRoomUserRequest> PARSER = null;
    private Smcgi$BaseRequest base_;
    private long kickUid_;
    private String ktvToken_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Smcgi$KickRoomUserRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$KickRoomUserRequest.DEFAULT_INSTANCE);
        }

        public Builder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            ((Smcgi$KickRoomUserRequest) this.instance).setBase(value);
            return this;
        }

        public Builder setKtvToken(String value) {
            copyOnWrite();
            ((Smcgi$KickRoomUserRequest) this.instance).setKtvToken(value);
            return this;
        }

        public Builder setKickUid(long value) {
            copyOnWrite();
            ((Smcgi$KickRoomUserRequest) this.instance).setKickUid(value);
            return this;
        }
    }

    private Smcgi$KickRoomUserRequest() {
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        return this.base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : this.base_;
    }

    private void setBase(Smcgi$BaseRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.base_ = value;
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.base_ == null || this.base_ == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = (Smcgi$BaseRequest) ((com.google.protobuf.GeneratedMessageLite.Builder) Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value)).buildPartial();
        }
    }

    public String getKtvToken() {
        return this.ktvToken_;
    }

    public ByteString getKtvTokenBytes() {
        return ByteString.copyFromUtf8(this.ktvToken_);
    }

    private void setKtvToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ktvToken_ = value;
    }

    private void clearKtvToken() {
        this.ktvToken_ = getDefaultInstance().getKtvToken();
    }

    private void setKtvTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ktvToken_ = value.toStringUtf8();
    }

    public long getKickUid() {
        return this.kickUid_;
    }

    private void setKickUid(long value) {
        this.kickUid_ = value;
    }

    private void clearKickUid() {
        this.kickUid_ = 0L;
    }

    public static Smcgi$KickRoomUserRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$KickRoomUserRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KickRoomUserRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KickRoomUserRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KickRoomUserRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$KickRoomUserRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KickRoomUserRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KickRoomUserRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KickRoomUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$KickRoomUserRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KickRoomUserRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KickRoomUserRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KickRoomUserRequest parseFrom(InputStream input) throws IOException {
        return (Smcgi$KickRoomUserRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KickRoomUserRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KickRoomUserRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KickRoomUserRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$KickRoomUserRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KickRoomUserRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KickRoomUserRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KickRoomUserRequest parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$KickRoomUserRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KickRoomUserRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KickRoomUserRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KickRoomUserRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KickRoomUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KickRoomUserRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KickRoomUserRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003\u0003", new Object[]{"base_", "ktvToken_", "kickUid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KickRoomUserRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KickRoomUserRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KickRoomUserRequest.class, DEFAULT_INSTANCE);
    }
}
