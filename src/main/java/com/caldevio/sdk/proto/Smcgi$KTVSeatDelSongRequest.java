package com.caldevio.sdk.proto;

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

public final class Smcgi$KTVSeatDelSongRequest extends
        GeneratedMessageLite<Smcgi$KTVSeatDelSongRequest, Smcgi$KTVSeatDelSongRequest.KTVSeatDelSongRequestBuilder> implements
        MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    public static final int SING_ID_FIELD_NUMBER = 3;
    private static final Smcgi$KTVSeatDelSongRequest DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$KTVSeatDelSongRequest> PARSER;
    private Smcgi$BaseRequest base_;
    private String ktvToken_ = "";
    private int singId_;

    private Smcgi$KTVSeatDelSongRequest() {
    }

    public static final class KTVSeatDelSongRequestBuilder extends
            Builder<Smcgi$KTVSeatDelSongRequest, KTVSeatDelSongRequestBuilder> implements
            MessageLiteOrBuilder {
        private KTVSeatDelSongRequestBuilder() {
            super(Smcgi$KTVSeatDelSongRequest.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVSeatDelSongRequest();
            case NEW_BUILDER:
                return new KTVSeatDelSongRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003\u000b", new Object[]{"base_", "ktvToken_", "singId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVSeatDelSongRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVSeatDelSongRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        return this.base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : this.base_;
    }

    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        this.base_ = value;
    }

    private void clearBase() {
        this.base_ = null;
    }

    public String getKtvToken() {
        return this.ktvToken_;
    }

    public ByteString getKtvTokenBytes() {
        return ByteString.copyFromUtf8(this.ktvToken_);
    }

    private void setKtvToken(String value) {
        value.getClass();
        this.ktvToken_ = value;
    }

    private void setKtvTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.ktvToken_ = value.toStringUtf8();
    }

    private void clearKtvToken() {
        this.ktvToken_ = getDefaultInstance().getKtvToken();
    }

    public int getSingId() {
        return this.singId_;
    }

    private void setSingId(int value) {
        this.singId_ = value;
    }

    private void clearSingId() {
        this.singId_ = 0;
    }

    public static Smcgi$KTVSeatDelSongRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        if (this.base_ == null || this.base_ == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    public static Smcgi$KTVSeatDelSongRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KTVSeatDelSongRequestBuilder newBuilder(Smcgi$KTVSeatDelSongRequest prototype) {
        return ((KTVSeatDelSongRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static Parser<Smcgi$KTVSeatDelSongRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Smcgi$KTVSeatDelSongRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatDelSongRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatDelSongRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatDelSongRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatDelSongRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KTVSeatDelSongRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatDelSongRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KTVSeatDelSongRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KTVSeatDelSongRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KTVSeatDelSongRequestBuilder newBuilder() {
        return ((KTVSeatDelSongRequestBuilder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Smcgi$KTVSeatDelSongRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KTVSeatDelSongRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    static {
        Smcgi$KTVSeatDelSongRequest smcgi$KTVSeatDelSongRequest = new Smcgi$KTVSeatDelSongRequest();
        DEFAULT_INSTANCE = smcgi$KTVSeatDelSongRequest;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVSeatDelSongRequest.class, smcgi$KTVSeatDelSongRequest);
    }
}
