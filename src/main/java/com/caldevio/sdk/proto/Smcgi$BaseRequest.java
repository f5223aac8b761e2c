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

public final class Smcgi$BaseRequest extends GeneratedMessageLite<Smcgi$BaseRequest, Smcgi$BaseRequest.BaseRequestBuilder> implements MessageLiteOrBuilder {
    private static final Smcgi$BaseRequest DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$BaseRequest> PARSER;
    public static final int ROOM_TYPE_FIELD_NUMBER = 1;
    private int roomType_;

    static {
        Smcgi$BaseRequest defaultInstance = new Smcgi$BaseRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$BaseRequest.class, defaultInstance);
    }

    private Smcgi$BaseRequest() {
    }

    private void clearRoomType() {
        this.roomType_ = 0;
    }

    public static Smcgi$BaseRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseRequestBuilder newBuilder() {
        return (BaseRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$BaseRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$BaseRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$BaseRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$BaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smcgi$BaseRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRoomType(Smenum$ROOMTYPE value) {
        this.roomType_ = value.getNumber();
    }

    private void setRoomTypeValue(int value) {
        this.roomType_ = value;
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$BaseRequest();
            case NEW_BUILDER:
                return new BaseRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"roomType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$BaseRequest> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (Smcgi$BaseRequest.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            tmpPARSER = PARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Smenum$ROOMTYPE getRoomType() {
        Smenum$ROOMTYPE result = Smenum$ROOMTYPE.forNumber(this.roomType_);
        return result == null ? Smenum$ROOMTYPE.UNRECOGNIZED : result;
    }

    public int getRoomTypeValue() {
        return this.roomType_;
    }

    public static BaseRequestBuilder newBuilder(Smcgi$BaseRequest prototype) {
        return (BaseRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$BaseRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$BaseRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$BaseRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$BaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$BaseRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$BaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$BaseRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$BaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$BaseRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$BaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$BaseRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$BaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$BaseRequest parseFrom(InputStream input) throws IOException {
        return (Smcgi$BaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$BaseRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$BaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$BaseRequest parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$BaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$BaseRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$BaseRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class BaseRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$BaseRequest, BaseRequestBuilder> implements MessageLiteOrBuilder {
        private BaseRequestBuilder() {
            super(Smcgi$BaseRequest.DEFAULT_INSTANCE);
        }

        public BaseRequestBuilder setRoomTypeValue(int value) {
            copyOnWrite();
            ((Smcgi$BaseRequest) this.instance).setRoomTypeValue(value);
            return this;
        }

    }
}
