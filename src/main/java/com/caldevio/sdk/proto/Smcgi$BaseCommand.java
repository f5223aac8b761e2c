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

public final class Smcgi$BaseCommand extends GeneratedMessageLite<Smcgi$BaseCommand, Smcgi$BaseCommand.BaseCommandBuilder> implements MessageLiteOrBuilder {
    private static final Smcgi$BaseCommand DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$BaseCommand> PARSER;
    public static final int ROOM_TYPE_FIELD_NUMBER = 1;
    private int roomType_;

    static {
        Smcgi$BaseCommand defaultInstance = new Smcgi$BaseCommand();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$BaseCommand.class, defaultInstance);
    }

    private Smcgi$BaseCommand() {
    }

    private void clearRoomType() {
        this.roomType_ = 0;
    }

    public static Smcgi$BaseCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseCommandBuilder newBuilder() {
        return (BaseCommandBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$BaseCommand parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$BaseCommand) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$BaseCommand parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$BaseCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smcgi$BaseCommand> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRoomType(Smenum$ROOMTYPE value) {
        this.roomType_ = value.getNumber();
    }

    private void setRoomTypeValue(int value) {
        this.roomType_ = value;
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$BaseCommand();
            case NEW_BUILDER:
                return new BaseCommandBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"roomType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$BaseCommand> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (Smcgi$BaseCommand.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            tmpPARSER = PARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Smenum$ROOMTYPE getRoomType() {
        Smenum$ROOMTYPE result = Smenum$ROOMTYPE.forNumber(this.roomType_);
        return result == null ? Smenum$ROOMTYPE.UNRECOGNIZED : result;
    }

    public int getRoomTypeValue() {
        return this.roomType_;
    }

    public static BaseCommandBuilder newBuilder(Smcgi$BaseCommand prototype) {
        return (BaseCommandBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$BaseCommand parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$BaseCommand) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$BaseCommand parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$BaseCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$BaseCommand parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$BaseCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$BaseCommand parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$BaseCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$BaseCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$BaseCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$BaseCommand parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$BaseCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$BaseCommand parseFrom(InputStream input) throws IOException {
        return (Smcgi$BaseCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$BaseCommand parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$BaseCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$BaseCommand parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$BaseCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$BaseCommand parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$BaseCommand) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class BaseCommandBuilder extends GeneratedMessageLite.Builder<Smcgi$BaseCommand, BaseCommandBuilder> implements MessageLiteOrBuilder {
        private BaseCommandBuilder() {
            super(Smcgi$BaseCommand.DEFAULT_INSTANCE);
        }

    }
}
