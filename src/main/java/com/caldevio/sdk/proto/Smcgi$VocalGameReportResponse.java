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

public final class Smcgi$VocalGameReportResponse extends GeneratedMessageLite<Smcgi$VocalGameReportResponse, Smcgi$VocalGameReportResponse.VocalGameReportResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$VocalGameReportResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$VocalGameReportResponse> PARSER = null;
    public static final int USER_PROP_FIELD_NUMBER = 2;
    private Smcgi$BaseResponse base_;
    private Smvocalinfo$VocalUserProp userProp_;

    private Smcgi$VocalGameReportResponse() {
    }

    public static final class VocalGameReportResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$VocalGameReportResponse, VocalGameReportResponseBuilder> implements MessageLiteOrBuilder {
        private VocalGameReportResponseBuilder() {
            super(Smcgi$VocalGameReportResponse.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalGameReportResponse();
            case NEW_BUILDER:
                return new VocalGameReportResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"base_", "userProp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalGameReportResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalGameReportResponse.class) {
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

    static {
        Smcgi$VocalGameReportResponse defaultInstance = new Smcgi$VocalGameReportResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalGameReportResponse.class, defaultInstance);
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

    private void clearBase() {
        this.base_ = null;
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

    public boolean hasUserProp() {
        return this.userProp_ != null;
    }

    public Smvocalinfo$VocalUserProp getUserProp() {
        Smvocalinfo$VocalUserProp smvocalinfo$VocalUserProp = this.userProp_;
        return smvocalinfo$VocalUserProp == null ? Smvocalinfo$VocalUserProp.getDefaultInstance() : smvocalinfo$VocalUserProp;
    }

    private void setUserProp(Smvocalinfo$VocalUserProp value) {
        value.getClass();
        this.userProp_ = value;
    }

    private void clearUserProp() {
        this.userProp_ = null;
    }

    private void mergeUserProp(Smvocalinfo$VocalUserProp value) {
        value.getClass();
        Smvocalinfo$VocalUserProp smvocalinfo$VocalUserProp = this.userProp_;
        if (smvocalinfo$VocalUserProp == null || smvocalinfo$VocalUserProp == Smvocalinfo$VocalUserProp.getDefaultInstance()) {
            this.userProp_ = value;
        } else {
            this.userProp_ = Smvocalinfo$VocalUserProp.newBuilder(this.userProp_).mergeFrom(value).buildPartial();
        }
    }

    public static Smcgi$VocalGameReportResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$VocalGameReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameReportResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$VocalGameReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameReportResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$VocalGameReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameReportResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$VocalGameReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$VocalGameReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameReportResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$VocalGameReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameReportResponse parseFrom(InputStream input) throws IOException {
        return (Smcgi$VocalGameReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameReportResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$VocalGameReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalGameReportResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$VocalGameReportResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameReportResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$VocalGameReportResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalGameReportResponse parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$VocalGameReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameReportResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$VocalGameReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VocalGameReportResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VocalGameReportResponseBuilder newBuilder(Smcgi$VocalGameReportResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$VocalGameReportResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$VocalGameReportResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
