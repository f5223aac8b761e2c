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

public final class Smcgi$BaseResponse extends GeneratedMessageLite<Smcgi$BaseResponse, Smcgi$BaseResponse.BaseResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DETAIL_CODE_FIELD_NUMBER = 2;
    private static final Smcgi$BaseResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$BaseResponse> PARSER;
    public static final int RET_FIELD_NUMBER = 1;
    private int detailCode_;
    private int ret_;

    static {
        Smcgi$BaseResponse defaultInstance = new Smcgi$BaseResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$BaseResponse.class, defaultInstance);
    }

    private Smcgi$BaseResponse() {
    }

    private void clearDetailCode() {
        this.detailCode_ = 0;
    }

    private void clearRet() {
        this.ret_ = 0;
    }

    public static Smcgi$BaseResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseResponseBuilder newBuilder() {
        return (BaseResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$BaseResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$BaseResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$BaseResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$BaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smcgi$BaseResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDetailCode(Smcgi$LOGIC_RET value) {
        this.detailCode_ = value.getNumber();
    }

    private void setDetailCodeValue(int value) {
        this.detailCode_ = value;
    }

    private void setRet(Smcgi$RET value) {
        this.ret_ = value.getNumber();
    }

    private void setRetValue(int value) {
        this.ret_ = value;
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$BaseResponse();
            case NEW_BUILDER:
                return new BaseResponseBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"ret_", "detailCode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$BaseResponse> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (Smcgi$BaseResponse.class) {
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

    public Smcgi$LOGIC_RET getDetailCode() {
        Smcgi$LOGIC_RET result = Smcgi$LOGIC_RET.forNumber(this.detailCode_);
        return result == null ? Smcgi$LOGIC_RET.UNRECOGNIZED : result;
    }

    public int getDetailCodeValue() {
        return this.detailCode_;
    }

    public Smcgi$RET getRet() {
        Smcgi$RET result = Smcgi$RET.forNumber(this.ret_);
        return result == null ? Smcgi$RET.UNRECOGNIZED : result;
    }

    public int getRetValue() {
        return this.ret_;
    }

    public static BaseResponseBuilder newBuilder(Smcgi$BaseResponse prototype) {
        return (BaseResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$BaseResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$BaseResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$BaseResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$BaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$BaseResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$BaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$BaseResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$BaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$BaseResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$BaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$BaseResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$BaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$BaseResponse parseFrom(InputStream input) throws IOException {
        return (Smcgi$BaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$BaseResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$BaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$BaseResponse parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$BaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$BaseResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$BaseResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class BaseResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$BaseResponse, BaseResponseBuilder> implements MessageLiteOrBuilder {
        private BaseResponseBuilder() {
            super(Smcgi$BaseResponse.DEFAULT_INSTANCE);
        }

    }
}
