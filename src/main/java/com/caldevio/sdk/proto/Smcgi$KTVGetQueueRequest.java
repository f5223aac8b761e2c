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

public  final class Smcgi$KTVGetQueueRequest extends
        GeneratedMessageLite<Smcgi$KTVGetQueueRequest,
            Smcgi$KTVGetQueueRequest.Builder> implements
        MessageLiteOrBuilder {
    private Smcgi$KTVGetQueueRequest() {
        ktvToken_ = "";
    }
    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseRequest base_;
    /**
     * <pre>
     * 通用请求数据
     * </pre>
     */
    public boolean hasBase() {
        return base_ != null;
    }
    /**
     * <pre>
     * 通用请求数据
     * </pre>
     */
    public Smcgi$BaseRequest getBase() {
        return base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : base_;
    }
    /**
     * <pre>
     * 通用请求数据
     * </pre>
     */
    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        base_ = value;

    }
    /**
     * <pre>
     * 通用请求数据
     * </pre>
     */
    private void clearBase() {
        base_ = null;

    }
    /**
     * <pre>
     * 通用请求数据
     * </pre>
     */
    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        if (base_ != null &&
            base_ != Smcgi$BaseRequest.getDefaultInstance()) {
            base_ =
                    Smcgi$BaseRequest.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }

    }

    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    private String ktvToken_;
    /**
     * <pre>
     * ktv唯一标识
     * </pre>
     *
     * <code>string ktvToken = 2;</code>
     */
    public String getKtvToken() {
        return ktvToken_;
    }
    /**
     * <pre>
     * ktv唯一标识
     * </pre>
     *
     * <code>string ktvToken = 2;</code>
     */
    public com.google.protobuf.ByteString
    getKtvTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ktvToken_);
    }
    /**
     * <pre>
     * ktv唯一标识
     * </pre>
     *
     * <code>string ktvToken = 2;</code>
     */
    private void setKtvToken(
            String value) {
        value.getClass();
        ktvToken_ = value;

    }
    /**
     * <pre>
     * ktv唯一标识
     * </pre>
     *
     * <code>string ktvToken = 2;</code>
     */
    private void clearKtvToken() {

        ktvToken_ = getDefaultInstance().getKtvToken();
    }
    /**
     * <pre>
     * ktv唯一标识
     * </pre>
     *
     * <code>string ktvToken = 2;</code>
     */
    private void setKtvTokenBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ktvToken_ = value.toStringUtf8();

    }

    public static Smcgi$KTVGetQueueRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVGetQueueRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVGetQueueRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVGetQueueRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVGetQueueRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVGetQueueRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVGetQueueRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVGetQueueRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$KTVGetQueueRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVGetQueueRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$KTVGetQueueRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVGetQueueRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Smcgi$KTVGetQueueRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Smcgi$KTVGetQueueRequest, Builder> implements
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
                return new Smcgi$KTVGetQueueRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "base_",
                        "ktvToken_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Smcgi$KTVGetQueueRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVGetQueueRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Smcgi$KTVGetQueueRequest>(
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


    private static final Smcgi$KTVGetQueueRequest DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new Smcgi$KTVGetQueueRequest();
        GeneratedMessageLite.registerDefaultInstance(
                Smcgi$KTVGetQueueRequest.class, DEFAULT_INSTANCE);
    }

    public static Smcgi$KTVGetQueueRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Smcgi$KTVGetQueueRequest> PARSER;

}
