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

public final class Smcgi$KTVChangeSeatResponse extends
        GeneratedMessageLite<Smcgi$KTVChangeSeatResponse, Smcgi$KTVChangeSeatResponse.Builder> implements
        MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseResponse base_;
    private Smcgi$KTVChangeSeatResponse() {
    }
    /**
     * @return Whether the base field is set.
     */
    public boolean hasBase() {
        return base_ != null;
    }
    /**
     * @return The base.
     */
    public Smcgi$BaseResponse getBase() {
        return base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : base_;
    }
    /**
     * @param value The base to set.
     */
    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        base_ = value;
    }
    /**
     * @param value The base to merge.
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeBase(Smcgi$BaseResponse value) {
        value.getClass();
        if (base_ != null && base_ != Smcgi$BaseResponse.getDefaultInstance()) {
            base_ = Smcgi$BaseResponse.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }
    }
    private void clearBase() {
        base_ = null;
    }

    public static Smcgi$KTVChangeSeatResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVChangeSeatResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVChangeSeatResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVChangeSeatResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVChangeSeatResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVChangeSeatResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVChangeSeatResponse parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVChangeSeatResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$KTVChangeSeatResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVChangeSeatResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$KTVChangeSeatResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVChangeSeatResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Smcgi$KTVChangeSeatResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Smcgi$KTVChangeSeatResponse, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Smcgi$KTVChangeSeatResponse();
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
                Parser<Smcgi$KTVChangeSeatResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVChangeSeatResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Smcgi$KTVChangeSeatResponse>(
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


    private static final Smcgi$KTVChangeSeatResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Smcgi$KTVChangeSeatResponse();
        registerDefaultInstance(Smcgi$KTVChangeSeatResponse.class, DEFAULT_INSTANCE);
    }

    public static Smcgi$KTVChangeSeatResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Smcgi$KTVChangeSeatResponse> PARSER;

    public static Parser<Smcgi$KTVChangeSeatResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
