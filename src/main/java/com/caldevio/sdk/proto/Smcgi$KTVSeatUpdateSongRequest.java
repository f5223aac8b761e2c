package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smcgi$KTVSeatUpdateSongRequest extends GeneratedMessageLite<Smcgi$KTVSeatUpdateSongRequest, Smcgi$KTVSeatUpdateSongRequest.Builder> implements MessageLiteOrBuilder {
    private static final Smcgi$KTVSeatUpdateSongRequest DEFAULT_INSTANCE = new Smcgi$KTVSeatUpdateSongRequest();
    private static volatile Parser<Smcgi$KTVSeatUpdateSongRequest> PARSER;
    private Smcgi$BaseRequest base_;
    private String ktvToken_ = "";
    private int seatId_;
    private int singId_;
    private int op_;

    private Smcgi$KTVSeatUpdateSongRequest() {
    }

    public static Smcgi$KTVSeatUpdateSongRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KTVSeatUpdateSongRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVSeatUpdateSongRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatUpdateSongRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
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

    public int getSeatId() {
        return this.seatId_;
    }

    private void setSeatId(int value) {
        this.seatId_ = value;
    }

    public int getSingId() {
        return this.singId_;
    }

    private void setSingId(int value) {
        this.singId_ = value;
    }

    public int getOp() {
        return this.op_;
    }

    private void setOp(int value) {
        this.op_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVSeatUpdateSongRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u000b\u0004\u000b\u0005\u0004", new Object[]{"base_", "ktvToken_", "seatId_", "singId_", "op_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVSeatUpdateSongRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVSeatUpdateSongRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVSeatUpdateSongRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$KTVSeatUpdateSongRequest, Builder> implements MessageLiteOrBuilder {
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

        public Builder setSeatId(int value) {
            copyOnWrite();
            instance.setSeatId(value);
            return this;
        }

        public Builder setSingId(int value) {
            copyOnWrite();
            instance.setSingId(value);
            return this;
        }

        public Builder setOp(int value) {
            copyOnWrite();
            instance.setOp(value);
            return this;
        }
    }
}
