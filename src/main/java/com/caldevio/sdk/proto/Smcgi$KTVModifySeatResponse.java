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

public final class Smcgi$KTVModifySeatResponse extends GeneratedMessageLite<Smcgi$KTVModifySeatResponse, Smcgi$KTVModifySeatResponse.KTVModifySeatResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVModifySeatResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$KTVModifySeatResponse> PARSER;
    private Smcgi$BaseResponse base_;
    
    private Smcgi$KTVModifySeatResponse() {
    }
    
    private void clearBase() {
        this.base_ = null;
    }
    
    public static Smcgi$KTVModifySeatResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
    
    public static KTVModifySeatResponseBuilder newBuilder() {
        return (KTVModifySeatResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Smcgi$KTVModifySeatResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static Smcgi$KTVModifySeatResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static Parser<Smcgi$KTVModifySeatResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setBase(Smcgi$BaseResponse smcgi$BaseResponse) {
        smcgi$BaseResponse.getClass();
        this.base_ = smcgi$BaseResponse;
    }
    
    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVModifySeatResponse();
            case NEW_BUILDER:
                return new KTVModifySeatResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVModifySeatResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVModifySeatResponse.class) {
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
    
    public static KTVModifySeatResponseBuilder newBuilder(Smcgi$KTVModifySeatResponse smcgi$KTVModifySeatResponse) {
        return (KTVModifySeatResponseBuilder) DEFAULT_INSTANCE.createBuilder(smcgi$KTVModifySeatResponse);
    }
    
    public static Smcgi$KTVModifySeatResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static Smcgi$KTVModifySeatResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }
    
    public static Smcgi$KTVModifySeatResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }
    
    public static Smcgi$KTVModifySeatResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
    
    public static Smcgi$KTVModifySeatResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }
    
    public static Smcgi$KTVModifySeatResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }
    
    public static Smcgi$KTVModifySeatResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static Smcgi$KTVModifySeatResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static Smcgi$KTVModifySeatResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }
    
    public static Smcgi$KTVModifySeatResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
    
    static {
        Smcgi$KTVModifySeatResponse smcgi$KTVModifySeatResponse = new Smcgi$KTVModifySeatResponse();
        DEFAULT_INSTANCE = smcgi$KTVModifySeatResponse;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVModifySeatResponse.class, smcgi$KTVModifySeatResponse);
    }
    
    public static final class KTVModifySeatResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVModifySeatResponse, KTVModifySeatResponseBuilder> implements MessageLiteOrBuilder {
        private KTVModifySeatResponseBuilder() {
            super(Smcgi$KTVModifySeatResponse.DEFAULT_INSTANCE);
        }
    }
}
