package com.lorrenia.gateway.proto;

import com.google.protobuf.AbstractMessageLite;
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

public final class Gateway$LoginResponse extends GeneratedMessageLite<Gateway$LoginResponse, Gateway$LoginResponse.LoginResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Gateway$LoginResponse DEFAULT_INSTANCE = new Gateway$LoginResponse();
    private static volatile Parser<Gateway$LoginResponse> PARSER = null;
    public static final int USER_TOKEN_FIELD_NUMBER = 2;
    private Gateway$BaseResponse base_;
    private String userToken_ = "";

    private Gateway$LoginResponse() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearUserToken() {
        this.userToken_ = Gateway$LoginResponse.getDefaultInstance().getUserToken();
    }

    public static Gateway$LoginResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Gateway$BaseResponse base) {
        base.getClass();
        Gateway$BaseResponse current = this.base_;
        if (current != null && current != Gateway$BaseResponse.getDefaultInstance()) {
            this.base_ = Gateway$BaseResponse.newBuilder(this.base_).mergeFrom(base).buildPartial();
            return;
        }
        this.base_ = base;
    }

    public static LoginResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LoginResponseBuilder newBuilder(Gateway$LoginResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Gateway$LoginResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Gateway$LoginResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Gateway$LoginResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Gateway$LoginResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Gateway$LoginResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Gateway$LoginResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Gateway$LoginResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Gateway$LoginResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Gateway$LoginResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Gateway$LoginResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Gateway$LoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$LoginResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<Gateway$LoginResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Gateway$BaseResponse base) {
        base.getClass();
        this.base_ = base;
    }

    private void setUserToken(String string) {
        string.getClass();
        this.userToken_ = string;
    }

    private void setUserTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userToken_ = byteString.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Gateway$LoginResponse();
            }
            case NEW_BUILDER: {
                return new LoginResponseBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] fields = new Object[]{"base_", "userToken_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208", fields);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Gateway$LoginResponse> parser = PARSER;
                if (parser != null) return parser;
                synchronized (Gateway$LoginResponse.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Gateway$LoginResponse>(DEFAULT_INSTANCE);
                    PARSER = parser;
                    return parser;
                }
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: 
        }
        return null;
    }

    public Gateway$BaseResponse getBase() {
        Gateway$BaseResponse base = this.base_;
        if (base != null) return base;
        return Gateway$BaseResponse.getDefaultInstance();
    }

    public String getUserToken() {
        return this.userToken_;
    }

    public ByteString getUserTokenBytes() {
        return ByteString.copyFromUtf8(this.userToken_);
    }

    public boolean hasBase() {
        if (this.base_ == null) return false;
        return true;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Gateway$LoginResponse.class, DEFAULT_INSTANCE);
    }

    public static final class LoginResponseBuilder
    extends GeneratedMessageLite.Builder<Gateway$LoginResponse, LoginResponseBuilder>
    implements MessageLiteOrBuilder {
        private LoginResponseBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
