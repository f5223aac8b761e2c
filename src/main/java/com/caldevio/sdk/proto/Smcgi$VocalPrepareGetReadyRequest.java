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

public final class Smcgi$VocalPrepareGetReadyRequest extends
        GeneratedMessageLite<Smcgi$VocalPrepareGetReadyRequest, Smcgi$VocalPrepareGetReadyRequest.Builder> implements
        MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$VocalPrepareGetReadyRequest DEFAULT_INSTANCE;
    public static final int READY_TYPE_FIELD_NUMBER = 4;
    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<Smcgi$VocalPrepareGetReadyRequest> PARSER;
    private Smcgi$BaseRequest base_;
    private int readyType_;
    private String roomToken_ = "";

    private Smcgi$VocalPrepareGetReadyRequest() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearReadyType() {
        this.readyType_ = 0;
    }

    private void clearRoomToken() {
        this.roomToken_ = getDefaultInstance().getRoomToken();
    }

    public static Smcgi$VocalPrepareGetReadyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseRequest baseRequest) {
        if (baseRequest != null) {
            Smcgi$BaseRequest current = this.base_;
            if (current == null || current == Smcgi$BaseRequest.getDefaultInstance()) {
                this.base_ = baseRequest;
            } else {
                this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(baseRequest).buildPartial();
            }
        } else {
            throw null;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$VocalPrepareGetReadyRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smcgi$VocalPrepareGetReadyRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static Smcgi$VocalPrepareGetReadyRequest parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareGetReadyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer);
    }

    public static Parser<Smcgi$VocalPrepareGetReadyRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Smcgi$BaseRequest baseRequest) {
        if (baseRequest != null) {
            this.base_ = baseRequest;
            return;
        }
        throw null;
    }

    private void setReadyType(int i) {
        this.readyType_ = i;
    }

    private void setRoomToken(String str) {
        if (str != null) {
            this.roomToken_ = str;
            return;
        }
        throw null;
    }

    private void setRoomTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.roomToken_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalPrepareGetReadyRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0004\u0003\0\0\0\u0001\t\u0002\u0208\u0004\u0004", new Object[]{"base_", "roomToken_", "readyType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalPrepareGetReadyRequest> existingParser = PARSER;
                if (existingParser != null) {
                    return existingParser;
                }
                synchronized (Smcgi$VocalPrepareGetReadyRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest current = this.base_;
        return current == null ? Smcgi$BaseRequest.getDefaultInstance() : current;
    }

    public int getReadyType() {
        return this.readyType_;
    }

    public String getRoomToken() {
        return this.roomToken_;
    }

    public ByteString getRoomTokenBytes() {
        return ByteString.copyFromUtf8(this.roomToken_);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public static Builder newBuilder(Smcgi$VocalPrepareGetReadyRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(
                prototype);
    }

    public static Smcgi$VocalPrepareGetReadyRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$VocalPrepareGetReadyRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareGetReadyRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareGetReadyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareGetReadyRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareGetReadyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString);
    }

    public static Smcgi$VocalPrepareGetReadyRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareGetReadyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareGetReadyRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareGetReadyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static Smcgi$VocalPrepareGetReadyRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (Smcgi$VocalPrepareGetReadyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareGetReadyRequest parseFrom(InputStream inputStream) throws IOException {
        return (Smcgi$VocalPrepareGetReadyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static Smcgi$VocalPrepareGetReadyRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Smcgi$VocalPrepareGetReadyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareGetReadyRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smcgi$VocalPrepareGetReadyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream);
    }

    public static Smcgi$VocalPrepareGetReadyRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return (Smcgi$VocalPrepareGetReadyRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream, extensionRegistryLite);
    }

    static {
        Smcgi$VocalPrepareGetReadyRequest instance = new Smcgi$VocalPrepareGetReadyRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalPrepareGetReadyRequest.class,
                instance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$VocalPrepareGetReadyRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$VocalPrepareGetReadyRequest.DEFAULT_INSTANCE);
        }
    }
}
