package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Smseat$SeatSongItem
        extends GeneratedMessageLite<Smseat$SeatSongItem, Smseat$SeatSongItem.SeatSongItemBuilder>
        implements ProtoMessageOrBuilderJ {
    public static final int SEAT_ID_FIELD_NUMBER = 1;
    public static final int SING_ID_FIELD_NUMBER = 4;
    public static final int SONG_DURATION_FIELD_NUMBER = 7;
    public static final int SONG_ID_FIELD_NUMBER = 5;
    public static final int SONG_NAME_FIELD_NUMBER = 6;
    public static final int STATUS_FIELD_NUMBER = 8;
    public static final int USER_ID_FIELD_NUMBER = 2;
    public static final int USER_NAME_FIELD_NUMBER = 3;
    private static final Smseat$SeatSongItem DEFAULT_INSTANCE = new Smseat$SeatSongItem();
    private static volatile Parser<Smseat$SeatSongItem> PARSER;
    private int seatId_;
    private int singId_;
    private int songDuration_;
    private long songId_;
    private String songName_ = "";
    private int status_;
    private long userId_;
    private String userName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Smseat$SeatSongItem.class, DEFAULT_INSTANCE);
    }

    private Smseat$SeatSongItem() {
    }

    private void clearSeatId() {
        this.seatId_ = 0;
    }

    private void clearSingId() {
        this.singId_ = 0;
    }

    private void clearSongDuration() {
        this.songDuration_ = 0;
    }

    private void clearSongId() {
        this.songId_ = 0L;
    }

    private void clearSongName() {
        this.songName_ = getDefaultInstance().getSongName();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearUserId() {
        this.userId_ = 0L;
    }

    private void clearUserName() {
        this.userName_ = getDefaultInstance().getUserName();
    }

    public static Smseat$SeatSongItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SeatSongItemBuilder newBuilder() {
        return (SeatSongItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smseat$SeatSongItem parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smseat$SeatSongItem parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smseat$SeatSongItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSeatId(int value) {
        this.seatId_ = value;
    }

    private void setSingId(int value) {
        this.singId_ = value;
    }

    private void setSongDuration(int value) {
        this.songDuration_ = value;
    }

    private void setSongId(long value) {
        this.songId_ = value;
    }

    private void setSongName(String value) {
        value.getClass();
        this.songName_ = value;
    }

    private void setSongNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.songName_ = value.toStringUtf8();
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void setUserId(long value) {
        this.userId_ = value;
    }

    private void setUserName(String value) {
        value.getClass();
        this.userName_ = value;
    }

    private void setUserNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userName_ = value.toStringUtf8();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smseat$SeatSongItem();
            case NEW_BUILDER:
                return new SeatSongItemBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[8];
                objects[0] = "seatId_";
                objects[1] = "userId_";
                objects[2] = "userName_";
                objects[3] = "singId_";
                objects[4] = "songId_";
                objects[5] = "songName_";
                objects[6] = "songDuration_";
                objects[7] = "status_";
                return newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u000b\u0002\u0003\u0003\u0208\u0004\u000b\u0005\u0003\u0006\u0208\u0007\u000b\b\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smseat$SeatSongItem> parser = PARSER;
                if (parser == null) {
                    synchronized (Smseat$SeatSongItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public int getSeatId() {
        return this.seatId_;
    }

    public int getSingId() {
        return this.singId_;
    }

    public int getSongDuration() {
        return this.songDuration_;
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

    public int getStatus() {
        return this.status_;
    }

    public long getUserId() {
        return this.userId_;
    }

    public String getUserName() {
        return this.userName_;
    }

    public ByteString getUserNameBytes() {
        return ByteString.copyFromUtf8(this.userName_);
    }

    public static SeatSongItemBuilder newBuilder(Smseat$SeatSongItem prototype) {
        return (SeatSongItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smseat$SeatSongItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smseat$SeatSongItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smseat$SeatSongItem parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smseat$SeatSongItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smseat$SeatSongItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smseat$SeatSongItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smseat$SeatSongItem parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smseat$SeatSongItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smseat$SeatSongItem parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smseat$SeatSongItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class SeatSongItemBuilder
            extends GeneratedMessageLite.Builder<Smseat$SeatSongItem, SeatSongItemBuilder>
            implements ProtoMessageOrBuilderJ {
        private SeatSongItemBuilder() {
            super(Smseat$SeatSongItem.DEFAULT_INSTANCE);
        }
    }
}
