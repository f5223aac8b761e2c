package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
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

public final class Smmessage$RoomUserNotifyMessage
        extends GeneratedMessageLite<Smmessage$RoomUserNotifyMessage, Smmessage$RoomUserNotifyMessage.Builder>
        implements MessageLiteOrBuilder {
    public static final int NOTIFY_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<Smmessage$RoomUserNotifyMessage> PARSER;
    public static final int TEXT_FIELD_NUMBER = 2;
    private static final Smmessage$RoomUserNotifyMessage DEFAULT_INSTANCE = new Smmessage$RoomUserNotifyMessage();
    private int notifyType_;
    private String text_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Smmessage$RoomUserNotifyMessage.class, DEFAULT_INSTANCE);
    }

    private Smmessage$RoomUserNotifyMessage() {}

    private void clearNotifyType() {
        notifyType_ = 0;
    }

    private void clearText() {
        text_ = getDefaultInstance().getText();
    }

    public static Smmessage$RoomUserNotifyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smmessage$RoomUserNotifyMessage parseDelimitedFrom(InputStream paramInputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream);
    }

    public static Smmessage$RoomUserNotifyMessage parseFrom(ByteBuffer paramByteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer);
    }

    public static Parser<Smmessage$RoomUserNotifyMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNotifyType(Smmessage$ROOMUSERNOTIFYTYPE paramNotifyType) {
        notifyType_ = paramNotifyType.getNumber();
    }

    private void setNotifyTypeValue(int paramInt) {
        this.notifyType_ = paramInt;
    }

    private void setText(String paramString) {
        paramString.getClass();
        this.text_ = paramString;
    }

    private void setTextBytes(ByteString paramByteString) {
        AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
        this.text_ = paramByteString.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1,
            Object paramObject2) {
        switch (paramMethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smmessage$RoomUserNotifyMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] arrayOfObject = {"notifyType_", "text_"};
                    // Field layout descriptor read by the protobuf lite runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208", arrayOfObject);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser localParser = PARSER;
                    if (localParser == null) {
                        synchronized (Smmessage$RoomUserNotifyMessage.class) {
                            localParser = PARSER;
                            if (localParser == null) {
                                localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = localParser;
                            }
                        }
                    }
                    return localParser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Smmessage$ROOMUSERNOTIFYTYPE getNotifyType() {
        Smmessage$ROOMUSERNOTIFYTYPE localROOMUSERNOTIFYTYPE = Smmessage$ROOMUSERNOTIFYTYPE.forNumber(this.notifyType_);
        return localROOMUSERNOTIFYTYPE == null ? Smmessage$ROOMUSERNOTIFYTYPE.UNRECOGNIZED : localROOMUSERNOTIFYTYPE;
    }

    public int getNotifyTypeValue() {
        return this.notifyType_;
    }

    public String getText() {
        return this.text_;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public static Builder newBuilder(Smmessage$RoomUserNotifyMessage paramRoomUserNotifyMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(paramRoomUserNotifyMessage);
    }

    public static Smmessage$RoomUserNotifyMessage parseDelimitedFrom(InputStream paramInputStream,
            ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
    }

    public static Smmessage$RoomUserNotifyMessage parseFrom(ByteBuffer paramByteBuffer,
            ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer, paramExtensionRegistryLite);
    }

    public static Smmessage$RoomUserNotifyMessage parseFrom(ByteString paramByteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString);
    }

    public static Smmessage$RoomUserNotifyMessage parseFrom(ByteString paramByteString,
            ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString, paramExtensionRegistryLite);
    }

    public static Smmessage$RoomUserNotifyMessage parseFrom(byte[] paramArrayOfByte)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfByte);
    }

    public static Smmessage$RoomUserNotifyMessage parseFrom(byte[] paramArrayOfByte,
            ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfByte, paramExtensionRegistryLite);
    }

    public static Smmessage$RoomUserNotifyMessage parseFrom(InputStream paramInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream);
    }

    public static Smmessage$RoomUserNotifyMessage parseFrom(InputStream paramInputStream,
            ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
    }

    public static Smmessage$RoomUserNotifyMessage parseFrom(CodedInputStream paramCodedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream);
    }

    public static Smmessage$RoomUserNotifyMessage parseFrom(CodedInputStream paramCodedInputStream,
            ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream, paramExtensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smmessage$RoomUserNotifyMessage, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(Smmessage$RoomUserNotifyMessage.DEFAULT_INSTANCE);
        }
    }
}
