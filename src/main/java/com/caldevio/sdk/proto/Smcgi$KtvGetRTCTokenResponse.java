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

public final class Smcgi$KtvGetRTCTokenResponse extends
        GeneratedMessageLite<Smcgi$KtvGetRTCTokenResponse, Smcgi$KtvGetRTCTokenResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KtvGetRTCTokenResponse DEFAULT_INSTANCE = new Smcgi$KtvGetRTCTokenResponse();
    private static volatile Parser<Smcgi$KtvGetRTCTokenResponse> PARSER = null;
    public static final int TOKEN_INFO_FIELD_NUMBER = 2;
    private Smcgi$BaseResponse base_;
    private Smcgi$StreamTokenInfo tokenInfo_;

    private Smcgi$KtvGetRTCTokenResponse() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KtvGetRTCTokenResponse.class, DEFAULT_INSTANCE);
    }

    public static Smcgi$KtvGetRTCTokenResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KtvGetRTCTokenResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        return smcgi$BaseResponse == null ? Smcgi$BaseResponse.getDefaultInstance() : smcgi$BaseResponse;
    }

    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        this.base_ = value;
    }

    private void mergeBase(Smcgi$BaseResponse value) {
        value.getClass();
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        if (smcgi$BaseResponse == null || smcgi$BaseResponse == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public boolean hasTokenInfo() {
        return this.tokenInfo_ != null;
    }

    public Smcgi$StreamTokenInfo getTokenInfo() {
        Smcgi$StreamTokenInfo smcgi$StreamTokenInfo = this.tokenInfo_;
        return smcgi$StreamTokenInfo == null ? Smcgi$StreamTokenInfo.getDefaultInstance() : smcgi$StreamTokenInfo;
    }

    private void setTokenInfo(Smcgi$StreamTokenInfo value) {
        value.getClass();
        this.tokenInfo_ = value;
    }

    private void mergeTokenInfo(Smcgi$StreamTokenInfo value) {
        value.getClass();
        Smcgi$StreamTokenInfo smcgi$StreamTokenInfo = this.tokenInfo_;
        if (smcgi$StreamTokenInfo == null || smcgi$StreamTokenInfo == Smcgi$StreamTokenInfo.getDefaultInstance()) {
            this.tokenInfo_ = value;
        } else {
            this.tokenInfo_ = Smcgi$StreamTokenInfo.newBuilder(this.tokenInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void clearTokenInfo() {
        this.tokenInfo_ = null;
    }

    public static Smcgi$KtvGetRTCTokenResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KtvGetRTCTokenResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KtvGetRTCTokenResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KtvGetRTCTokenResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KtvGetRTCTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KtvGetRTCTokenResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KtvGetRTCTokenResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KtvGetRTCTokenResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KtvGetRTCTokenResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KtvGetRTCTokenResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KtvGetRTCTokenResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KtvGetRTCTokenResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KtvGetRTCTokenResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$KtvGetRTCTokenResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$KtvGetRTCTokenResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KtvGetRTCTokenResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"base_", "tokenInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Smcgi$KtvGetRTCTokenResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KtvGetRTCTokenResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
