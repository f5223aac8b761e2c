package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Smcgi$IncrSyncResponse extends GeneratedMessageLite<Smcgi$IncrSyncResponse, Smcgi$IncrSyncResponse.IncrSyncResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$IncrSyncResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$IncrSyncResponse> PARSER = null;
    public static final int PACKET_FIELD_NUMBER = 5;
    public static final int REQ_DATA_AFTER_VERSION_FIELD_NUMBER = 2;
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int UUID_FIELD_NUMBER = 4;
    private Smcgi$BaseResponse base_;
    private Internal.ProtobufList<Smsync$IncrSyncPacket> packet_ = GeneratedMessageLite.emptyProtobufList();
    private long reqDataAfterVersion_;
    private String source_ = "";
    private long uuid_;

    public static final class IncrSyncResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$IncrSyncResponse, IncrSyncResponseBuilder> implements MessageLiteOrBuilder {
        private IncrSyncResponseBuilder() {
            super(Smcgi$IncrSyncResponse.DEFAULT_INSTANCE);
        }
    }

    private Smcgi$IncrSyncResponse() {
    }

    private void setSource(String value) {
        if (value != null) {
            this.source_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setUuid(long value) {
        this.uuid_ = value;
    }

    private void clearUuid() {
        this.uuid_ = 0;
    }

    public long getUuid() {
        return this.uuid_;
    }

    private void setBase(Smcgi$BaseResponse value) {
        if (value != null) {
            this.base_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearBase() {
        this.base_ = null;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        return this.base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : this.base_;
    }

    private void mergeBase(Smcgi$BaseResponse value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.base_ == null || this.base_ == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = (Smcgi$BaseResponse) Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    private void setReqDataAfterVersion(long value) {
        this.reqDataAfterVersion_ = value;
    }

    private void clearReqDataAfterVersion() {
        this.reqDataAfterVersion_ = 0;
    }

    public long getReqDataAfterVersion() {
        return this.reqDataAfterVersion_;
    }

    private void ensurePacketIsMutable() {
        if (!this.packet_.isModifiable()) {
            this.packet_ = GeneratedMessageLite.mutableCopy(this.packet_);
        }
    }

    public List<Smsync$IncrSyncPacket> getPacketList() {
        return this.packet_;
    }

    public List<? extends ProtoMessageOrBuilderL> getPacketOrBuilderList() {
        return this.packet_;
    }

    public int getPacketCount() {
        return this.packet_.size();
    }

    public Smsync$IncrSyncPacket getPacket(int index) {
        return (Smsync$IncrSyncPacket) this.packet_.get(index);
    }

    public ProtoMessageOrBuilderL getPacketOrBuilder(int index) {
        return (ProtoMessageOrBuilderL) this.packet_.get(index);
    }

    private void setPacket(int index, Smsync$IncrSyncPacket value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePacketIsMutable();
        this.packet_.set(index, value);
    }

    private void addPacket(Smsync$IncrSyncPacket value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePacketIsMutable();
        this.packet_.add(value);
    }

    private void addPacket(int index, Smsync$IncrSyncPacket value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePacketIsMutable();
        this.packet_.add(index, value);
    }

    private void addAllPacket(Iterable<? extends Smsync$IncrSyncPacket> values) {
        ensurePacketIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.packet_);
    }

    private void clearPacket() {
        this.packet_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePacket(int index) {
        ensurePacketIsMutable();
        this.packet_.remove(index);
    }

    public static Smcgi$IncrSyncResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$IncrSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$IncrSyncResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$IncrSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$IncrSyncResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$IncrSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$IncrSyncResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$IncrSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$IncrSyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$IncrSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$IncrSyncResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$IncrSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$IncrSyncResponse parseFrom(InputStream input) throws IOException {
        return (Smcgi$IncrSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$IncrSyncResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$IncrSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$IncrSyncResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$IncrSyncResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$IncrSyncResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$IncrSyncResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$IncrSyncResponse parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$IncrSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$IncrSyncResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$IncrSyncResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IncrSyncResponseBuilder newBuilder() {
        return (IncrSyncResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IncrSyncResponseBuilder newBuilder(Smcgi$IncrSyncResponse prototype) {
        return (IncrSyncResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$IncrSyncResponse();
            case NEW_BUILDER:
                return new IncrSyncResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\t\u0002\u0003\u0003\u0208\u0004\u0003\u0005\u001b", new Object[]{"base_", "reqDataAfterVersion_", "source_", "uuid_", "packet_", Smsync$IncrSyncPacket.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$IncrSyncResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$IncrSyncResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser instanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = instanceBasedParser;
                            parser = instanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Smcgi$IncrSyncResponse defaultInstance = new Smcgi$IncrSyncResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$IncrSyncResponse.class, defaultInstance);
    }

    public static Smcgi$IncrSyncResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$IncrSyncResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
