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

public final class Smcgi$KTVJoinRoomRequest extends GeneratedMessageLite<Smcgi$KTVJoinRoomRequest, Smcgi$KTVJoinRoomRequest.Builder> implements MessageLiteOrBuilder {
    public static final int APP_FIELD_NUMBER = 6;
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVJoinRoomRequest DEFAULT_INSTANCE = new Smcgi$KTVJoinRoomRequest();
    public static final int FROM_ROOM_ID_FIELD_NUMBER = 8;
    public static final int OS_FIELD_NUMBER = 7;
    private static volatile Parser<Smcgi$KTVJoinRoomRequest> PARSER = null;
    public static final int PASSWORD_FIELD_NUMBER = 3;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int USER_NICK_FIELD_NUMBER = 4;
    public static final int USER_VERNAME_FIELD_NUMBER = 5;
    private Smcgi$BaseRequest base_;
    private long fromRoomId_;
    private long roomId_;
    private String password_ = "";
    private String userNick_ = "";
    private String userVername_ = "";
    private String app_ = "";
    private String os_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVJoinRoomRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Smcgi$KTVJoinRoomRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$KTVJoinRoomRequest.DEFAULT_INSTANCE);
        }

        public Builder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            ((Smcgi$KTVJoinRoomRequest) this.instance).setBase(value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((Smcgi$KTVJoinRoomRequest) this.instance).setRoomId(value);
            return this;
        }

        public Builder setPassword(String value) {
            copyOnWrite();
            ((Smcgi$KTVJoinRoomRequest) this.instance).setPassword(value);
            return this;
        }

        public Builder setUserNick(String value) {
            copyOnWrite();
            ((Smcgi$KTVJoinRoomRequest) this.instance).setUserNick(value);
            return this;
        }

        public Builder setUserVername(String value) {
            copyOnWrite();
            ((Smcgi$KTVJoinRoomRequest) this.instance).setUserVername(value);
            return this;
        }

        public Builder setApp(String value) {
            copyOnWrite();
            ((Smcgi$KTVJoinRoomRequest) this.instance).setApp(value);
            return this;
        }

        public Builder setOs(String value) {
            copyOnWrite();
            ((Smcgi$KTVJoinRoomRequest) this.instance).setOs(value);
            return this;
        }
    }

    private Smcgi$KTVJoinRoomRequest() {
    }

    public static Smcgi$KTVJoinRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KTVJoinRoomRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Smcgi$KTVJoinRoomRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Smcgi$KTVJoinRoomRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVJoinRoomRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVJoinRoomRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVJoinRoomRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVJoinRoomRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVJoinRoomRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVJoinRoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVJoinRoomRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVJoinRoomRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVJoinRoomRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVJoinRoomRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVJoinRoomRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVJoinRoomRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"base_", "roomId_", "password_", "userNick_", "userVername_", "app_", "os_",
                        "fromRoomId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\b\0\0\u0001\b\b\0\0\0\u0001\t\u0002\u0003\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0003",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Smcgi$KTVJoinRoomRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVJoinRoomRequest.class) {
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

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest base = this.base_;
        return base == null ? Smcgi$BaseRequest.getDefaultInstance() : base;
    }

    private void setBase(Smcgi$BaseRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.base_ = value;
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        Smcgi$BaseRequest current = this.base_;
        if (current != null && current != Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value).buildPartial();
        } else {
            this.base_ = value;
        }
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
        this.roomId_ = 0L;
    }

    public String getPassword() {
        return this.password_;
    }

    public ByteString getPasswordBytes() {
        return ByteString.copyFromUtf8(this.password_);
    }

    private void setPassword(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.password_ = value;
    }

    private void clearPassword() {
        this.password_ = getDefaultInstance().getPassword();
    }

    private void setPasswordBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.password_ = value.toStringUtf8();
    }

    public String getUserNick() {
        return this.userNick_;
    }

    public ByteString getUserNickBytes() {
        return ByteString.copyFromUtf8(this.userNick_);
    }

    private void setUserNick(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.userNick_ = value;
    }

    private void clearUserNick() {
        this.userNick_ = getDefaultInstance().getUserNick();
    }

    private void setUserNickBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userNick_ = value.toStringUtf8();
    }

    public String getUserVername() {
        return this.userVername_;
    }

    public ByteString getUserVernameBytes() {
        return ByteString.copyFromUtf8(this.userVername_);
    }

    private void setUserVername(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.userVername_ = value;
    }

    private void clearUserVername() {
        this.userVername_ = getDefaultInstance().getUserVername();
    }

    private void setUserVernameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userVername_ = value.toStringUtf8();
    }

    public String getApp() {
        return this.app_;
    }

    public ByteString getAppBytes() {
        return ByteString.copyFromUtf8(this.app_);
    }

    private void setApp(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.app_ = value;
    }

    private void clearApp() {
        this.app_ = getDefaultInstance().getApp();
    }

    private void setAppBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.app_ = value.toStringUtf8();
    }

    public String getOs() {
        return this.os_;
    }

    public ByteString getOsBytes() {
        return ByteString.copyFromUtf8(this.os_);
    }

    private void setOs(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.os_ = value;
    }

    private void clearOs() {
        this.os_ = getDefaultInstance().getOs();
    }

    private void setOsBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.os_ = value.toStringUtf8();
    }

    public long getFromRoomId() {
        return this.fromRoomId_;
    }

    private void setFromRoomId(long value) {
        this.fromRoomId_ = value;
    }

    private void clearFromRoomId() {
        this.fromRoomId_ = 0L;
    }
}
