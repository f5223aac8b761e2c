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

public final class Smmessage$MatchStart extends GeneratedMessageLite<Smmessage$MatchStart, Smmessage$MatchStart.MatchStartBuilder>
    implements MessageLiteOrBuilder {
    private static final Smmessage$MatchStart DEFAULT_INSTANCE;
    private static volatile Parser<Smmessage$MatchStart> PARSER;

    public static final class MatchStartBuilder extends GeneratedMessageLite.Builder<Smmessage$MatchStart, MatchStartBuilder>
        implements MessageLiteOrBuilder {
        private MatchStartBuilder() {
            super(Smmessage$MatchStart.DEFAULT_INSTANCE);
        }
    }

    static {
        Smmessage$MatchStart defaultInstance = new Smmessage$MatchStart();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smmessage$MatchStart.class, defaultInstance);
    }

    private Smmessage$MatchStart() {
    }

    public static Smmessage$MatchStart getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MatchStartBuilder newBuilder() {
        return (MatchStartBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MatchStartBuilder newBuilder(Smmessage$MatchStart prototype) {
        return (MatchStartBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smmessage$MatchStart parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$MatchStart parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$MatchStart parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$MatchStart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$MatchStart parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$MatchStart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$MatchStart parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$MatchStart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smmessage$MatchStart parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$MatchStart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smmessage$MatchStart parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$MatchStart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Smmessage$MatchStart> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smmessage$MatchStart();
            case NEW_BUILDER:
                return new MatchStartBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<Smmessage$MatchStart> localPARSER = PARSER;
                if (localPARSER == null) {
                    synchronized (Smmessage$MatchStart.class) {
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
