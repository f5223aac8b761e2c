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

public final class Smcgi$KTVQuitSeatRequest extends GeneratedMessageLite<Smcgi$KTVQuitSeatRequest, Smcgi$KTVQuitSeatRequest.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVQuitSeatRequest DEFAULT_INSTANCE = new Smcgi$KTVQuitSeatRequest();
    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<Smcgi$KTVQuitSeatRequest> PARSER = null;
    public static final int SEAT_ID_FIELD_NUMBER = 3;
    private Smcgi$BaseRequest base_;
    private String ktvToken_ = "";
    private int seatId_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Smcgi$KTVQuitSeatRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$KTVQuitSeatRequest.DEFAULT_INSTANCE);
        }

        public Builder setSeatId(int value) {
            copyOnWrite();
            ((Smcgi$KTVQuitSeatRequest) this.instance).setSeatId(value);
            return this;
        }

        public Builder setKtvToken(String value) {
            copyOnWrite();
            ((Smcgi$KTVQuitSeatRequest) this.instance).setKtvToken(value);
            return this;
        }

        public Builder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            ((Smcgi$KTVQuitSeatRequest) this.instance).setBase(value);
            return this;
        }
    }

    private Smcgi$KTVQuitSeatRequest() {
    }

    private void setSeatId(int value) {
        this.seatId_ = value;
    }

    private void clearSeatId() {
        this.seatId_ = 0;
    }

    public int getSeatId() {
        return this.seatId_;
    }

    private void setKtvToken(String value) {
        value.getClass();
        this.ktvToken_ = value;
    }

    private void clearKtvToken() {
        this.ktvToken_ = getDefaultInstance().getKtvToken();
    }

    public String getKtvToken() {
        return this.ktvToken_;
    }

    public ByteString getKtvTokenBytes() {
        return ByteString.copyFromUtf8(this.ktvToken_);
    }

    private void setKtvTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ktvToken_ = value.toStringUtf8();
    }

    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        this.base_ = value;
    }

    private void clearBase() {
        this.base_ = null;
    }

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        return smcgi$BaseRequest == null ? Smcgi$BaseRequest.getDefaultInstance() : smcgi$BaseRequest;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        if (smcgi$BaseRequest == null || smcgi$BaseRequest == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = (Smcgi$BaseRequest) ((com.google.protobuf.GeneratedMessageLite.Builder) Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value)).buildPartial();
        }
    }

    public static Smcgi$KTVQuitSeatRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVQuitSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVQuitSeatRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVQuitSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVQuitSeatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVQuitSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVQuitSeatRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVQuitSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVQuitSeatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$KTVQuitSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVQuitSeatRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$KTVQuitSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVQuitSeatRequest parseFrom(InputStream input) throws IOException {
        return (Smcgi$KTVQuitSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVQuitSeatRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVQuitSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVQuitSeatRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$KTVQuitSeatRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVQuitSeatRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVQuitSeatRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVQuitSeatRequest parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$KTVQuitSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVQuitSeatRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$KTVQuitSeatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KTVQuitSeatRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVQuitSeatRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003\u000b", new Object[]{"base_", "ktvToken_", "seatId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVQuitSeatRequest> parser = PARSER;
                Parser<Smcgi$KTVQuitSeatRequest> parser2 = parser;
                if (parser == null) {
                    synchronized (Smcgi$KTVQuitSeatRequest.class) {
                        Parser<Smcgi$KTVQuitSeatRequest> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser2 = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVQuitSeatRequest.class, DEFAULT_INSTANCE);
    }

    public static Smcgi$KTVQuitSeatRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KTVQuitSeatRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
