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

public final class Smmessage$MatchResults extends GeneratedMessageLite<Smmessage$MatchResults, Smmessage$MatchResults.MatchResultsBuilder>
    implements MessageLiteOrBuilder {
    public static final int MONEY_FIELD_NUMBER = 2;
    private static final Smmessage$MatchResults DEFAULT_INSTANCE;
    private static volatile Parser<Smmessage$MatchResults> PARSER;
    public static final int TOTAL_USERS_FIELD_NUMBER = 1;
    private String money_ = "";
    private long totalUsers_;

    public static final class MatchResultsBuilder extends GeneratedMessageLite.Builder<Smmessage$MatchResults, MatchResultsBuilder>
        implements MessageLiteOrBuilder {
        private MatchResultsBuilder() {
            super(Smmessage$MatchResults.DEFAULT_INSTANCE);
        }
    }

    static {
        Smmessage$MatchResults defaultInstance = new Smmessage$MatchResults();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smmessage$MatchResults.class, defaultInstance);
    }

    private Smmessage$MatchResults() {
    }

    private void setTotalUsers(long value) {
        this.totalUsers_ = value;
    }

    private void clearTotalUsers() {
        this.totalUsers_ = 0;
    }

    public String getMoney() {
        return this.money_;
    }

    public ByteString getMoneyBytes() {
        return ByteString.copyFromUtf8(this.money_);
    }

    private void setMoney(String value) {
        value.getClass();
        this.money_ = value;
    }

    private void clearMoney() {
        this.money_ = getDefaultInstance().getMoney();
    }

    private void setMoneyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.money_ = value.toStringUtf8();
    }

    public long getTotalUsers() {
        return this.totalUsers_;
    }

    public static Smmessage$MatchResults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MatchResultsBuilder newBuilder() {
        return (MatchResultsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MatchResultsBuilder newBuilder(Smmessage$MatchResults prototype) {
        return (MatchResultsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smmessage$MatchResults parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$MatchResults parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$MatchResults parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$MatchResults parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$MatchResults parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$MatchResults parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$MatchResults parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$MatchResults parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smmessage$MatchResults parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$MatchResults parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smmessage$MatchResults parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$MatchResults parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Smmessage$MatchResults> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smmessage$MatchResults();
            case NEW_BUILDER:
                return new MatchResultsBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002Ȉ", new Object[]{"totalUsers_", "money_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<Smmessage$MatchResults> localPARSER = PARSER;
                if (localPARSER == null) {
                    synchronized (Smmessage$MatchResults.class) {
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
