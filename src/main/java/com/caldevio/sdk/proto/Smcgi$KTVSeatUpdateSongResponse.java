package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smcgi$KTVSeatUpdateSongResponse extends GeneratedMessageLite<Smcgi$KTVSeatUpdateSongResponse, Smcgi$KTVSeatUpdateSongResponse.Builder> implements MessageLiteOrBuilder {
    private static final Smcgi$KTVSeatUpdateSongResponse DEFAULT_INSTANCE = new Smcgi$KTVSeatUpdateSongResponse();
    private static volatile Parser<Smcgi$KTVSeatUpdateSongResponse> PARSER;
    private Smcgi$BaseResponse base_;

    private Smcgi$KTVSeatUpdateSongResponse() {
    }

    public static Smcgi$KTVSeatUpdateSongResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KTVSeatUpdateSongResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVSeatUpdateSongResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatUpdateSongResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        return this.base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : this.base_;
    }

    private void setBase(Smcgi$BaseResponse value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.base_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVSeatUpdateSongResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVSeatUpdateSongResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVSeatUpdateSongResponse.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVSeatUpdateSongResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$KTVSeatUpdateSongResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setBase(Smcgi$BaseResponse value) {
            copyOnWrite();
            instance.setBase(value);
            return this;
        }
    }
}
