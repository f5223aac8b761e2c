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

public final class Smcgi$KTVSeatGetSongListResponse extends GeneratedMessageLite<Smcgi$KTVSeatGetSongListResponse, Smcgi$KTVSeatGetSongListResponse.KtvSeatGetSongListResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$KTVSeatGetSongListResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$KTVSeatGetSongListResponse> PARSER;
    public static final int SONG_ITEM_LIST_FIELD_NUMBER = 2;
    private Smcgi$BaseResponse base_;
    private Smseat$SeatSongInfo songItemList_;

    private Smcgi$KTVSeatGetSongListResponse() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearSongItemList() {
        this.songItemList_ = null;
    }

    public static Smcgi$KTVSeatGetSongListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseResponse base) {
        base.getClass();
        Smcgi$BaseResponse current = this.base_;
        if (current == null || current == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = base;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(base).buildPartial();
        }
    }

    private void mergeSongItemList(Smseat$SeatSongInfo songItemList) {
        songItemList.getClass();
        Smseat$SeatSongInfo current = this.songItemList_;
        if (current == null || current == Smseat$SeatSongInfo.getDefaultInstance()) {
            this.songItemList_ = songItemList;
        } else {
            this.songItemList_ = Smseat$SeatSongInfo.newBuilder(this.songItemList_).mergeFrom(songItemList).buildPartial();
        }
    }

    public static KtvSeatGetSongListResponseBuilder newBuilder() {
        return (KtvSeatGetSongListResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$KTVSeatGetSongListResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smcgi$KTVSeatGetSongListResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$KTVSeatGetSongListResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatGetSongListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Smcgi$KTVSeatGetSongListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Smcgi$BaseResponse base) {
        base.getClass();
        this.base_ = base;
    }

    private void setSongItemList(Smseat$SeatSongInfo songItemList) {
        songItemList.getClass();
        this.songItemList_ = songItemList;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVSeatGetSongListResponse();
            case NEW_BUILDER:
                return new KtvSeatGetSongListResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"base_", "songItemList_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$KTVSeatGetSongListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVSeatGetSongListResponse.class) {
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

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse base = this.base_;
        return base == null ? Smcgi$BaseResponse.getDefaultInstance() : base;
    }

    public Smseat$SeatSongInfo getSongItemList() {
        Smseat$SeatSongInfo songItemList = this.songItemList_;
        return songItemList == null ? Smseat$SeatSongInfo.getDefaultInstance() : songItemList;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public boolean hasSongItemList() {
        return this.songItemList_ != null;
    }

    static {
        Smcgi$KTVSeatGetSongListResponse instance = new Smcgi$KTVSeatGetSongListResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVSeatGetSongListResponse.class, instance);
    }

    public static KtvSeatGetSongListResponseBuilder newBuilder(Smcgi$KTVSeatGetSongListResponse response) {
        return (KtvSeatGetSongListResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static Smcgi$KTVSeatGetSongListResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$KTVSeatGetSongListResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$KTVSeatGetSongListResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatGetSongListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$KTVSeatGetSongListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatGetSongListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$KTVSeatGetSongListResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatGetSongListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$KTVSeatGetSongListResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatGetSongListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Smcgi$KTVSeatGetSongListResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$KTVSeatGetSongListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Smcgi$KTVSeatGetSongListResponse parseFrom(InputStream inputStream) throws IOException {
        return (Smcgi$KTVSeatGetSongListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$KTVSeatGetSongListResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$KTVSeatGetSongListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$KTVSeatGetSongListResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smcgi$KTVSeatGetSongListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$KTVSeatGetSongListResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$KTVSeatGetSongListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class KtvSeatGetSongListResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$KTVSeatGetSongListResponse, KtvSeatGetSongListResponseBuilder> implements MessageLiteOrBuilder {
        private KtvSeatGetSongListResponseBuilder() {
            super(Smcgi$KTVSeatGetSongListResponse.DEFAULT_INSTANCE);
        }
    }
}
