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

public final class Smcgi$VocalGameLeaveRoomRequest extends GeneratedMessageLite<Smcgi$VocalGameLeaveRoomRequest, Smcgi$VocalGameLeaveRoomRequest.VocalGameLeaveRoomRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseRequest base_;
    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    private String roomToken_ = "";
    public static final int IS_ROBOT_FIELD_NUMBER = 3;
    private boolean isRobot_;
    private static final Smcgi$VocalGameLeaveRoomRequest DEFAULT_INSTANCE = new Smcgi$VocalGameLeaveRoomRequest();
    private static volatile Parser<Smcgi$VocalGameLeaveRoomRequest> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalGameLeaveRoomRequest.class, DEFAULT_INSTANCE);
    }

    private Smcgi$VocalGameLeaveRoomRequest() {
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

    private void mergeBase(Smcgi$BaseRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.base_ == null || this.base_ == Smcgi$BaseRequest.getDefaultInstance()) {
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
        if (value == null) {
            throw new NullPointerException();
        }
        this.roomToken_ = value;
    }

    private void setRoomTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roomToken_ = value.toStringUtf8();
    }

    private void clearRoomToken() {
        this.roomToken_ = getDefaultInstance().getRoomToken();
    }

    public boolean getIsRobot() {
        return this.isRobot_;
    }

    private void setIsRobot(boolean value) {
        this.isRobot_ = value;
    }

    private void clearIsRobot() {
        this.isRobot_ = false;
    }

    public static Smcgi$VocalGameLeaveRoomRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameLeaveRoomRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameLeaveRoomRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameLeaveRoomRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameLeaveRoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameLeaveRoomRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameLeaveRoomRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameLeaveRoomRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalGameLeaveRoomRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameLeaveRoomRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalGameLeaveRoomRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameLeaveRoomRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalGameLeaveRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$VocalGameLeaveRoomRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VocalGameLeaveRoomRequestBuilder newBuilder() {
        return (VocalGameLeaveRoomRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VocalGameLeaveRoomRequestBuilder newBuilder(Smcgi$VocalGameLeaveRoomRequest prototype) {
        return (VocalGameLeaveRoomRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalGameLeaveRoomRequest();
            case NEW_BUILDER:
                return new VocalGameLeaveRoomRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0208\u0003\u0007", new Object[]{"base_", "roomToken_", "isRobot_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created parser, double-checked under the class lock.
                Parser<Smcgi$VocalGameLeaveRoomRequest> cached = PARSER;
                Parser<Smcgi$VocalGameLeaveRoomRequest> parser = cached;
                if (cached == null) {
                    synchronized (Smcgi$VocalGameLeaveRoomRequest.class) {
                        Parser<Smcgi$VocalGameLeaveRoomRequest> latest = PARSER;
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

    public static final class VocalGameLeaveRoomRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$VocalGameLeaveRoomRequest, VocalGameLeaveRoomRequestBuilder> implements MessageLiteOrBuilder {
        private VocalGameLeaveRoomRequestBuilder() {
            super(Smcgi$VocalGameLeaveRoomRequest.DEFAULT_INSTANCE);
        }
    }
}
