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

public final class Smsync$SeatSongMsg extends GeneratedMessageLite<Smsync$SeatSongMsg, Smsync$SeatSongMsg.SeatSongMsgBuilder> implements MessageLiteOrBuilder {
    private static final Smsync$SeatSongMsg DEFAULT_INSTANCE;
    public static final int ITEM_FIELD_NUMBER = 3;
    public static final int OP_FIELD_NUMBER = 1;
    public static final int OP_UID_FIELD_NUMBER = 2;
    private static volatile Parser<Smsync$SeatSongMsg> PARSER;
    private Smseat$SeatSongItem item_;
    private long opUid_;
    private int op_;

    private Smsync$SeatSongMsg() {
    }

    public static final class SeatSongMsgBuilder extends GeneratedMessageLite.Builder<Smsync$SeatSongMsg, SeatSongMsgBuilder> implements MessageLiteOrBuilder {
        private SeatSongMsgBuilder() {
            super(Smsync$SeatSongMsg.DEFAULT_INSTANCE);
        }
    }

    public Smsync$KTV_SEAT_SONG_OP getOp() {
        Smsync$KTV_SEAT_SONG_OP op = Smsync$KTV_SEAT_SONG_OP.forNumber(this.op_);
        return op == null ? Smsync$KTV_SEAT_SONG_OP.UNRECOGNIZED : op;
    }

    private void setOp(Smsync$KTV_SEAT_SONG_OP op) {
        this.op_ = op.getNumber();
    }

    private void clearOp() {
        this.op_ = 0;
    }

    public long getOpUid() {
        return this.opUid_;
    }

    private void setOpUid(long opUid) {
        this.opUid_ = opUid;
    }

    private void clearOpUid() {
        this.opUid_ = 0;
    }

    public boolean hasItem() {
        return this.item_ != null;
    }

    public Smseat$SeatSongItem getItem() {
        Smseat$SeatSongItem item = this.item_;
        return item == null ? Smseat$SeatSongItem.getDefaultInstance() : item;
    }

    private void setItem(Smseat$SeatSongItem item) {
        item.getClass();
        this.item_ = item;
    }

    private void mergeItem(Smseat$SeatSongItem item) {
        item.getClass();
        Smseat$SeatSongItem current = this.item_;
        if (current == null || current == Smseat$SeatSongItem.getDefaultInstance()) {
            this.item_ = item;
        } else {
            this.item_ = Smseat$SeatSongItem.newBuilder(this.item_).mergeFrom(item).buildPartial();
        }
    }

    private void clearItem() {
        this.item_ = null;
    }

    public int getOpValue() {
        return this.op_;
    }

    private void setOpValue(int value) {
        this.op_ = value;
    }

    public static Smsync$SeatSongMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smsync$SeatSongMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smsync$SeatSongMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smsync$SeatSongMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smsync$SeatSongMsg parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Smsync$SeatSongMsg parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Smsync$SeatSongMsg parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smsync$SeatSongMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smsync$SeatSongMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smsync$SeatSongMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smsync$SeatSongMsg parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smsync$SeatSongMsg parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SeatSongMsgBuilder newBuilder() {
        return (SeatSongMsgBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SeatSongMsgBuilder newBuilder(Smsync$SeatSongMsg prototype) {
        return (SeatSongMsgBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smsync$SeatSongMsg();
            case NEW_BUILDER:
                return new SeatSongMsgBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0003\u0003\t", new Object[]{"op_", "opUid_", "item_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smsync$SeatSongMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (Smsync$SeatSongMsg.class) {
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
        Smsync$SeatSongMsg defaultInstance = new Smsync$SeatSongMsg();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smsync$SeatSongMsg.class, defaultInstance);
    }

    public static Smsync$SeatSongMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smsync$SeatSongMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
