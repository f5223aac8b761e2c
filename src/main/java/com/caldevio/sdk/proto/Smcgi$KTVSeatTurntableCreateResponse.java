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

public final class Smcgi$KTVSeatTurntableCreateResponse extends GeneratedMessageLite<Smcgi$KTVSeatTurntableCreateResponse, Smcgi$KTVSeatTurntableCreateResponse.KTVSeatTurntableCreateResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVSeatTurntableCreateResponse DEFAULT_INSTANCE = new Smcgi$KTVSeatTurntableCreateResponse();
    private static volatile Parser<Smcgi$KTVSeatTurntableCreateResponse> PARSER = null;
    private Smcgi$BaseResponse base_;

    private Smcgi$KTVSeatTurntableCreateResponse() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    public static Smcgi$KTVSeatTurntableCreateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseResponse base) {
        base.getClass();
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        if (smcgi$BaseResponse == null || smcgi$BaseResponse == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = base;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(base).buildPartial();
        }
    }

    public static KTVSeatTurntableCreateResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$KTVSeatTurntableCreateResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$KTVSeatTurntableCreateResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableCreateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smcgi$KTVSeatTurntableCreateResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Smcgi$BaseResponse base) {
        base.getClass();
        this.base_ = base;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVSeatTurntableCreateResponse();
            case NEW_BUILDER:
                return new KTVSeatTurntableCreateResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVSeatTurntableCreateResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVSeatTurntableCreateResponse.class) {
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

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        return smcgi$BaseResponse == null ? Smcgi$BaseResponse.getDefaultInstance() : smcgi$BaseResponse;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public static KTVSeatTurntableCreateResponseBuilder newBuilder(Smcgi$KTVSeatTurntableCreateResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVSeatTurntableCreateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVSeatTurntableCreateResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableCreateResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableCreateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableCreateResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableCreateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableCreateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatTurntableCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableCreateResponse parseFrom(InputStream input) throws IOException {
        return (Smcgi$KTVSeatTurntableCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableCreateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVSeatTurntableCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatTurntableCreateResponse parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$KTVSeatTurntableCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatTurntableCreateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVSeatTurntableCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class KTVSeatTurntableCreateResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVSeatTurntableCreateResponse, KTVSeatTurntableCreateResponseBuilder> implements MessageLiteOrBuilder {
        private KTVSeatTurntableCreateResponseBuilder() {
            super(Smcgi$KTVSeatTurntableCreateResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVSeatTurntableCreateResponse.class, DEFAULT_INSTANCE);
    }
}
