package com.caldevio.sdk.proto;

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

public final class Smcgi$KTVGetSingStatisticRequest extends GeneratedMessageLite<Smcgi$KTVGetSingStatisticRequest, Smcgi$KTVGetSingStatisticRequest.KTVGetSingStatisticRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVGetSingStatisticRequest DEFAULT_INSTANCE;
    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<Smcgi$KTVGetSingStatisticRequest> PARSER = null;
    public static final int SINGING_ID_FIELD_NUMBER = 3;
    private Smcgi$BaseRequest base_;
    private String ktvToken_ = "";
    private long singingId_;

    private Smcgi$KTVGetSingStatisticRequest() {
    }

    static {
        Smcgi$KTVGetSingStatisticRequest smcgi$KTVGetSingStatisticRequest = new Smcgi$KTVGetSingStatisticRequest();
        DEFAULT_INSTANCE = smcgi$KTVGetSingStatisticRequest;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVGetSingStatisticRequest.class, smcgi$KTVGetSingStatisticRequest);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        return smcgi$BaseRequest == null ? Smcgi$BaseRequest.getDefaultInstance() : smcgi$BaseRequest;
    }

    private void setBase(Smcgi$BaseRequest smcgi$BaseRequest) {
        smcgi$BaseRequest.getClass();
        this.base_ = smcgi$BaseRequest;
    }

    private void mergeBase(Smcgi$BaseRequest smcgi$BaseRequest) {
        smcgi$BaseRequest.getClass();
        Smcgi$BaseRequest smcgi$BaseRequest2 = this.base_;
        if (smcgi$BaseRequest2 == null || smcgi$BaseRequest2 == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = smcgi$BaseRequest;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(smcgi$BaseRequest).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public String getKtvToken() {
        return this.ktvToken_;
    }

    public ByteString getKtvTokenBytes() {
        return ByteString.copyFromUtf8(this.ktvToken_);
    }

    private void setKtvToken(String str) {
        str.getClass();
        this.ktvToken_ = str;
    }

    private void clearKtvToken() {
        this.ktvToken_ = getDefaultInstance().getKtvToken();
    }

    private void setKtvTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ktvToken_ = byteString.toStringUtf8();
    }

    public long getSingingId() {
        return this.singingId_;
    }

    private void setSingingId(long j) {
        this.singingId_ = j;
    }

    private void clearSingingId() {
        this.singingId_ = 0;
    }

    public static Smcgi$KTVGetSingStatisticRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Smcgi$KTVGetSingStatisticRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$KTVGetSingStatisticRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$KTVGetSingStatisticRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$KTVGetSingStatisticRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smcgi$KTVGetSingStatisticRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$KTVGetSingStatisticRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$KTVGetSingStatisticRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$KTVGetSingStatisticRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Smcgi$KTVGetSingStatisticRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Smcgi$KTVGetSingStatisticRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$KTVGetSingStatisticRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Smcgi$KTVGetSingStatisticRequest parseFrom(InputStream inputStream) throws IOException {
        return (Smcgi$KTVGetSingStatisticRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$KTVGetSingStatisticRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$KTVGetSingStatisticRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$KTVGetSingStatisticRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smcgi$KTVGetSingStatisticRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$KTVGetSingStatisticRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$KTVGetSingStatisticRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$KTVGetSingStatisticRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smcgi$KTVGetSingStatisticRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$KTVGetSingStatisticRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$KTVGetSingStatisticRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static KTVGetSingStatisticRequestBuilder newBuilder() {
        return (KTVGetSingStatisticRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KTVGetSingStatisticRequestBuilder newBuilder(Smcgi$KTVGetSingStatisticRequest smcgi$KTVGetSingStatisticRequest) {
        return (KTVGetSingStatisticRequestBuilder) DEFAULT_INSTANCE.createBuilder(smcgi$KTVGetSingStatisticRequest);
    }

    public static final class KTVGetSingStatisticRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVGetSingStatisticRequest, KTVGetSingStatisticRequestBuilder> implements MessageLiteOrBuilder {
        private KTVGetSingStatisticRequestBuilder() {
            super(Smcgi$KTVGetSingStatisticRequest.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVGetSingStatisticRequest();
            case NEW_BUILDER:
                return new KTVGetSingStatisticRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003\u0003", new Object[]{"base_", "ktvToken_", "singingId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVGetSingStatisticRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVGetSingStatisticRequest.class) {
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

    public static Smcgi$KTVGetSingStatisticRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KTVGetSingStatisticRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
