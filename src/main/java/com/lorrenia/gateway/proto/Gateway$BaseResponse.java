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

public final class Gateway$BaseResponse extends GeneratedMessageLite<Gateway$BaseResponse, Gateway$BaseResponse.BaseResponseBuilder> implements MessageLiteOrBuilder {
    public static final int DETAIL_CODE_FIELD_NUMBER = 2;
    public static final int RET_FIELD_NUMBER = 1;
    private static final Gateway$BaseResponse DEFAULT_INSTANCE = new Gateway$BaseResponse();
    private static volatile Parser<Gateway$BaseResponse> PARSER = null;
    private int detailCode_;
    private int ret_;

    private Gateway$BaseResponse() {
    }

    private void clearDetailCode() {
        this.detailCode_ = 0;
    }

    private void clearRet() {
        this.ret_ = 0;
    }

    public static Gateway$BaseResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseResponseBuilder newBuilder(Gateway$BaseResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Gateway$BaseResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Gateway$BaseResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Gateway$BaseResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Gateway$BaseResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Gateway$BaseResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Gateway$BaseResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Gateway$BaseResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Gateway$BaseResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Gateway$BaseResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Gateway$BaseResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Gateway$BaseResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$BaseResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<Gateway$BaseResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDetailCode(Gateway$LOGIC_RET code) {
        this.detailCode_ = code.getNumber();
    }

    private void setDetailCodeValue(int n) {
        this.detailCode_ = n;
    }

    private void setRet(Gateway$RET ret) {
        this.ret_ = ret.getNumber();
    }

    private void setRetValue(int n) {
        this.ret_ = n;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case GET_PARSER: {
                Parser<Gateway$BaseResponse> parser = PARSER;
                if (parser != null) return parser;
                synchronized (Gateway$BaseResponse.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    parser = new DefaultInstanceBasedParser<Gateway$BaseResponse>(DEFAULT_INSTANCE);
                    PARSER = parser;
                    return parser;
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] fields = new Object[]{"ret_", "detailCode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f", fields);
            }
            case NEW_BUILDER: {
                return new BaseResponseBuilder();
            }
            case NEW_MUTABLE_INSTANCE: 
        }
        return new Gateway$BaseResponse();
    }

    public Gateway$LOGIC_RET getDetailCode() {
        Gateway$LOGIC_RET logicRet = Gateway$LOGIC_RET.forNumber(this.detailCode_);
        if (logicRet != null) return logicRet;
        logicRet = Gateway$LOGIC_RET.UNRECOGNIZED;
        return logicRet;
    }

    public int getDetailCodeValue() {
        return this.detailCode_;
    }

    public Gateway$RET getRet() {
        Gateway$RET ret = Gateway$RET.forNumber(this.ret_);
        if (ret != null) return ret;
        ret = Gateway$RET.UNRECOGNIZED;
        return ret;
    }

    public int getRetValue() {
        return this.ret_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Gateway$BaseResponse.class, DEFAULT_INSTANCE);
    }

    public static final class BaseResponseBuilder extends Builder<Gateway$BaseResponse, BaseResponseBuilder> implements MessageLiteOrBuilder {
        private BaseResponseBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
