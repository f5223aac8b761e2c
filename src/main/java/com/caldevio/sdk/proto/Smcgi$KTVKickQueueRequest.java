package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smcgi$KTVKickQueueRequest extends
        GeneratedMessageLite<Smcgi$KTVKickQueueRequest, Smcgi$KTVKickQueueRequest.Builder> implements
        MessageLiteOrBuilder {
    private Smcgi$KTVKickQueueRequest() {
    }

    public static Smcgi$KTVKickQueueRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseRequest base_;

    public boolean hasBase() {
        return ((base_ != null) == true);
    }

    public Smcgi$BaseRequest getBase() {
        return base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : base_;
    }

    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        this.base_ = value;
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        if (this.base_ != null && this.base_ != Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value).buildPartial();
        } else {
            this.base_ = value;
        }
    }

    private void clearBase() {
        base_ = null;
    }

    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    private java.lang.String ktvToken_ = "";

    public String getKtvToken() {
        return ktvToken_;
    }

    public com.google.protobuf.ByteString getKtvTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ktvToken_);
    }

    private void setKtvToken(String value) {
        value.getClass();
        this.ktvToken_ = value;
    }

    private void clearKtvToken() {
        ktvToken_ = getDefaultInstance().getKtvToken();
    }

    private void setKtvTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ktvToken_ = value.toStringUtf8();
    }

    public static final int ITEM_FIELD_NUMBER = 3;
    private Smktv$QueueItem item_;

    public boolean hasItem() {
        return ((item_ != null) == true);
    }

    public Smktv$QueueItem getItem() {
        return item_ == null ? Smktv$QueueItem.getDefaultInstance() : item_;
    }

    private void setItem(Smktv$QueueItem value) {
        value.getClass();
        this.item_ = value;
    }

    private void mergeItem(Smktv$QueueItem value) {
        value.getClass();
        if (this.item_ != null && this.item_ != Smktv$QueueItem.getDefaultInstance()) {
            this.item_ = Smktv$QueueItem.newBuilder(this.item_).mergeFrom(value).buildPartial();
        } else {
            this.item_ = value;
        }
    }

    private void clearItem() {
        item_ = null;
    }

    public static Smcgi$KTVKickQueueRequest parseFrom(
            com.google.protobuf.ByteString data
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVKickQueueRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVKickQueueRequest parseFrom(
            byte[] data
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVKickQueueRequest parseFrom(
            byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVKickQueueRequest parseFrom(
            java.io.InputStream input
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVKickQueueRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVKickQueueRequest parseDelimitedFrom(
            java.io.InputStream input
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVKickQueueRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVKickQueueRequest parseFrom(
            com.google.protobuf.CodedInputStream input
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVKickQueueRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVKickQueueRequest
    parseFrom(
            java.nio.ByteBuffer data
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVKickQueueRequest
    parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            Smcgi$KTVKickQueueRequest prototype
    ) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Smcgi$KTVKickQueueRequest,
                    Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static volatile Parser<Smcgi$KTVKickQueueRequest> PARSER;

    private static final
    Smcgi$KTVKickQueueRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Smcgi$KTVKickQueueRequest();
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVKickQueueRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVKickQueueRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"base_", "ktvToken_", "item_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0208\u0003\t", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Smcgi$KTVKickQueueRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVKickQueueRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static com.google.protobuf.Parser<Smcgi$KTVKickQueueRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
