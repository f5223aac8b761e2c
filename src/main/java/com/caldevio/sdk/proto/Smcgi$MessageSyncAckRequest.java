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

public final class Smcgi$MessageSyncAckRequest extends GeneratedMessageLite<Smcgi$MessageSyncAckRequest, Smcgi$MessageSyncAckRequest.MessageSyncAckRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$MessageSyncAckRequest DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$MessageSyncAckRequest> PARSER = null;
    public static final int REQ_DATA_AFTER_VERSION_FIELD_NUMBER = 4;
    public static final int SOURCE_FIELD_NUMBER = 2;
    public static final int UUID_FIELD_NUMBER = 3;
    private Smcgi$BaseRequest base_;
    private long reqDataAfterVersion_;
    private long uuid_;
    private String source_ = "";

    private Smcgi$MessageSyncAckRequest() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearReqDataAfterVersion() {
        this.reqDataAfterVersion_ = 0;
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void clearUuid() {
        this.uuid_ = 0;
    }

    public static Smcgi$MessageSyncAckRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        Smcgi$BaseRequest current = this.base_;
        if (current == null || current == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    public static MessageSyncAckRequestBuilder newBuilder() {
        return (MessageSyncAckRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$MessageSyncAckRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$MessageSyncAckRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$MessageSyncAckRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$MessageSyncAckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smcgi$MessageSyncAckRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Smcgi$BaseRequest value) {
        if (value != null) {
            this.base_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setReqDataAfterVersion(long value) {
        this.reqDataAfterVersion_ = value;
    }

    private void setSource(String value) {
        if (value != null) {
            this.source_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    private void setUuid(long value) {
        this.uuid_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        GeneratedMessageLite.MethodToInvoke methodToInvoke = method;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$MessageSyncAckRequest();
            case NEW_BUILDER:
                return new MessageSyncAckRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003\u0003\u0004\u0003", new Object[]{"base_", "source_", "uuid_", "reqDataAfterVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$MessageSyncAckRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$MessageSyncAckRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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
        Smcgi$BaseRequest base = this.base_;
        return base == null ? Smcgi$BaseRequest.getDefaultInstance() : base;
    }

    public long getReqDataAfterVersion() {
        return this.reqDataAfterVersion_;
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    public long getUuid() {
        return this.uuid_;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    static {
        Smcgi$MessageSyncAckRequest defaultInstance = new Smcgi$MessageSyncAckRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$MessageSyncAckRequest.class, defaultInstance);
    }

    public static MessageSyncAckRequestBuilder newBuilder(Smcgi$MessageSyncAckRequest prototype) {
        return (MessageSyncAckRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$MessageSyncAckRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$MessageSyncAckRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$MessageSyncAckRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$MessageSyncAckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$MessageSyncAckRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$MessageSyncAckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$MessageSyncAckRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$MessageSyncAckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$MessageSyncAckRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$MessageSyncAckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$MessageSyncAckRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$MessageSyncAckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$MessageSyncAckRequest parseFrom(InputStream input) throws IOException {
        return (Smcgi$MessageSyncAckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$MessageSyncAckRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$MessageSyncAckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$MessageSyncAckRequest parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$MessageSyncAckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$MessageSyncAckRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$MessageSyncAckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class MessageSyncAckRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$MessageSyncAckRequest, MessageSyncAckRequestBuilder> implements MessageLiteOrBuilder {
        private MessageSyncAckRequestBuilder() {
            super(Smcgi$MessageSyncAckRequest.DEFAULT_INSTANCE);
        }
    }
}
