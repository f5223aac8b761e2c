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

public final class Smcgi$IncrSyncRequest extends GeneratedMessageLite<Smcgi$IncrSyncRequest, Smcgi$IncrSyncRequest.IncrSyncRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$IncrSyncRequest DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$IncrSyncRequest> PARSER = null;
    public static final int REQ_DATA_AFTER_VERSION_FIELD_NUMBER = 4;
    public static final int SOURCE_FIELD_NUMBER = 2;
    public static final int UUID_FIELD_NUMBER = 3;
    private Smcgi$BaseRequest base_;
    private long reqDataAfterVersion_;
    private String source_ = "";
    private long uuid_;

    public static final class IncrSyncRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$IncrSyncRequest, IncrSyncRequestBuilder> implements MessageLiteOrBuilder {
        private IncrSyncRequestBuilder() {
            super(Smcgi$IncrSyncRequest.DEFAULT_INSTANCE);
        }

        public IncrSyncRequestBuilder setSource(String value) {
            copyOnWrite();
            ((Smcgi$IncrSyncRequest) this.instance).setSource(value);
            return this;
        }

        public IncrSyncRequestBuilder setUuid(long value) {
            copyOnWrite();
            ((Smcgi$IncrSyncRequest) this.instance).setUuid(value);
            return this;
        }

        public IncrSyncRequestBuilder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            ((Smcgi$IncrSyncRequest) this.instance).setBase((Smcgi$BaseRequest) value);
            return this;
        }

        public IncrSyncRequestBuilder setReqDataAfterVersion(long value) {
            copyOnWrite();
            ((Smcgi$IncrSyncRequest) this.instance).setReqDataAfterVersion(value);
            return this;
        }
    }

    private Smcgi$IncrSyncRequest() {
    }

    private void setSource(String value) {
        if (value != null) {
            this.source_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setUuid(long value) {
        this.uuid_ = value;
    }

    private void clearUuid() {
        this.uuid_ = 0;
    }

    public long getUuid() {
        return this.uuid_;
    }

    private void setBase(Smcgi$BaseRequest value) {
        if (value != null) {
            this.base_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearBase() {
        this.base_ = null;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        return this.base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : this.base_;
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.base_ == null || this.base_ == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = (Smcgi$BaseRequest) Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    private void setReqDataAfterVersion(long value) {
        this.reqDataAfterVersion_ = value;
    }

    private void clearReqDataAfterVersion() {
        this.reqDataAfterVersion_ = 0;
    }

    public long getReqDataAfterVersion() {
        return this.reqDataAfterVersion_;
    }

    public static Smcgi$IncrSyncRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$IncrSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$IncrSyncRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$IncrSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$IncrSyncRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$IncrSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$IncrSyncRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$IncrSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$IncrSyncRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$IncrSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$IncrSyncRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$IncrSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$IncrSyncRequest parseFrom(InputStream input) throws IOException {
        return (Smcgi$IncrSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$IncrSyncRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$IncrSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$IncrSyncRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$IncrSyncRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$IncrSyncRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$IncrSyncRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$IncrSyncRequest parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$IncrSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$IncrSyncRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$IncrSyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IncrSyncRequestBuilder newBuilder() {
        return (IncrSyncRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IncrSyncRequestBuilder newBuilder(Smcgi$IncrSyncRequest prototype) {
        return (IncrSyncRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$IncrSyncRequest();
            case NEW_BUILDER:
                return new IncrSyncRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0003\u0004\u0003", new Object[]{"base_", "source_", "uuid_", "reqDataAfterVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$IncrSyncRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$IncrSyncRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser instanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = instanceBasedParser;
                            parser = instanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Smcgi$IncrSyncRequest defaultInstance = new Smcgi$IncrSyncRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$IncrSyncRequest.class, defaultInstance);
    }

    public static Smcgi$IncrSyncRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$IncrSyncRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
