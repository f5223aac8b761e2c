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

public final class Smcgi$MessageSyncAckResponse extends GeneratedMessageLite<Smcgi$MessageSyncAckResponse, Smcgi$MessageSyncAckResponse.MessageSyncAckResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$MessageSyncAckResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$MessageSyncAckResponse> PARSER;
    private Smcgi$BaseResponse base_;

    private Smcgi$MessageSyncAckResponse() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    public static Smcgi$MessageSyncAckResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseResponse value) {
        value.getClass();
        Smcgi$BaseResponse current = this.base_;
        if (current == null || current == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    public static MessageSyncAckResponseBuilder newBuilder() {
        return (MessageSyncAckResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$MessageSyncAckResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$MessageSyncAckResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$MessageSyncAckResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$MessageSyncAckResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smcgi$MessageSyncAckResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Smcgi$BaseResponse value) {
        if (value != null) {
            this.base_ = value;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        GeneratedMessageLite.MethodToInvoke methodToInvoke = method;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$MessageSyncAckResponse();
            case NEW_BUILDER:
                return new MessageSyncAckResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$MessageSyncAckResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$MessageSyncAckResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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
        Smcgi$BaseResponse base = this.base_;
        return base == null ? Smcgi$BaseResponse.getDefaultInstance() : base;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    static {
        Smcgi$MessageSyncAckResponse defaultInstance = new Smcgi$MessageSyncAckResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$MessageSyncAckResponse.class, defaultInstance);
    }

    public static MessageSyncAckResponseBuilder newBuilder(Smcgi$MessageSyncAckResponse prototype) {
        return (MessageSyncAckResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$MessageSyncAckResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$MessageSyncAckResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$MessageSyncAckResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$MessageSyncAckResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$MessageSyncAckResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$MessageSyncAckResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$MessageSyncAckResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$MessageSyncAckResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$MessageSyncAckResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$MessageSyncAckResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$MessageSyncAckResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$MessageSyncAckResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$MessageSyncAckResponse parseFrom(InputStream input) throws IOException {
        return (Smcgi$MessageSyncAckResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$MessageSyncAckResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$MessageSyncAckResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$MessageSyncAckResponse parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$MessageSyncAckResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$MessageSyncAckResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$MessageSyncAckResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class MessageSyncAckResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$MessageSyncAckResponse, MessageSyncAckResponseBuilder> implements MessageLiteOrBuilder {
        private MessageSyncAckResponseBuilder() {
            super(Smcgi$MessageSyncAckResponse.DEFAULT_INSTANCE);
        }
    }
}
