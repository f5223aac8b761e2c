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

public final class Smcgi$IncrSyncChangeCommand extends GeneratedMessageLite<Smcgi$IncrSyncChangeCommand, Smcgi$IncrSyncChangeCommand.IncrSyncChangeCommandBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$IncrSyncChangeCommand DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$IncrSyncChangeCommand> PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 2;
    public static final int UUID_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 4;
    private Smcgi$BaseCommand base_;
    private String source_;
    private long uuid_;
    private long version_;

    public static final class IncrSyncChangeCommandBuilder extends Builder<Smcgi$IncrSyncChangeCommand, IncrSyncChangeCommandBuilder> implements MessageLiteOrBuilder {
        private IncrSyncChangeCommandBuilder() {
            super(Smcgi$IncrSyncChangeCommand.DEFAULT_INSTANCE);
        }
    }

    private Smcgi$IncrSyncChangeCommand() {
        String empty = "";
        this.source_ = empty;
    }

    private void clearBase() {
        this.base_ = null;
    }

    public Smcgi$BaseCommand getBase() {
        Smcgi$BaseCommand base = this.base_;
        if (base == null) {
            base = Smcgi$BaseCommand.getDefaultInstance();
        }
        return base;
    }

    private void setBase(Smcgi$BaseCommand value) {
        if (value != null) {
            this.base_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeBase(Smcgi$BaseCommand value) {
        if (value == null) {
            throw new NullPointerException();
        }
        Smcgi$BaseCommand current = this.base_;
        if (current == null || current == Smcgi$BaseCommand.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseCommand.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSource(String value) {
        if (value != null) {
            this.source_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSourceBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.source_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearUuid() {
        this.uuid_ = 0;
    }

    public long getUuid() {
        return this.uuid_;
    }

    private void setUuid(long value) {
        this.uuid_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public long getVersion() {
        return this.version_;
    }

    private void setVersion(long value) {
        this.version_ = value;
    }

    public static Smcgi$IncrSyncChangeCommand parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Smcgi$IncrSyncChangeCommand parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistryLite);
    }

    public static Smcgi$IncrSyncChangeCommand parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$IncrSyncChangeCommand parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$IncrSyncChangeCommand parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Smcgi$IncrSyncChangeCommand parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Smcgi$IncrSyncChangeCommand parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$IncrSyncChangeCommand parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$IncrSyncChangeCommand parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$IncrSyncChangeCommand parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$IncrSyncChangeCommand parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$IncrSyncChangeCommand parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static IncrSyncChangeCommandBuilder newBuilder() {
        return (IncrSyncChangeCommandBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IncrSyncChangeCommandBuilder newBuilder(Smcgi$IncrSyncChangeCommand prototype) {
        return (IncrSyncChangeCommandBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        Smcgi$IncrSyncChangeCommand defaultInstance = new Smcgi$IncrSyncChangeCommand();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$IncrSyncChangeCommand.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$IncrSyncChangeCommand();
            case NEW_BUILDER:
                return new IncrSyncChangeCommandBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0003\u0004\u0003", new Object[]{"base_", "source_", "uuid_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$IncrSyncChangeCommand> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$IncrSyncChangeCommand.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static Smcgi$IncrSyncChangeCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$IncrSyncChangeCommand> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
