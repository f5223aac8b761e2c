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

public final class Smmessage$TinyPacket extends GeneratedMessageLite<Smmessage$TinyPacket, Smmessage$TinyPacket.Builder>
        implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 2;
    private static volatile Parser<Smmessage$TinyPacket> PARSER;
    public static final int SYS_EXTRA_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final Smmessage$TinyPacket DEFAULT_INSTANCE = new Smmessage$TinyPacket();
    private int type_;
    private String content_ = "";
    private String sysExtra_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Smmessage$TinyPacket.class, DEFAULT_INSTANCE);
    }

    private Smmessage$TinyPacket() {}

    private void clearContent() {
        content_ = getDefaultInstance().getContent();
    }

    private void clearSysExtra() {
        sysExtra_ = getDefaultInstance().getSysExtra();
    }

    private void clearType() {
        type_ = 0;
    }

    public static Smmessage$TinyPacket getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smmessage$TinyPacket parseDelimitedFrom(InputStream paramInputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream);
    }

    public static Smmessage$TinyPacket parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer);
    }

    public static Parser<Smmessage$TinyPacket> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContent(String paramString) {
        paramString.getClass();
        this.content_ = paramString;
    }

    private void setContentBytes(ByteString paramByteString) {
        AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
        this.content_ = paramByteString.toStringUtf8();
    }

    private void setSysExtra(String paramString) {
        paramString.getClass();
        this.sysExtra_ = paramString;
    }

    private void setSysExtraBytes(ByteString paramByteString) {
        AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
        this.sysExtra_ = paramByteString.toStringUtf8();
    }

    private void setType(int paramInt) {
        this.type_ = paramInt;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1,
            Object paramObject2) {
        switch (paramMethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smmessage$TinyPacket();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] arrayOfObject = {"type_", "content_", "sysExtra_"};
                    // Field layout descriptor read by the protobuf lite runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208", arrayOfObject);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser localParser = PARSER;
                    if (localParser == null) {
                        synchronized (Smmessage$TinyPacket.class) {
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

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    public String getSysExtra() {
        return this.sysExtra_;
    }

    public ByteString getSysExtraBytes() {
        return ByteString.copyFromUtf8(this.sysExtra_);
    }

    public int getType() {
        return this.type_;
    }

    public static Builder newBuilder(Smmessage$TinyPacket paramTinyPacket) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(paramTinyPacket);
    }

    public static Smmessage$TinyPacket parseDelimitedFrom(InputStream paramInputStream,
            ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
    }

    public static Smmessage$TinyPacket parseFrom(ByteBuffer paramByteBuffer,
            ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer, paramExtensionRegistryLite);
    }

    public static Smmessage$TinyPacket parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString);
    }

    public static Smmessage$TinyPacket parseFrom(ByteString paramByteString,
            ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString, paramExtensionRegistryLite);
    }

    public static Smmessage$TinyPacket parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfByte);
    }

    public static Smmessage$TinyPacket parseFrom(byte[] paramArrayOfByte,
            ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfByte, paramExtensionRegistryLite);
    }

    public static Smmessage$TinyPacket parseFrom(InputStream paramInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream);
    }

    public static Smmessage$TinyPacket parseFrom(InputStream paramInputStream,
            ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
    }

    public static Smmessage$TinyPacket parseFrom(CodedInputStream paramCodedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream);
    }

    public static Smmessage$TinyPacket parseFrom(CodedInputStream paramCodedInputStream,
            ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream, paramExtensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smmessage$TinyPacket, Builder>
            implements MessageLiteOrBuilder {
        public Builder setContent(String paramString) {
            copyOnWrite();
            ((Smmessage$TinyPacket) this.instance).setContent(paramString);
            return this;
        }

        public Builder setType(int paramInt) {
            copyOnWrite();
            ((Smmessage$TinyPacket) this.instance).setType(paramInt);
            return this;
        }

        private Builder() {
            super(Smmessage$TinyPacket.DEFAULT_INSTANCE);
        }
    }
}
