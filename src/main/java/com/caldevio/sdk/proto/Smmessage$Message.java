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

public final class Smmessage$Message extends GeneratedMessageLite<Smmessage$Message, Smmessage$Message.MessageBuilder>
    implements MessageLiteOrBuilder {
    public static final int MSG_CONTENT_FIELD_NUMBER = 2;
    public static final int MSG_TYPE_FIELD_NUMBER = 1;
    private static final Smmessage$Message DEFAULT_INSTANCE;
    private static volatile Parser<Smmessage$Message> PARSER;
    private ByteString msgContent_ = ByteString.EMPTY;
    private int msgType_;

    public static final class MessageBuilder extends GeneratedMessageLite.Builder<Smmessage$Message, MessageBuilder>
        implements MessageLiteOrBuilder {
        private MessageBuilder() {
            super(Smmessage$Message.DEFAULT_INSTANCE);
        }

        public MessageBuilder setMsgType(Smmessage$MSGTYPE value) {
            copyOnWrite();
            ((Smmessage$Message) this.instance).setMsgType(value);
            return this;
        }

        public MessageBuilder setMsgContent(ByteString value) {
            copyOnWrite();
            ((Smmessage$Message) this.instance).setMsgContent(value);
            return this;
        }
    }

    static {
        Smmessage$Message defaultInstance = new Smmessage$Message();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smmessage$Message.class, defaultInstance);
    }

    private Smmessage$Message() {
    }

    private void setMsgTypeValue(int value) {
        this.msgType_ = value;
    }

    private void setMsgType(Smmessage$MSGTYPE value) {
        this.msgType_ = value.getNumber();
    }

    private void clearMsgType() {
        this.msgType_ = 0;
    }

    private void setMsgContent(ByteString value) {
        value.getClass();
        this.msgContent_ = value;
    }

    private void clearMsgContent() {
        this.msgContent_ = getDefaultInstance().getMsgContent();
    }

    public int getMsgTypeValue() {
        return this.msgType_;
    }

    public Smmessage$MSGTYPE getMsgType() {
        Smmessage$MSGTYPE result = Smmessage$MSGTYPE.forNumber(this.msgType_);
        return result == null ? Smmessage$MSGTYPE.UNRECOGNIZED : result;
    }

    public ByteString getMsgContent() {
        return this.msgContent_;
    }

    public static Smmessage$Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilder newBuilder(Smmessage$Message prototype) {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smmessage$Message parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$Message parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$Message parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$Message parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$Message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$Message parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$Message parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smmessage$Message parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$Message parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smmessage$Message parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$Message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Smmessage$Message> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smmessage$Message();
            case NEW_BUILDER:
                return new MessageBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\n", new Object[]{"msgType_", "msgContent_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<Smmessage$Message> localPARSER = PARSER;
                if (localPARSER == null) {
                    synchronized (Smmessage$Message.class) {
                        localPARSER = PARSER;
                        if (localPARSER == null) {
                            localPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = localPARSER;
                        }
                    }
                }
                return localPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
