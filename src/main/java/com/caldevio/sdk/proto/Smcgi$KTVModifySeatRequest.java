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

public final class Smcgi$KTVModifySeatRequest extends GeneratedMessageLite<Smcgi$KTVModifySeatRequest, Smcgi$KTVModifySeatRequest.KTVModifySeatRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVModifySeatRequest DEFAULT_INSTANCE;
    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<Smcgi$KTVModifySeatRequest> PARSER = null;
    public static final int SEAT_ID_FIELD_NUMBER = 3;
    public static final int STATE_FIELD_NUMBER = 4;
    private Smcgi$BaseRequest base_;
    private int seatId_;
    private int state_;
    private String ktvToken_ = "";
    
    private Smcgi$KTVModifySeatRequest() {
    }
    
    private void clearBase() {
        this.base_ = null;
    }
    
    private void clearKtvToken() {
        this.ktvToken_ = getDefaultInstance().getKtvToken();
    }
    
    private void clearSeatId() {
        this.seatId_ = 0;
    }
    
    private void clearState() {
        this.state_ = 0;
    }
    
    public static Smcgi$KTVModifySeatRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
    
    public static KTVModifySeatRequestBuilder newBuilder() {
        return (KTVModifySeatRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Smcgi$KTVModifySeatRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static Smcgi$KTVModifySeatRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static Parser<Smcgi$KTVModifySeatRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setBase(Smcgi$BaseRequest smcgi$BaseRequest) {
        smcgi$BaseRequest.getClass();
        this.base_ = smcgi$BaseRequest;
    }
    
    private void setKtvToken(String str) {
        str.getClass();
        this.ktvToken_ = str;
    }
    
    private void setKtvTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ktvToken_ = byteString.toStringUtf8();
    }
    
    private void setSeatId(int i) {
        this.seatId_ = i;
    }
    
    private void setState(int i) {
        this.state_ = i;
    }
    
    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVModifySeatRequest();
            case NEW_BUILDER:
                return new KTVModifySeatRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u000b\u0004\u000b", new Object[]{"base_", "ktvToken_", "seatId_", "state_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVModifySeatRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVModifySeatRequest.class) {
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
    
    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        return smcgi$BaseRequest == null ? Smcgi$BaseRequest.getDefaultInstance() : smcgi$BaseRequest;
    }
    
    public String getKtvToken() {
        return this.ktvToken_;
    }
    
    public ByteString getKtvTokenBytes() {
        return ByteString.copyFromUtf8(this.ktvToken_);
    }
    
    public int getSeatId() {
        return this.seatId_;
    }
    
    public int getState() {
        return this.state_;
    }
    
    public boolean hasBase() {
        return this.base_ != null;
    }
    
    public static KTVModifySeatRequestBuilder newBuilder(Smcgi$KTVModifySeatRequest smcgi$KTVModifySeatRequest) {
        return (KTVModifySeatRequestBuilder) DEFAULT_INSTANCE.createBuilder(smcgi$KTVModifySeatRequest);
    }
    
    public static Smcgi$KTVModifySeatRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static Smcgi$KTVModifySeatRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }
    
    public static Smcgi$KTVModifySeatRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }
    
    public static Smcgi$KTVModifySeatRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
    
    public static Smcgi$KTVModifySeatRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }
    
    public static Smcgi$KTVModifySeatRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }
    
    public static Smcgi$KTVModifySeatRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static Smcgi$KTVModifySeatRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static Smcgi$KTVModifySeatRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }
    
    public static Smcgi$KTVModifySeatRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
    
    static {
        Smcgi$KTVModifySeatRequest smcgi$KTVModifySeatRequest = new Smcgi$KTVModifySeatRequest();
        DEFAULT_INSTANCE = smcgi$KTVModifySeatRequest;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVModifySeatRequest.class, smcgi$KTVModifySeatRequest);
    }
    
    public static final class KTVModifySeatRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVModifySeatRequest, KTVModifySeatRequestBuilder> implements MessageLiteOrBuilder {
        public KTVModifySeatRequestBuilder setBase(Smcgi$BaseRequest smcgi$BaseRequest) {
            copyOnWrite();
            ((Smcgi$KTVModifySeatRequest) this.instance).setBase(smcgi$BaseRequest);
            return this;
        }
        
        public KTVModifySeatRequestBuilder setKtvToken(String str) {
            copyOnWrite();
            ((Smcgi$KTVModifySeatRequest) this.instance).setKtvToken(str);
            return this;
        }
        
        public KTVModifySeatRequestBuilder setSeatId(int i) {
            copyOnWrite();
            ((Smcgi$KTVModifySeatRequest) this.instance).setSeatId(i);
            return this;
        }
        
        public KTVModifySeatRequestBuilder setState(int i) {
            copyOnWrite();
            ((Smcgi$KTVModifySeatRequest) this.instance).setState(i);
            return this;
        }
        
        private KTVModifySeatRequestBuilder() {
            super(Smcgi$KTVModifySeatRequest.DEFAULT_INSTANCE);
        }
    }
}
