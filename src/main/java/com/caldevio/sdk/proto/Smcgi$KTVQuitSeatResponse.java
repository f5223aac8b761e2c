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

public final class Smcgi$KTVQuitSeatResponse extends GeneratedMessageLite<Smcgi$KTVQuitSeatResponse, Smcgi$KTVQuitSeatResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVQuitSeatResponse DEFAULT_INSTANCE = new Smcgi$KTVQuitSeatResponse();
    private static volatile Parser<Smcgi$KTVQuitSeatResponse> PARSER;
    private Smcgi$BaseResponse base_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Smcgi$KTVQuitSeatResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$KTVQuitSeatResponse.DEFAULT_INSTANCE);
        }
    }

    private Smcgi$KTVQuitSeatResponse() {
    }

    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        this.base_ = value;
    }

    private void clearBase() {
        this.base_ = null;
    }

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        return smcgi$BaseResponse == null ? Smcgi$BaseResponse.getDefaultInstance() : smcgi$BaseResponse;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    private void mergeBase(Smcgi$BaseResponse value) {
        value.getClass();
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        if (smcgi$BaseResponse == null || smcgi$BaseResponse == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = (Smcgi$BaseResponse) ((com.google.protobuf.GeneratedMessageLite.Builder) Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(value)).buildPartial();
        }
    }

    public static Smcgi$KTVQuitSeatResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVQuitSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVQuitSeatResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVQuitSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVQuitSeatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVQuitSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVQuitSeatResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVQuitSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVQuitSeatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVQuitSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVQuitSeatResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVQuitSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVQuitSeatResponse parseFrom(InputStream input) throws IOException {
        return (Smcgi$KTVQuitSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVQuitSeatResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVQuitSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVQuitSeatResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$KTVQuitSeatResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVQuitSeatResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVQuitSeatResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVQuitSeatResponse parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$KTVQuitSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVQuitSeatResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVQuitSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KTVQuitSeatResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVQuitSeatResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVQuitSeatResponse> parser = PARSER;
                Parser<Smcgi$KTVQuitSeatResponse> parser2 = parser;
                if (parser == null) {
                    synchronized (Smcgi$KTVQuitSeatResponse.class) {
                        Parser<Smcgi$KTVQuitSeatResponse> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser2 = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVQuitSeatResponse.class, DEFAULT_INSTANCE);
    }

    public static Smcgi$KTVQuitSeatResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KTVQuitSeatResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
