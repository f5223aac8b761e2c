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

public  final class Smcgi$VocalGameCompeteResponse extends
        GeneratedMessageLite<Smcgi$VocalGameCompeteResponse,
                Smcgi$VocalGameCompeteResponse.ResponseBuilder> implements
        MessageLiteOrBuilder {
    private Smcgi$VocalGameCompeteResponse() {
    }
    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseResponse base_;

    public boolean hasBase() {
        return base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        return base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : base_;
    }

    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        base_ = value;

    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeBase(Smcgi$BaseResponse value) {
        value.getClass();
        if (base_ != null &&
                base_ != Smcgi$BaseResponse.getDefaultInstance()) {
            base_ =
                    Smcgi$BaseResponse.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }

    }

    private void clearBase() {  base_ = null;

    }

    public static final int RESULT_FIELD_NUMBER = 2;
    private int result_;

    public int getResult() {
        return result_;
    }

    private void setResult(int value) {

        result_ = value;
    }

    private void clearResult() {

        result_ = 0;
    }

    public static Smcgi$VocalGameCompeteResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$VocalGameCompeteResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$VocalGameCompeteResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$VocalGameCompeteResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$VocalGameCompeteResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$VocalGameCompeteResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$VocalGameCompeteResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$VocalGameCompeteResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$VocalGameCompeteResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$VocalGameCompeteResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$VocalGameCompeteResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$VocalGameCompeteResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ResponseBuilder newBuilder(Smcgi$VocalGameCompeteResponse prototype) {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ResponseBuilder extends
            GeneratedMessageLite.Builder<
                    Smcgi$VocalGameCompeteResponse, ResponseBuilder> implements
            MessageLiteOrBuilder {
        private ResponseBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Smcgi$VocalGameCompeteResponse();
            }
            case NEW_BUILDER: {
                return new ResponseBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "base_",
                        "result_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
                                "\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Smcgi$VocalGameCompeteResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalGameCompeteResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Smcgi$VocalGameCompeteResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Smcgi$VocalGameCompeteResponse DEFAULT_INSTANCE;
    static {
        Smcgi$VocalGameCompeteResponse defaultInstance = new Smcgi$VocalGameCompeteResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Smcgi$VocalGameCompeteResponse.class, defaultInstance);
    }

    public static Smcgi$VocalGameCompeteResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Smcgi$VocalGameCompeteResponse> PARSER;

    public static Parser<Smcgi$VocalGameCompeteResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
