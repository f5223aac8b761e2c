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

public final class Smcgi$KTVSeatDelSongResponse extends
        GeneratedMessageLite<Smcgi$KTVSeatDelSongResponse, Smcgi$KTVSeatDelSongResponse.KTVSeatDelSongResponseBuilder> implements
        MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVSeatDelSongResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$KTVSeatDelSongResponse> PARSER;
    private Smcgi$BaseResponse base_;

    private Smcgi$KTVSeatDelSongResponse() {
    }

    public static final class KTVSeatDelSongResponseBuilder extends
            Builder<Smcgi$KTVSeatDelSongResponse, KTVSeatDelSongResponseBuilder> implements
            MessageLiteOrBuilder {
        private KTVSeatDelSongResponseBuilder() {
            super(Smcgi$KTVSeatDelSongResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVSeatDelSongResponse();
            case NEW_BUILDER:
                return new KTVSeatDelSongResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVSeatDelSongResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVSeatDelSongResponse.class) {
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


    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        return this.base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : this.base_;
    }

    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        this.base_ = value;
    }

    private void clearBase() {
        this.base_ = null;
    }

    public static Smcgi$KTVSeatDelSongResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseResponse value) {
        value.getClass();
        if (this.base_ == null || this.base_ == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    public static Smcgi$KTVSeatDelSongResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KTVSeatDelSongResponseBuilder newBuilder(Smcgi$KTVSeatDelSongResponse prototype) {
        return ((KTVSeatDelSongResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static Parser<Smcgi$KTVSeatDelSongResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Smcgi$KTVSeatDelSongResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatDelSongResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatDelSongResponse parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatDelSongResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatDelSongResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatDelSongResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatDelSongResponse parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatDelSongResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatDelSongResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KTVSeatDelSongResponseBuilder newBuilder() {
        return ((KTVSeatDelSongResponseBuilder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Smcgi$KTVSeatDelSongResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatDelSongResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    static {
        Smcgi$KTVSeatDelSongResponse smcgi$KTVSeatDelSongResponse = new Smcgi$KTVSeatDelSongResponse();
        DEFAULT_INSTANCE = smcgi$KTVSeatDelSongResponse;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVSeatDelSongResponse.class, smcgi$KTVSeatDelSongResponse);
    }
}
