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

public final class Smcgi$KTVCancelGiftChallengingResponse extends GeneratedMessageLite<Smcgi$KTVCancelGiftChallengingResponse, Smcgi$KTVCancelGiftChallengingResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVCancelGiftChallengingResponse DEFAULT_INSTANCE = new Smcgi$KTVCancelGiftChallengingResponse();
    private static volatile Parser<Smcgi$KTVCancelGiftChallengingResponse> PARSER;
    private Smcgi$BaseResponse base_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVCancelGiftChallengingResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Smcgi$KTVCancelGiftChallengingResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$KTVCancelGiftChallengingResponse.DEFAULT_INSTANCE);
        }
    }

    private Smcgi$KTVCancelGiftChallengingResponse() {
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        return smcgi$BaseResponse == null ? Smcgi$BaseResponse.getDefaultInstance() : smcgi$BaseResponse;
    }

    private void setBase(Smcgi$BaseResponse smcgi$BaseResponse) {
        smcgi$BaseResponse.getClass();
        this.base_ = smcgi$BaseResponse;
    }

    private void mergeBase(Smcgi$BaseResponse smcgi$BaseResponse) {
        smcgi$BaseResponse.getClass();
        Smcgi$BaseResponse smcgi$BaseResponse2 = this.base_;
        if (smcgi$BaseResponse2 == null || smcgi$BaseResponse2 == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = smcgi$BaseResponse;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(smcgi$BaseResponse).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public static Smcgi$KTVCancelGiftChallengingResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$KTVCancelGiftChallengingResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$KTVCancelGiftChallengingResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$KTVCancelGiftChallengingResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$KTVCancelGiftChallengingResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Smcgi$KTVCancelGiftChallengingResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Smcgi$KTVCancelGiftChallengingResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$KTVCancelGiftChallengingResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$KTVCancelGiftChallengingResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$KTVCancelGiftChallengingResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$KTVCancelGiftChallengingResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$KTVCancelGiftChallengingResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KTVCancelGiftChallengingResponse smcgi$KTVCancelGiftChallengingResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(smcgi$KTVCancelGiftChallengingResponse);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVCancelGiftChallengingResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVCancelGiftChallengingResponse.class) {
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

    public static Smcgi$KTVCancelGiftChallengingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KTVCancelGiftChallengingResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
