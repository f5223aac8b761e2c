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

public final class Smseat$SeatItem
        extends GeneratedMessageLite<Smseat$SeatItem, Smseat$SeatItem.SeatItemBuilder>
        implements ProtoMessageOrBuilderI {
    public static final int SEAT_ID_FIELD_NUMBER = 1;
    public static final int SEAT_STATUS_FIELD_NUMBER = 3;
    public static final int STARLIGHT_FIELD_NUMBER = 4;
    public static final int USER_ID_FIELD_NUMBER = 2;
    public static final int USER_NAME_FIELD_NUMBER = 5;
    private static final Smseat$SeatItem DEFAULT_INSTANCE = new Smseat$SeatItem();
    private static volatile Parser<Smseat$SeatItem> PARSER;
    private int seatId_;
    private int seatStatus_;
    private long starlight_;
    private long userId_;
    private String userName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Smseat$SeatItem.class, DEFAULT_INSTANCE);
    }

    private Smseat$SeatItem() {
    }

    private void clearSeatId() {
        this.seatId_ = 0;
    }

    private void clearSeatStatus() {
        this.seatStatus_ = 0;
    }

    private void clearStarlight() {
        this.starlight_ = 0L;
    }

    private void clearUserId() {
        this.userId_ = 0L;
    }

    private void clearUserName() {
        this.userName_ = getDefaultInstance().getUserName();
    }

    public static Smseat$SeatItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SeatItemBuilder newBuilder() {
        return (SeatItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smseat$SeatItem parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smseat$SeatItem parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smseat$SeatItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSeatId(int value) {
        this.seatId_ = value;
    }

    private void setSeatStatus(int value) {
        this.seatStatus_ = value;
    }

    private void setStarlight(long value) {
        this.starlight_ = value;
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
                return new Smseat$SeatItem();
            case NEW_BUILDER:
                return new SeatItemBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[5];
                objects[0] = "seatId_";
                objects[1] = "userId_";
                objects[2] = "seatStatus_";
                objects[3] = "starlight_";
                objects[4] = "userName_";
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u0003\u0005\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smseat$SeatItem> parser = PARSER;
                if (parser == null) {
                    synchronized (Smseat$SeatItem.class) {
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

    public int getSeatStatus() {
        return this.seatStatus_;
    }

    public long getStarlight() {
        return this.starlight_;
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

    public static SeatItemBuilder newBuilder(Smseat$SeatItem prototype) {
        return (SeatItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smseat$SeatItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smseat$SeatItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smseat$SeatItem parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smseat$SeatItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smseat$SeatItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smseat$SeatItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smseat$SeatItem parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smseat$SeatItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smseat$SeatItem parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smseat$SeatItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class SeatItemBuilder
            extends GeneratedMessageLite.Builder<Smseat$SeatItem, SeatItemBuilder>
            implements ProtoMessageOrBuilderI {
        private SeatItemBuilder() {
            super(Smseat$SeatItem.DEFAULT_INSTANCE);
        }
    }
}
