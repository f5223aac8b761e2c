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

public final class Smcgi$VocalGamePlayAgainRequest extends GeneratedMessageLite<Smcgi$VocalGamePlayAgainRequest, Smcgi$VocalGamePlayAgainRequest.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$VocalGamePlayAgainRequest DEFAULT_INSTANCE = new Smcgi$VocalGamePlayAgainRequest();
    private static volatile Parser<Smcgi$VocalGamePlayAgainRequest> PARSER = null;
    public static final int PRE_ROOM_ID_FIELD_NUMBER = 2;
    public static final int SPECIAL_ID_FIELD_NUMBER = 3;
    public static final int STREAM_TYPE_FIELD_NUMBER = 4;
    private Smcgi$BaseRequest base_;
    private long preRoomId_;
    private int specialId_;
    private int streamType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalGamePlayAgainRequest.class, DEFAULT_INSTANCE);
    }

    private Smcgi$VocalGamePlayAgainRequest() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$VocalGamePlayAgainRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$VocalGamePlayAgainRequest.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalGamePlayAgainRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0003\u0003\u0004\u0004\u0004", new Object[]{"base_", "preRoomId_", "specialId_", "streamType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalGamePlayAgainRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalGamePlayAgainRequest.class) {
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

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest base = this.base_;
        return base == null ? Smcgi$BaseRequest.getDefaultInstance() : base;
    }

    public long getPreRoomId() {
        return this.preRoomId_;
    }

    public int getSpecialId() {
        return this.specialId_;
    }

    public int getStreamType() {
        return this.streamType_;
    }

    private void setBase(Smcgi$BaseRequest base) {
        base.getClass();
        this.base_ = base;
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void mergeBase(Smcgi$BaseRequest base) {
        base.getClass();
        Smcgi$BaseRequest current = this.base_;
        if (current == null || current == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = base;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(base).buildPartial();
        }
    }

    private void setPreRoomId(long preRoomId) {
        this.preRoomId_ = preRoomId;
    }

    private void clearPreRoomId() {
        this.preRoomId_ = 0L;
    }

    private void setSpecialId(int specialId) {
        this.specialId_ = specialId;
    }

    private void clearSpecialId() {
        this.specialId_ = 0;
    }

    private void setStreamType(int streamType) {
        this.streamType_ = streamType;
    }

    private void clearStreamType() {
        this.streamType_ = 0;
    }

    public static Smcgi$VocalGamePlayAgainRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$VocalGamePlayAgainRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$VocalGamePlayAgainRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$VocalGamePlayAgainRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$VocalGamePlayAgainRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGamePlayAgainRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Smcgi$VocalGamePlayAgainRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalGamePlayAgainRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalGamePlayAgainRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalGamePlayAgainRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalGamePlayAgainRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$VocalGamePlayAgainRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalGamePlayAgainRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$VocalGamePlayAgainRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Parser<Smcgi$VocalGamePlayAgainRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
