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

public final class Smcgi$KTVModifyQueueRequest extends GeneratedMessageLite<Smcgi$KTVModifyQueueRequest, Smcgi$KTVModifyQueueRequest.KTVModifyQueueRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVModifyQueueRequest DEFAULT_INSTANCE;
    public static final int DIFF_FIELD_NUMBER = 4;
    public static final int ITEM_FIELD_NUMBER = 3;
    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<Smcgi$KTVModifyQueueRequest> PARSER;
    private Smcgi$BaseRequest base_;
    private int diff_;
    private Smktv$QueueItem item_;
    private String ktvToken_ = "";

    private Smcgi$KTVModifyQueueRequest() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearDiff() {
        this.diff_ = 0;
    }

    private void clearItem() {
        this.item_ = null;
    }

    private void clearKtvToken() {
        this.ktvToken_ = getDefaultInstance().getKtvToken();
    }

    public static Smcgi$KTVModifyQueueRequest getDefaultInstance() {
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

    private void mergeItem(Smktv$QueueItem value) {
        value.getClass();
        Smktv$QueueItem smktv$QueueItem = this.item_;
        if (smktv$QueueItem == null || smktv$QueueItem == Smktv$QueueItem.getDefaultInstance()) {
            this.item_ = value;
        } else {
            this.item_ = Smktv$QueueItem.newBuilder(this.item_).mergeFrom(value).buildPartial();
        }
    }

    public static KTVModifyQueueRequestBuilder newBuilder() {
        return (KTVModifyQueueRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$KTVModifyQueueRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVModifyQueueRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smcgi$KTVModifyQueueRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        this.base_ = value;
    }

    private void setDiff(int value) {
        this.diff_ = value;
    }

    private void setItem(Smktv$QueueItem value) {
        value.getClass();
        this.item_ = value;
    }

    private void setKtvToken(String value) {
        value.getClass();
        this.ktvToken_ = value;
    }

    private void setKtvTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ktvToken_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVModifyQueueRequest();
            case NEW_BUILDER:
                return new KTVModifyQueueRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\t\u0004\u0004", new Object[]{"base_", "ktvToken_", "item_", "diff_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVModifyQueueRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVModifyQueueRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<Smcgi$KTVModifyQueueRequest> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        return this.base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : this.base_;
    }

    public int getDiff() {
        return this.diff_;
    }

    public Smktv$QueueItem getItem() {
        return this.item_ == null ? Smktv$QueueItem.getDefaultInstance() : this.item_;
    }

    public String getKtvToken() {
        return this.ktvToken_;
    }

    public ByteString getKtvTokenBytes() {
        return ByteString.copyFromUtf8(this.ktvToken_);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public boolean hasItem() {
        return this.item_ != null;
    }

    public static KTVModifyQueueRequestBuilder newBuilder(Smcgi$KTVModifyQueueRequest prototype) {
        return (KTVModifyQueueRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVModifyQueueRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVModifyQueueRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVModifyQueueRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVModifyQueueRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVModifyQueueRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVModifyQueueRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVModifyQueueRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVModifyQueueRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVModifyQueueRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVModifyQueueRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        Smcgi$KTVModifyQueueRequest smcgi$KTVModifyQueueRequest = new Smcgi$KTVModifyQueueRequest();
        DEFAULT_INSTANCE = smcgi$KTVModifyQueueRequest;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVModifyQueueRequest.class, smcgi$KTVModifyQueueRequest);
    }

    public static final class KTVModifyQueueRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVModifyQueueRequest, KTVModifyQueueRequestBuilder> implements MessageLiteOrBuilder {
        private KTVModifyQueueRequestBuilder() {
            super(Smcgi$KTVModifyQueueRequest.DEFAULT_INSTANCE);
        }
    }
}
