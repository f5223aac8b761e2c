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

/**
 * Protobuf type {@code ClearChorusResponse}
 */
public final class Smcgi$ClearChorusResponse extends
        GeneratedMessageLite<
                Smcgi$ClearChorusResponse, Smcgi$ClearChorusResponse.Builder> implements
        MessageLiteOrBuilder {
    private Smcgi$ClearChorusResponse() {
    }
    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseResponse base_;
    /**
     * <code>BaseResponse base = 1;</code>
     */
    public boolean hasBase() {
        return base_ != null;
    }
    /**
     * <code>BaseResponse base = 1;</code>
     */
    public Smcgi$BaseResponse getBase() {
        return base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : base_;
    }
    /**
     * <code>BaseResponse base = 1;</code>
     */
    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        base_ = value;
    }
    /**
     * <code>BaseResponse base = 1;</code>
     */
    private void mergeBase(Smcgi$BaseResponse value) {
        value.getClass();
        if (base_ != null &&
                base_ != Smcgi$BaseResponse.getDefaultInstance()) {
            base_ =
                    Smcgi$BaseResponse.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }
    }
    /**
     * <code>BaseResponse base = 1;</code>
     */
    private void clearBase() {  base_ = null;}

    public static Smcgi$ClearChorusResponse parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Parser<Smcgi$ClearChorusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Smcgi$ClearChorusResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "base_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Smcgi$ClearChorusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$ClearChorusResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Smcgi$ClearChorusResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Smcgi$ClearChorusResponse DEFAULT_INSTANCE;
    static {
        Smcgi$ClearChorusResponse defaultInstance = new Smcgi$ClearChorusResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Smcgi$ClearChorusResponse.class, defaultInstance);
    }

    public static Smcgi$ClearChorusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Smcgi$ClearChorusResponse> PARSER;

    /**
     * Protobuf type {@code ClearChorusResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Smcgi$ClearChorusResponse, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }


    public static Smcgi$ClearChorusResponse parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$ClearChorusResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$ClearChorusResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$ClearChorusResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$ClearChorusResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$ClearChorusResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$ClearChorusResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$ClearChorusResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$ClearChorusResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$ClearChorusResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$ClearChorusResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Smcgi$ClearChorusResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

}
