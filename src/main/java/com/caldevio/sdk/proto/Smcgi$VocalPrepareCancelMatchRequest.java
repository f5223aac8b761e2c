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

public final class Smcgi$VocalPrepareCancelMatchRequest extends GeneratedMessageLite<Smcgi$VocalPrepareCancelMatchRequest, Smcgi$VocalPrepareCancelMatchRequest.VocalPrepareCancelMatchRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$VocalPrepareCancelMatchRequest DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$VocalPrepareCancelMatchRequest> PARSER = null;
    public static final int REQ_ID_FIELD_NUMBER = 3;
    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    private Smcgi$BaseRequest base_;
    private int reqId_;
    private String roomToken_ = "";

    private Smcgi$VocalPrepareCancelMatchRequest() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearReqId() {
        this.reqId_ = 0;
    }

    private void clearRoomToken() {
        this.roomToken_ = getDefaultInstance().getRoomToken();
    }

    public static Smcgi$VocalPrepareCancelMatchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        if (smcgi$BaseRequest == null || smcgi$BaseRequest == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    public static VocalPrepareCancelMatchRequestBuilder newBuilder() {
        return (VocalPrepareCancelMatchRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$VocalPrepareCancelMatchRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalPrepareCancelMatchRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smcgi$VocalPrepareCancelMatchRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        this.base_ = value;
    }

    private void setReqId(int value) {
        this.reqId_ = value;
    }

    private void setRoomToken(String value) {
        value.getClass();
        this.roomToken_ = value;
    }

    private void setRoomTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roomToken_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalPrepareCancelMatchRequest();
            case NEW_BUILDER:
                return new VocalPrepareCancelMatchRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0208\u0003\u0004", new Object[]{"base_", "roomToken_", "reqId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalPrepareCancelMatchRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalPrepareCancelMatchRequest.class) {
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

    public int getReqId() {
        return this.reqId_;
    }

    public String getRoomToken() {
        return this.roomToken_;
    }

    public ByteString getRoomTokenBytes() {
        return ByteString.copyFromUtf8(this.roomToken_);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public static final class VocalPrepareCancelMatchRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$VocalPrepareCancelMatchRequest, VocalPrepareCancelMatchRequestBuilder> implements MessageLiteOrBuilder {
        private VocalPrepareCancelMatchRequestBuilder() {
            super(Smcgi$VocalPrepareCancelMatchRequest.DEFAULT_INSTANCE);
        }
    }

    public static VocalPrepareCancelMatchRequestBuilder newBuilder(Smcgi$VocalPrepareCancelMatchRequest prototype) {
        return (VocalPrepareCancelMatchRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$VocalPrepareCancelMatchRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalPrepareCancelMatchRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalPrepareCancelMatchRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalPrepareCancelMatchRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalPrepareCancelMatchRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalPrepareCancelMatchRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalPrepareCancelMatchRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalPrepareCancelMatchRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalPrepareCancelMatchRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalPrepareCancelMatchRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        Smcgi$VocalPrepareCancelMatchRequest smcgi$VocalPrepareCancelMatchRequest = new Smcgi$VocalPrepareCancelMatchRequest();
        DEFAULT_INSTANCE = smcgi$VocalPrepareCancelMatchRequest;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalPrepareCancelMatchRequest.class, smcgi$VocalPrepareCancelMatchRequest);
    }
}
