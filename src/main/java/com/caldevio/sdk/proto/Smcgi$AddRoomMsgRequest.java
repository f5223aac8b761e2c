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

public final class Smcgi$AddRoomMsgRequest extends
        GeneratedMessageLite<Smcgi$AddRoomMsgRequest, Smcgi$AddRoomMsgRequest.Builder> implements
        MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 4;
    public static final int EXTRA_FIELD_NUMBER = 5;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    private static final Smcgi$AddRoomMsgRequest DEFAULT_INSTANCE = new Smcgi$AddRoomMsgRequest();
    private static volatile Parser<Smcgi$AddRoomMsgRequest> PARSER = null;
    private Smcgi$BaseRequest base_;
    private ByteString data_ = ByteString.EMPTY;
    private String extra_ = "";
    private long roomId_;
    private String type_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$AddRoomMsgRequest.class, DEFAULT_INSTANCE);
    }

    private Smcgi$AddRoomMsgRequest() {
    }

    public static Smcgi$AddRoomMsgRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$AddRoomMsgRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$AddRoomMsgRequest request) {
        return DEFAULT_INSTANCE.createBuilder(request);
    }

    // Entry point the protobuf lite runtime calls for instances, builders, schema and parser.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\u0003\u0003\u0208\u0004\n\u0005\u0208", new Object[]{"base_", "roomId_", "type_", "data_", "extra_"});
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$AddRoomMsgRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<Smcgi$AddRoomMsgRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$AddRoomMsgRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        return smcgi$BaseRequest == null ? Smcgi$BaseRequest.getDefaultInstance() : smcgi$BaseRequest;
    }

    private void setBase(Smcgi$BaseRequest smcgi$BaseRequest) {
        if (smcgi$BaseRequest != null) {
            this.base_ = smcgi$BaseRequest;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeBase(Smcgi$BaseRequest smcgi$BaseRequest) {
        if (smcgi$BaseRequest != null) {
            Smcgi$BaseRequest smcgi$BaseRequest2 = this.base_;
            if (smcgi$BaseRequest2 == null || smcgi$BaseRequest2 == Smcgi$BaseRequest.getDefaultInstance()) {
                this.base_ = smcgi$BaseRequest;
            } else {
                this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(smcgi$BaseRequest).buildPartial();
            }
        } else {
            throw new NullPointerException();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long j) {
        this.roomId_ = j;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void setType(String str) {
        if (str != null) {
            this.type_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setTypeBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.type_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    public ByteString getData() {
        return this.data_;
    }

    private void setData(ByteString byteString) {
        if (byteString != null) {
            this.data_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    public String getExtra() {
        return this.extra_;
    }

    public ByteString getExtraBytes() {
        return ByteString.copyFromUtf8(this.extra_);
    }

    private void setExtra(String str) {
        if (str != null) {
            this.extra_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setExtraBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.extra_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearExtra() {
        this.extra_ = getDefaultInstance().getExtra();
    }

    public static Smcgi$AddRoomMsgRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Smcgi$AddRoomMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$AddRoomMsgRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$AddRoomMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$AddRoomMsgRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smcgi$AddRoomMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$AddRoomMsgRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$AddRoomMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$AddRoomMsgRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Smcgi$AddRoomMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Smcgi$AddRoomMsgRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$AddRoomMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Smcgi$AddRoomMsgRequest parseFrom(InputStream inputStream) throws IOException {
        return (Smcgi$AddRoomMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$AddRoomMsgRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$AddRoomMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$AddRoomMsgRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smcgi$AddRoomMsgRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$AddRoomMsgRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$AddRoomMsgRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$AddRoomMsgRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smcgi$AddRoomMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$AddRoomMsgRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$AddRoomMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Smcgi$AddRoomMsgRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$AddRoomMsgRequest.DEFAULT_INSTANCE);
        }
    }
}
