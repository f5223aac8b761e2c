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

public final class Smcgi$KTVGetSingStatisticResponse extends GeneratedMessageLite<Smcgi$KTVGetSingStatisticResponse, Smcgi$KTVGetSingStatisticResponse.KTVGetSingStatisticResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int CHORUS_ROOM_CREATOR_GOLD_FIELD_NUMBER = 7;
    public static final int CHORUS_SINGER_GOLD_FIELD_NUMBER = 6;
    public static final int CHORUS_STARLIGHT_FIELD_NUMBER = 8;
    private static final Smcgi$KTVGetSingStatisticResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$KTVGetSingStatisticResponse> PARSER = null;
    public static final int ROOM_CREATOR_GOLD_FIELD_NUMBER = 3;
    public static final int SINGER_GOLD_FIELD_NUMBER = 2;
    public static final int SINGING_ID_FIELD_NUMBER = 5;
    public static final int STARLIGHT_FIELD_NUMBER = 4;
    private Smcgi$BaseResponse base_;
    private int chorusRoomCreatorGold_;
    private int chorusSingerGold_;
    private int chorusStarlight_;
    private int roomCreatorGold_;
    private int singerGold_;
    private long singingId_;
    private int starlight_;

    private Smcgi$KTVGetSingStatisticResponse() {
    }

    static {
        Smcgi$KTVGetSingStatisticResponse smcgi$KTVGetSingStatisticResponse = new Smcgi$KTVGetSingStatisticResponse();
        DEFAULT_INSTANCE = smcgi$KTVGetSingStatisticResponse;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVGetSingStatisticResponse.class, smcgi$KTVGetSingStatisticResponse);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        return smcgi$BaseResponse == null ? Smcgi$BaseResponse.getDefaultInstance() : smcgi$BaseResponse;
    }

    private void setBase(Smcgi$BaseResponse smcgi$BaseResponse) {
        smcgi$BaseResponse.getClass();
        this.base_ = smcgi$BaseResponse;
    }

    private void mergeBase(Smcgi$BaseResponse smcgi$BaseResponse) {
        smcgi$BaseResponse.getClass();
        Smcgi$BaseResponse smcgi$BaseResponse2 = this.base_;
        if (smcgi$BaseResponse2 == null || smcgi$BaseResponse2 == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = smcgi$BaseResponse;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(smcgi$BaseResponse).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public int getSingerGold() {
        return this.singerGold_;
    }

    private void setSingerGold(int i) {
        this.singerGold_ = i;
    }

    private void clearSingerGold() {
        this.singerGold_ = 0;
    }

    public int getRoomCreatorGold() {
        return this.roomCreatorGold_;
    }

    private void setRoomCreatorGold(int i) {
        this.roomCreatorGold_ = i;
    }

    private void clearRoomCreatorGold() {
        this.roomCreatorGold_ = 0;
    }

    public int getStarlight() {
        return this.starlight_;
    }

    private void setStarlight(int i) {
        this.starlight_ = i;
    }

    private void clearStarlight() {
        this.starlight_ = 0;
    }

    public long getSingingId() {
        return this.singingId_;
    }

    private void setSingingId(long j) {
        this.singingId_ = j;
    }

    private void clearSingingId() {
        this.singingId_ = 0;
    }

    public int getChorusSingerGold() {
        return this.chorusSingerGold_;
    }

    private void setChorusSingerGold(int i) {
        this.chorusSingerGold_ = i;
    }

    private void clearChorusSingerGold() {
        this.chorusSingerGold_ = 0;
    }

    public int getChorusRoomCreatorGold() {
        return this.chorusRoomCreatorGold_;
    }

    private void setChorusRoomCreatorGold(int i) {
        this.chorusRoomCreatorGold_ = i;
    }

    private void clearChorusRoomCreatorGold() {
        this.chorusRoomCreatorGold_ = 0;
    }

    public int getChorusStarlight() {
        return this.chorusStarlight_;
    }

    private void setChorusStarlight(int i) {
        this.chorusStarlight_ = i;
    }

    private void clearChorusStarlight() {
        this.chorusStarlight_ = 0;
    }

    public static Smcgi$KTVGetSingStatisticResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Smcgi$KTVGetSingStatisticResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$KTVGetSingStatisticResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$KTVGetSingStatisticResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$KTVGetSingStatisticResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smcgi$KTVGetSingStatisticResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$KTVGetSingStatisticResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$KTVGetSingStatisticResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$KTVGetSingStatisticResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Smcgi$KTVGetSingStatisticResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Smcgi$KTVGetSingStatisticResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$KTVGetSingStatisticResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Smcgi$KTVGetSingStatisticResponse parseFrom(InputStream inputStream) throws IOException {
        return (Smcgi$KTVGetSingStatisticResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$KTVGetSingStatisticResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$KTVGetSingStatisticResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$KTVGetSingStatisticResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smcgi$KTVGetSingStatisticResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$KTVGetSingStatisticResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$KTVGetSingStatisticResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$KTVGetSingStatisticResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smcgi$KTVGetSingStatisticResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$KTVGetSingStatisticResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$KTVGetSingStatisticResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static KTVGetSingStatisticResponseBuilder newBuilder() {
        return (KTVGetSingStatisticResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KTVGetSingStatisticResponseBuilder newBuilder(Smcgi$KTVGetSingStatisticResponse smcgi$KTVGetSingStatisticResponse) {
        return (KTVGetSingStatisticResponseBuilder) DEFAULT_INSTANCE.createBuilder(smcgi$KTVGetSingStatisticResponse);
    }

    public static final class KTVGetSingStatisticResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVGetSingStatisticResponse, KTVGetSingStatisticResponseBuilder> implements MessageLiteOrBuilder {
        private KTVGetSingStatisticResponseBuilder() {
            super(Smcgi$KTVGetSingStatisticResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVGetSingStatisticResponse();
            case NEW_BUILDER:
                return new KTVGetSingStatisticResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\t\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u0003\u0006\u000b\u0007\u000b\b\u000b", new Object[]{"base_", "singerGold_", "roomCreatorGold_", "starlight_", "singingId_", "chorusSingerGold_", "chorusRoomCreatorGold_", "chorusStarlight_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVGetSingStatisticResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVGetSingStatisticResponse.class) {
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

    public static Smcgi$KTVGetSingStatisticResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KTVGetSingStatisticResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
