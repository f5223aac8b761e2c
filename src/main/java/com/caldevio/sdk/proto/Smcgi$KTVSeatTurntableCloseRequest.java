package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smcgi$KTVSeatTurntableCloseRequest extends GeneratedMessageLite<Smcgi$KTVSeatTurntableCloseRequest, Smcgi$KTVSeatTurntableCloseRequest.Builder> implements MessageLiteOrBuilder {
    private static final Smcgi$KTVSeatTurntableCloseRequest DEFAULT_INSTANCE = new Smcgi$KTVSeatTurntableCloseRequest();
    private static volatile Parser<Smcgi$KTVSeatTurntableCloseRequest> PARSER;
    private Smcgi$BaseRequest base_;
    private String roomToken_ = "";
    private String turntableId_ = "";

    private Smcgi$KTVSeatTurntableCloseRequest() {
    }

    public static Smcgi$KTVSeatTurntableCloseRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KTVSeatTurntableCloseRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVSeatTurntableCloseRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatTurntableCloseRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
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

    public String getRoomToken() {
        return this.roomToken_;
    }

    private void setRoomToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.roomToken_ = value;
    }

    public String getTurntableId() {
        return this.turntableId_;
    }

    private void setTurntableId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.turntableId_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVSeatTurntableCloseRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208", new Object[]{"base_", "roomToken_", "turntableId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVSeatTurntableCloseRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVSeatTurntableCloseRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVSeatTurntableCloseRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$KTVSeatTurntableCloseRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            instance.setBase(value);
            return this;
        }

        public Builder setRoomToken(String value) {
            copyOnWrite();
            instance.setRoomToken(value);
            return this;
        }

        public Builder setTurntableId(String value) {
            copyOnWrite();
            instance.setTurntableId(value);
            return this;
        }
    }
}
