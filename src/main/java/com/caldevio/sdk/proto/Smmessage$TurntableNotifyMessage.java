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

public final class Smmessage$TurntableNotifyMessage extends GeneratedMessageLite<Smmessage$TurntableNotifyMessage, Smmessage$TurntableNotifyMessage.TurntableNotifyBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_CODE_FIELD_NUMBER = 3;
    public static final int INFO_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final Smmessage$TurntableNotifyMessage DEFAULT_INSTANCE;
    private static volatile Parser<Smmessage$TurntableNotifyMessage> PARSER;
    private int errorCode_;
    private Smseat$SeatTurntableStatus info_;
    private int type_;

    public static final class TurntableNotifyBuilder extends GeneratedMessageLite.Builder<Smmessage$TurntableNotifyMessage, TurntableNotifyBuilder> implements MessageLiteOrBuilder {
        private TurntableNotifyBuilder() {
            super(Smmessage$TurntableNotifyMessage.DEFAULT_INSTANCE);
        }
    }

    private Smmessage$TurntableNotifyMessage() {
    }

    public int getTypeValue() {
        return this.type_;
    }

    public Smmessage$TURNTABLENOTIFYTYPE getType() {
        Smmessage$TURNTABLENOTIFYTYPE forNumber = Smmessage$TURNTABLENOTIFYTYPE.forNumber(this.type_);
        return forNumber == null ? Smmessage$TURNTABLENOTIFYTYPE.UNRECOGNIZED : forNumber;
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private void setType(Smmessage$TURNTABLENOTIFYTYPE value) {
        this.type_ = value.getNumber();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public boolean hasInfo() {
        return this.info_ != null;
    }

    public Smseat$SeatTurntableStatus getInfo() {
        Smseat$SeatTurntableStatus smseat$SeatTurntableStatus = this.info_;
        return smseat$SeatTurntableStatus == null ? Smseat$SeatTurntableStatus.getDefaultInstance() : smseat$SeatTurntableStatus;
    }

    private void setInfo(Smseat$SeatTurntableStatus value) {
        value.getClass();
        this.info_ = value;
    }

    // Merges into an existing non-default value, otherwise replaces it.
    private void mergeInfo(Smseat$SeatTurntableStatus value) {
        value.getClass();
        Smseat$SeatTurntableStatus current = this.info_;
        if (current != null && current != Smseat$SeatTurntableStatus.getDefaultInstance()) {
            this.info_ = Smseat$SeatTurntableStatus.newBuilder(this.info_).mergeFrom(value).buildPartial();
        } else {
            this.info_ = value;
        }
    }

    private void clearInfo() {
        this.info_ = null;
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    private void setErrorCode(int value) {
        this.errorCode_ = value;
    }

    private void clearErrorCode() {
        this.errorCode_ = 0;
    }

    public static Smmessage$TurntableNotifyMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$TurntableNotifyMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$TurntableNotifyMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$TurntableNotifyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$TurntableNotifyMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$TurntableNotifyMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$TurntableNotifyMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$TurntableNotifyMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smmessage$TurntableNotifyMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$TurntableNotifyMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smmessage$TurntableNotifyMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$TurntableNotifyMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TurntableNotifyBuilder newBuilder() {
        return (TurntableNotifyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TurntableNotifyBuilder newBuilder(Smmessage$TurntableNotifyMessage prototype) {
        return (TurntableNotifyBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        Smmessage$TurntableNotifyMessage smmessage$TurntableNotifyMessage = new Smmessage$TurntableNotifyMessage();
        DEFAULT_INSTANCE = smmessage$TurntableNotifyMessage;
        GeneratedMessageLite.registerDefaultInstance(Smmessage$TurntableNotifyMessage.class, smmessage$TurntableNotifyMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smmessage$TurntableNotifyMessage();
            case NEW_BUILDER:
                return new TurntableNotifyBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\t\u0003\u0004", new Object[]{"type_", "info_", "errorCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smmessage$TurntableNotifyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (Smmessage$TurntableNotifyMessage.class) {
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

    public static Smmessage$TurntableNotifyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smmessage$TurntableNotifyMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
