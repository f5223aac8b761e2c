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

public final class Smcgi$KTVJoinQueueRequest extends
        GeneratedMessageLite<Smcgi$KTVJoinQueueRequest, Smcgi$KTVJoinQueueRequest.RequestBuilder> implements
        MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int DURATION_FIELD_NUMBER = 4;
    private static final Smcgi$KTVJoinQueueRequest DEFAULT_INSTANCE;
    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<Smcgi$KTVJoinQueueRequest> PARSER = null;
    public static final int SING_PART_FIELD_NUMBER = 7;
    public static final int SING_WAY_FIELD_NUMBER = 6;
    public static final int SONG_ID_FIELD_NUMBER = 3;
    public static final int SONG_NAME_FIELD_NUMBER = 5;
    private Smcgi$BaseRequest base_;
    private int duration_;
    private String ktvToken_ = "";
    private int singPart_;
    private int singWay_;
    private long songId_;
    private String songName_ = "";

    private Smcgi$KTVJoinQueueRequest() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearDuration() {
        this.duration_ = 0;
    }

    private void clearKtvToken() {
        this.ktvToken_ = getDefaultInstance().getKtvToken();
    }

    private void clearSingPart() {
        this.singPart_ = 0;
    }

    private void clearSingWay() {
        this.singWay_ = 0;
    }

    private void clearSongId() {
        this.songId_ = 0;
    }

    private void clearSongName() {
        this.songName_ = getDefaultInstance().getSongName();
    }

    public static Smcgi$KTVJoinQueueRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseRequest baseRequest) {
        baseRequest.getClass();
        if (this.base_ == null || this.base_ == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = baseRequest;
        } else {
            this.base_ =
                    Smcgi$BaseRequest.newBuilder(this.base_)
                            .mergeFrom(baseRequest).buildPartial();
        }
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$KTVJoinQueueRequest parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$KTVJoinQueueRequest parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Smcgi$KTVJoinQueueRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Smcgi$BaseRequest baseRequest) {
        baseRequest.getClass();
        this.base_ = baseRequest;
    }

    private void setDuration(int duration) {
        this.duration_ = duration;
    }

    private void setKtvToken(String ktvToken) {
        ktvToken.getClass();
        this.ktvToken_ = ktvToken;
    }

    private void setKtvTokenBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.ktvToken_ = byteString.toStringUtf8();
    }

    private void setSingPart(int singPart) {
        this.singPart_ = singPart;
    }

    private void setSingWay(Smktv$SING_WAY singWay) {
        this.singWay_ = singWay.getNumber();
    }

    private void setSingWayValue(int singWayValue) {
        this.singWay_ = singWayValue;
    }

    private void setSongId(long songId) {
        this.songId_ = songId;
    }

    private void setSongName(String songName) {
        songName.getClass();
        this.songName_ = songName;
    }

    private void setSongNameBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.songName_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVJoinQueueRequest();
            case NEW_BUILDER:
                return new RequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0003\u0004\u000b\u0005\u0208\u0006\f\u0007\u0004", new Object[]{"base_", "ktvToken_", "songId_", "duration_", "songName_", "singWay_", "singPart_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVJoinQueueRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVJoinQueueRequest.class) {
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

    public Smcgi$BaseRequest getBase() {
        return this.base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : this.base_;
    }

    public int getDuration() {
        return this.duration_;
    }

    public String getKtvToken() {
        return this.ktvToken_;
    }

    public ByteString getKtvTokenBytes() {
        return ByteString.copyFromUtf8(this.ktvToken_);
    }

    public int getSingPart() {
        return this.singPart_;
    }

    public Smktv$SING_WAY getSingWay() {
        Smktv$SING_WAY forNumber = Smktv$SING_WAY.forNumber(this.singWay_);
        return forNumber == null ? Smktv$SING_WAY.UNRECOGNIZED : forNumber;
    }

    public int getSingWayValue() {
        return this.singWay_;
    }

    public long getSongId() {
        return this.songId_;
    }

    public String getSongName() {
        return this.songName_;
    }

    public ByteString getSongNameBytes() {
        return ByteString.copyFromUtf8(this.songName_);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    static {
        Smcgi$KTVJoinQueueRequest defaultInstance = new Smcgi$KTVJoinQueueRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Smcgi$KTVJoinQueueRequest.class, defaultInstance);
    }

    public static RequestBuilder newBuilder(Smcgi$KTVJoinQueueRequest prototype) {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$KTVJoinQueueRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$KTVJoinQueueRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$KTVJoinQueueRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$KTVJoinQueueRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$KTVJoinQueueRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Smcgi$KTVJoinQueueRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Smcgi$KTVJoinQueueRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$KTVJoinQueueRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$KTVJoinQueueRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$KTVJoinQueueRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class RequestBuilder extends
            GeneratedMessageLite.Builder<Smcgi$KTVJoinQueueRequest, RequestBuilder> implements
            MessageLiteOrBuilder {
        private RequestBuilder() {
            super(Smcgi$KTVJoinQueueRequest.DEFAULT_INSTANCE);
        }

        public RequestBuilder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            ((Smcgi$KTVJoinQueueRequest) this.instance).setBase(value);
            return this;
        }

        public RequestBuilder setKtvToken(String value) {
            copyOnWrite();
            ((Smcgi$KTVJoinQueueRequest) this.instance).setKtvToken(value);
            return this;
        }

        public RequestBuilder setSongId(long value) {
            copyOnWrite();
            ((Smcgi$KTVJoinQueueRequest) this.instance).setSongId(value);
            return this;
        }

        public RequestBuilder setSongName(String value) {
            copyOnWrite();
            ((Smcgi$KTVJoinQueueRequest) this.instance).setSongName(value);
            return this;
        }

        public RequestBuilder setDuration(int value) {
            copyOnWrite();
            ((Smcgi$KTVJoinQueueRequest) this.instance).setDuration(value);
            return this;
        }

        public RequestBuilder setSingWayValue(int value) {
            copyOnWrite();
            ((Smcgi$KTVJoinQueueRequest) this.instance).setSingWayValue(value);
            return this;
        }
    }
}
