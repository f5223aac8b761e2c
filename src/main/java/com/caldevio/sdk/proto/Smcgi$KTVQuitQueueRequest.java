package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smcgi$KTVQuitQueueRequest extends GeneratedMessageLite<Smcgi$KTVQuitQueueRequest, Smcgi$KTVQuitQueueRequest.KTVQuitQueueRequestBuilder> implements MessageLiteOrBuilder {
    private static final Smcgi$KTVQuitQueueRequest DEFAULT_INSTANCE = new Smcgi$KTVQuitQueueRequest();
    private static volatile Parser<Smcgi$KTVQuitQueueRequest> PARSER;
    private Smcgi$BaseRequest base_;
    private String ktvToken_ = "";
    private Smktv$QueueItem item_;

    private Smcgi$KTVQuitQueueRequest() {
    }

    public static Smcgi$KTVQuitQueueRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KTVQuitQueueRequestBuilder newBuilder() {
        return (KTVQuitQueueRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KTVQuitQueueRequestBuilder newBuilder(Smcgi$KTVQuitQueueRequest prototype) {
        return (KTVQuitQueueRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVQuitQueueRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVQuitQueueRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        return this.base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : this.base_;
    }

    private void setBase(Smcgi$BaseRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.base_ = value;
    }

    public String getKtvToken() {
        return this.ktvToken_;
    }

    private void setKtvToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ktvToken_ = value;
    }

    public boolean hasItem() {
        return this.item_ != null;
    }

    public Smktv$QueueItem getItem() {
        return this.item_ == null ? Smktv$QueueItem.getDefaultInstance() : this.item_;
    }

    private void setItem(Smktv$QueueItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.item_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVQuitQueueRequest();
            case NEW_BUILDER:
                return new KTVQuitQueueRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\t", new Object[]{"base_", "ktvToken_", "item_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVQuitQueueRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVQuitQueueRequest.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVQuitQueueRequest.class, DEFAULT_INSTANCE);
    }

    public static final class KTVQuitQueueRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVQuitQueueRequest, KTVQuitQueueRequestBuilder> implements MessageLiteOrBuilder {
        private KTVQuitQueueRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public KTVQuitQueueRequestBuilder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            instance.setBase(value);
            return this;
        }

        public KTVQuitQueueRequestBuilder setKtvToken(String value) {
            copyOnWrite();
            instance.setKtvToken(value);
            return this;
        }

        public KTVQuitQueueRequestBuilder setItem(Smktv$QueueItem value) {
            copyOnWrite();
            instance.setItem(value);
            return this;
        }
    }
}
