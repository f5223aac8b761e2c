package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smcgi$KTVJoinSeatRequest extends GeneratedMessageLite<Smcgi$KTVJoinSeatRequest, Smcgi$KTVJoinSeatRequest.KTVJoinSeatRequestBuilder> implements MessageLiteOrBuilder {
    private static final Smcgi$KTVJoinSeatRequest DEFAULT_INSTANCE = new Smcgi$KTVJoinSeatRequest();
    private static volatile Parser<Smcgi$KTVJoinSeatRequest> PARSER;
    private Smcgi$BaseRequest base_;
    private String ktvToken_ = "";
    private int joinType_;
    private int seatId_;

    private Smcgi$KTVJoinSeatRequest() {
    }

    public static Smcgi$KTVJoinSeatRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KTVJoinSeatRequestBuilder newBuilder() {
        return (KTVJoinSeatRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KTVJoinSeatRequestBuilder newBuilder(Smcgi$KTVJoinSeatRequest prototype) {
        return (KTVJoinSeatRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVJoinSeatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVJoinSeatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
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

    public int getJoinTypeValue() {
        return this.joinType_;
    }

    public Smseat$JOINTYPE getJoinType() {
        Smseat$JOINTYPE result = Smseat$JOINTYPE.forNumber(this.joinType_);
        return result == null ? Smseat$JOINTYPE.UNRECOGNIZED : result;
    }

    private void setJoinTypeValue(int value) {
        this.joinType_ = value;
    }

    public int getSeatId() {
        return this.seatId_;
    }

    private void setSeatId(int value) {
        this.seatId_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVJoinSeatRequest();
            case NEW_BUILDER:
                return new KTVJoinSeatRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\f\u0004\u000b", new Object[]{"base_", "ktvToken_", "joinType_", "seatId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVJoinSeatRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVJoinSeatRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVJoinSeatRequest.class, DEFAULT_INSTANCE);
    }

    public static final class KTVJoinSeatRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVJoinSeatRequest, KTVJoinSeatRequestBuilder> implements MessageLiteOrBuilder {
        private KTVJoinSeatRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public KTVJoinSeatRequestBuilder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            instance.setBase(value);
            return this;
        }

        public KTVJoinSeatRequestBuilder setKtvToken(String value) {
            copyOnWrite();
            instance.setKtvToken(value);
            return this;
        }

        public KTVJoinSeatRequestBuilder setJoinTypeValue(int value) {
            copyOnWrite();
            instance.setJoinTypeValue(value);
            return this;
        }

        public KTVJoinSeatRequestBuilder setSeatId(int value) {
            copyOnWrite();
            instance.setSeatId(value);
            return this;
        }
    }
}
