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

public final class Smcgi$VocalGameUserPropsRequest extends
        GeneratedMessageLite<Smcgi$VocalGameUserPropsRequest, Smcgi$VocalGameUserPropsRequest.Builder> implements MessageLiteOrBuilder {
    private Smcgi$VocalGameUserPropsRequest() {
    }

    public static final int BASE_FIELD_NUMBER = 1;
    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    private static final Smcgi$VocalGameUserPropsRequest DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$VocalGameUserPropsRequest> PARSER;
    private Smcgi$BaseRequest base_;
    private String roomToken_ = "";

    public boolean hasBase() {
        return base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest base = base_;
        if (base == null) {
            base = Smcgi$BaseRequest.getDefaultInstance();
        }
        return base;
    }

    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        base_ = value;
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        Smcgi$BaseRequest current = base_;
        if (current == null || current == Smcgi$BaseRequest.getDefaultInstance()) {
            base_ = value;
        } else {
            base_ = Smcgi$BaseRequest.newBuilder(base_).mergeFrom(value).buildPartial();
        }
    }

    private void clearBase() {
        base_ = null;
    }

    public String getRoomToken() {
        return roomToken_;
    }

    public ByteString getRoomTokenBytes() {
        return ByteString.copyFromUtf8(roomToken_);
    }

    private void setRoomToken(String str) {
        str.getClass();
        roomToken_ = str;
    }

    private void clearRoomToken() {
        roomToken_ = getDefaultInstance().getRoomToken();
    }

    private void setRoomTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        roomToken_ = byteString.toStringUtf8();
    }

    public static Smcgi$VocalGameUserPropsRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$VocalGameUserPropsRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$VocalGameUserPropsRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$VocalGameUserPropsRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$VocalGameUserPropsRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Smcgi$VocalGameUserPropsRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Smcgi$VocalGameUserPropsRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalGameUserPropsRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalGameUserPropsRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$VocalGameUserPropsRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalGameUserPropsRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalGameUserPropsRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$VocalGameUserPropsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalGameUserPropsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0208", new Object[]{"base_", "roomToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalGameUserPropsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalGameUserPropsRequest.class) {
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

    public static Smcgi$VocalGameUserPropsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Smcgi$VocalGameUserPropsRequest defaultInstance = new Smcgi$VocalGameUserPropsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalGameUserPropsRequest.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$VocalGameUserPropsRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$VocalGameUserPropsRequest.DEFAULT_INSTANCE);
        }
    }

    public static Parser<Smcgi$VocalGameUserPropsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
