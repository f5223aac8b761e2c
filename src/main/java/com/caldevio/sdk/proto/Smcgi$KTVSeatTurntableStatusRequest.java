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

public final class Smcgi$KTVSeatTurntableStatusRequest extends GeneratedMessageLite<Smcgi$KTVSeatTurntableStatusRequest, Smcgi$KTVSeatTurntableStatusRequest.KTVSeatTurntableStatusRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static volatile Parser<Smcgi$KTVSeatTurntableStatusRequest> PARSER;
    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    public static final int TURNTABLE_ID_FIELD_NUMBER = 3;
    private static final Smcgi$KTVSeatTurntableStatusRequest DEFAULT_INSTANCE = new Smcgi$KTVSeatTurntableStatusRequest();
    private Smcgi$BaseRequest base_;
    private String roomToken_ = "";
    private String turntableId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVSeatTurntableStatusRequest.class, DEFAULT_INSTANCE);
    }

    private Smcgi$KTVSeatTurntableStatusRequest() {
    }

    public static final class KTVSeatTurntableStatusRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVSeatTurntableStatusRequest, KTVSeatTurntableStatusRequestBuilder> implements MessageLiteOrBuilder {
        private KTVSeatTurntableStatusRequestBuilder() {
            super(Smcgi$KTVSeatTurntableStatusRequest.DEFAULT_INSTANCE);
        }

        public KTVSeatTurntableStatusRequestBuilder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            ((Smcgi$KTVSeatTurntableStatusRequest) this.instance).setBase(value);
            return this;
        }

        public KTVSeatTurntableStatusRequestBuilder setRoomToken(String value) {
            copyOnWrite();
            ((Smcgi$KTVSeatTurntableStatusRequest) this.instance).setRoomToken(value);
            return this;
        }

        public KTVSeatTurntableStatusRequestBuilder setTurntableId(String value) {
            copyOnWrite();
            ((Smcgi$KTVSeatTurntableStatusRequest) this.instance).setTurntableId(value);
            return this;
        }
    }

    public Smcgi$BaseRequest getBase() {
        return this.base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : this.base_;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    private void setBase(Smcgi$BaseRequest value) {
        if (value != null) {
            this.base_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.base_ == null || this.base_ == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public String getTurntableId() {
        return this.turntableId_;
    }

    public ByteString getTurntableIdBytes() {
        return ByteString.copyFromUtf8(this.turntableId_);
    }

    private void setTurntableId(String value) {
        if (value != null) {
            this.turntableId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTurntableIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.turntableId_ = value.toStringUtf8();
    }

    private void clearTurntableId() {
        this.turntableId_ = getDefaultInstance().getTurntableId();
    }

    public String getRoomToken() {
        return this.roomToken_;
    }

    public ByteString getRoomTokenBytes() {
        return ByteString.copyFromUtf8(this.roomToken_);
    }

    private void setRoomToken(String value) {
        if (value != null) {
            this.roomToken_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRoomTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roomToken_ = value.toStringUtf8();
    }

    private void clearRoomToken() {
        this.roomToken_ = getDefaultInstance().getRoomToken();
    }

    public static Smcgi$KTVSeatTurntableStatusRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KTVSeatTurntableStatusRequestBuilder newBuilder() {
        return (KTVSeatTurntableStatusRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KTVSeatTurntableStatusRequestBuilder newBuilder(Smcgi$KTVSeatTurntableStatusRequest prototype) {
        return (KTVSeatTurntableStatusRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVSeatTurntableStatusRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableStatusRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableStatusRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableStatusRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableStatusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableStatusRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableStatusRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableStatusRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableStatusRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableStatusRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableStatusRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVSeatTurntableStatusRequest();
            case NEW_BUILDER:
                return new KTVSeatTurntableStatusRequestBuilder();
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order, matched to the encoded schema below
                Object[] fields = {"base_", "roomToken_", "turntableId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0208\u0003\u0208", fields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Smcgi$KTVSeatTurntableStatusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVSeatTurntableStatusRequest.class) {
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

    public static Parser<Smcgi$KTVSeatTurntableStatusRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
