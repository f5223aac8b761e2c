package com.lorrenia.gateway.proto;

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

public final class Gateway$BaseRequest extends GeneratedMessageLite<Gateway$BaseRequest, Gateway$BaseRequest.BaseRequestBuilder> implements MessageLiteOrBuilder {
    private static final Gateway$BaseRequest DEFAULT_INSTANCE = new Gateway$BaseRequest();
    private static volatile Parser<Gateway$BaseRequest> PARSER = null;

    private Gateway$BaseRequest() {
    }

    public static Gateway$BaseRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseRequestBuilder newBuilder(Gateway$BaseRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Gateway$BaseRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Gateway$BaseRequest parseDelimitedFrom(InputStream input,
                                                         ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Gateway$BaseRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$BaseRequest parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Gateway$BaseRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Gateway$BaseRequest parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Gateway$BaseRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Gateway$BaseRequest parseFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Gateway$BaseRequest parseFrom(
            CodedInputStream input) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Gateway$BaseRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Gateway$BaseRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$BaseRequest parseFrom(ByteBuffer data,
                                                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Gateway$BaseRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Gateway$BaseRequest();
            case NEW_BUILDER:
                return new BaseRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Gateway$BaseRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Gateway$BaseRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Gateway$BaseRequest.class, DEFAULT_INSTANCE);
    }

    public static final class BaseRequestBuilder extends Builder<Gateway$BaseRequest, BaseRequestBuilder> implements MessageLiteOrBuilder {
        private BaseRequestBuilder() {
            super(Gateway$BaseRequest.DEFAULT_INSTANCE);
        }
    }
}
