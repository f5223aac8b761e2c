package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smcgi$KTVHeartBeatRequest extends GeneratedMessageLite<Smcgi$KTVHeartBeatRequest, Smcgi$KTVHeartBeatRequest.Builder> implements MessageLiteOrBuilder {
    private static final Smcgi$KTVHeartBeatRequest DEFAULT_INSTANCE = new Smcgi$KTVHeartBeatRequest();
    private static volatile Parser<Smcgi$KTVHeartBeatRequest> PARSER;
    private Smcgi$BaseRequest base_;
    private String ktvToken_ = "";
    private int ktvStatus_;

    private Smcgi$KTVHeartBeatRequest() {
    }

    public static Smcgi$KTVHeartBeatRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KTVHeartBeatRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVHeartBeatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVHeartBeatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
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

    public int getKtvStatus() {
        return this.ktvStatus_;
    }

    private void setKtvStatus(int value) {
        this.ktvStatus_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVHeartBeatRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0004", new Object[]{"base_", "ktvToken_", "ktvStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVHeartBeatRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVHeartBeatRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVHeartBeatRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$KTVHeartBeatRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            instance.setBase(value);
            return this;
        }

        public Builder setKtvToken(String value) {
            copyOnWrite();
            instance.setKtvToken(value);
            return this;
        }

        public Builder setKtvStatus(int value) {
            copyOnWrite();
            instance.setKtvStatus(value);
            return this;
        }
    }
}
