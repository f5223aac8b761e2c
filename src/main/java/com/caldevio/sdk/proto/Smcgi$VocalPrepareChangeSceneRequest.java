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

public final class Smcgi$VocalPrepareChangeSceneRequest extends GeneratedMessageLite<Smcgi$VocalPrepareChangeSceneRequest, Smcgi$VocalPrepareChangeSceneRequest.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$VocalPrepareChangeSceneRequest DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$VocalPrepareChangeSceneRequest> PARSER = null;
    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    public static final int SCENE_ID_FIELD_NUMBER = 3;
    private Smcgi$BaseRequest base_;
    private String roomToken_ = "";
    private int sceneId_;

    private Smcgi$VocalPrepareChangeSceneRequest() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalPrepareChangeSceneRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0004", new Object[]{"base_", "roomToken_", "sceneId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalPrepareChangeSceneRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalPrepareChangeSceneRequest.class) {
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

    private void setBase(Smcgi$BaseRequest base) {
        base.getClass();
        this.base_ = base;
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

    private void clearBase() {
        this.base_ = null;
    }

    public String getRoomToken() {
        return this.roomToken_;
    }

    public ByteString getRoomTokenBytes() {
        return ByteString.copyFromUtf8(this.roomToken_);
    }

    private void setRoomToken(String str) {
        str.getClass();
        this.roomToken_ = str;
    }

    private void clearRoomToken() {
        this.roomToken_ = getDefaultInstance().getRoomToken();
    }

    private void setRoomTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.roomToken_ = byteString.toStringUtf8();
    }

    public int getSceneId() {
        return this.sceneId_;
    }

    private void setSceneId(int i) {
        this.sceneId_ = i;
    }

    private void clearSceneId() {
        this.sceneId_ = 0;
    }

    public static Smcgi$VocalPrepareChangeSceneRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareChangeSceneRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$VocalPrepareChangeSceneRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareChangeSceneRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareChangeSceneRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareChangeSceneRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$VocalPrepareChangeSceneRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareChangeSceneRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareChangeSceneRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareChangeSceneRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Smcgi$VocalPrepareChangeSceneRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareChangeSceneRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareChangeSceneRequest parseFrom(InputStream inputStream) throws IOException {
        return (Smcgi$VocalPrepareChangeSceneRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalPrepareChangeSceneRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$VocalPrepareChangeSceneRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareChangeSceneRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smcgi$VocalPrepareChangeSceneRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalPrepareChangeSceneRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$VocalPrepareChangeSceneRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareChangeSceneRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smcgi$VocalPrepareChangeSceneRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$VocalPrepareChangeSceneRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$VocalPrepareChangeSceneRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$VocalPrepareChangeSceneRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$VocalPrepareChangeSceneRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$VocalPrepareChangeSceneRequest.DEFAULT_INSTANCE);
        }
    }

    public static Parser<Smcgi$VocalPrepareChangeSceneRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        Smcgi$VocalPrepareChangeSceneRequest defaultInstance = new Smcgi$VocalPrepareChangeSceneRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalPrepareChangeSceneRequest.class, defaultInstance);
    }

    public static Smcgi$VocalPrepareChangeSceneRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
