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

public final class Smcgi$UserRoomRoleChangeResponse extends
        GeneratedMessageLite<
                Smcgi$UserRoomRoleChangeResponse,
                Smcgi$UserRoomRoleChangeResponse.UserRoomRoleChangeResponseBuilder> implements
        MessageLiteOrBuilder {
    private Smcgi$UserRoomRoleChangeResponse() {
    }

    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseResponse base_;

    public boolean hasBase() {
        return base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        return base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : base_;
    }

    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        base_ = value;
    }

    @SuppressWarnings("unused")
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

    private void clearBase() {
        base_ = null;
    }

    public static Smcgi$UserRoomRoleChangeResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$UserRoomRoleChangeResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$UserRoomRoleChangeResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$UserRoomRoleChangeResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$UserRoomRoleChangeResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$UserRoomRoleChangeResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$UserRoomRoleChangeResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Smcgi$UserRoomRoleChangeResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$UserRoomRoleChangeResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$UserRoomRoleChangeResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$UserRoomRoleChangeResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$UserRoomRoleChangeResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static UserRoomRoleChangeResponseBuilder newBuilder() {
        return (UserRoomRoleChangeResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserRoomRoleChangeResponseBuilder newBuilder(Smcgi$UserRoomRoleChangeResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class UserRoomRoleChangeResponseBuilder extends
            GeneratedMessageLite.Builder<
                    Smcgi$UserRoomRoleChangeResponse, UserRoomRoleChangeResponseBuilder>
            implements
            MessageLiteOrBuilder {

        private UserRoomRoleChangeResponseBuilder() {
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
                return new Smcgi$UserRoomRoleChangeResponse();
            }
            case NEW_BUILDER: {
                return new UserRoomRoleChangeResponseBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "base_",
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Smcgi$UserRoomRoleChangeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$UserRoomRoleChangeResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Smcgi$UserRoomRoleChangeResponse>(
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


    private static final Smcgi$UserRoomRoleChangeResponse DEFAULT_INSTANCE;

    static {
        Smcgi$UserRoomRoleChangeResponse defaultInstance = new Smcgi$UserRoomRoleChangeResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Smcgi$UserRoomRoleChangeResponse.class, defaultInstance);
    }

    public static Smcgi$UserRoomRoleChangeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Smcgi$UserRoomRoleChangeResponse> PARSER;

}
