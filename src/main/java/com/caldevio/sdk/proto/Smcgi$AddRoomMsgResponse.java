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

public final class Smcgi$AddRoomMsgResponse extends
        GeneratedMessageLite<Smcgi$AddRoomMsgResponse, Smcgi$AddRoomMsgResponse.Builder> implements
        MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$AddRoomMsgResponse DEFAULT_INSTANCE = new Smcgi$AddRoomMsgResponse();
    private static volatile Parser<Smcgi$AddRoomMsgResponse> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    private Smcgi$BaseResponse base_;
    private long version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$AddRoomMsgResponse.class, DEFAULT_INSTANCE);
    }

    private Smcgi$AddRoomMsgResponse() {
    }

    public static Smcgi$AddRoomMsgResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$AddRoomMsgResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$AddRoomMsgResponse response) {
        return DEFAULT_INSTANCE.createBuilder(response);
    }

    // Entry point the protobuf lite runtime calls for instances, builders, schema and parser.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0003", new Object[]{"base_", "version_"});
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$AddRoomMsgResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<Smcgi$AddRoomMsgResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$AddRoomMsgResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        return smcgi$BaseResponse == null ? Smcgi$BaseResponse.getDefaultInstance() : smcgi$BaseResponse;
    }

    private void setBase(Smcgi$BaseResponse smcgi$BaseResponse) {
        if (smcgi$BaseResponse != null) {
            this.base_ = smcgi$BaseResponse;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeBase(Smcgi$BaseResponse smcgi$BaseResponse) {
        if (smcgi$BaseResponse != null) {
            Smcgi$BaseResponse smcgi$BaseResponse2 = this.base_;
            if (smcgi$BaseResponse2 == null || smcgi$BaseResponse2 == Smcgi$BaseResponse.getDefaultInstance()) {
                this.base_ = smcgi$BaseResponse;
            } else {
                this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(smcgi$BaseResponse).buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public long getVersion() {
        return this.version_;
    }

    private void setVersion(long j) {
        this.version_ = j;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public static Smcgi$AddRoomMsgResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Smcgi$AddRoomMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$AddRoomMsgResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$AddRoomMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$AddRoomMsgResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smcgi$AddRoomMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$AddRoomMsgResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$AddRoomMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$AddRoomMsgResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Smcgi$AddRoomMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Smcgi$AddRoomMsgResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$AddRoomMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Smcgi$AddRoomMsgResponse parseFrom(InputStream inputStream) throws IOException {
        return (Smcgi$AddRoomMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$AddRoomMsgResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$AddRoomMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$AddRoomMsgResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smcgi$AddRoomMsgResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$AddRoomMsgResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$AddRoomMsgResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$AddRoomMsgResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smcgi$AddRoomMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$AddRoomMsgResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$AddRoomMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Smcgi$AddRoomMsgResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$AddRoomMsgResponse.DEFAULT_INSTANCE);
        }
    }
}
