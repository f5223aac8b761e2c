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

/**
 * <pre>
 * 换座
 * </pre>
 */
public final class Smcgi$KTVChangeSeatRequest extends
        GeneratedMessageLite<Smcgi$KTVChangeSeatRequest, Smcgi$KTVChangeSeatRequest.Builder> implements
        MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseRequest base_;
    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    private String ktvToken_ = "";
    public static final int FROM_SEAT_ID_FIELD_NUMBER = 3;
    private int fromSeatId_;
    public static final int TO_SEAT_ID_FIELD_NUMBER = 4;
    private int toSeatId_;
    private Smcgi$KTVChangeSeatRequest() {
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
    public Smcgi$BaseRequest getBase() {
        return base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : base_;
    }
    /**
     * @param value The base to set.
     */
    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        base_ = value;
    }
    /**
     * @param value The base to merge.
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        if (base_ != null && base_ != Smcgi$BaseRequest.getDefaultInstance()) {
            base_ = Smcgi$BaseRequest.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }
    }
    private void clearBase() {
        base_ = null;
    }

    /**
     * <pre>
     * KTV的token
     * </pre>
     *
     * @return The ktvToken.
     */
    public String getKtvToken() {
        return ktvToken_;
    }
    /**
     * <pre>
     * KTV的token
     * </pre>
     *
     * @return The bytes for ktvToken.
     */
    public ByteString getKtvTokenBytes() {
        return ByteString.copyFromUtf8(ktvToken_);
    }
    /**
     * <pre>
     * KTV的token
     * </pre>
     *
     * @param value The ktvToken to set.
     */
    private void setKtvToken(
            String value) {
        value.getClass();
        ktvToken_ = value;
    }
    /**
     * <pre>
     * KTV的token
     * </pre>
     */
    private void clearKtvToken() {

        ktvToken_ = getDefaultInstance().getKtvToken();
    }
    /**
     * <pre>
     * KTV的token
     * </pre>
     *
     * @param value The bytes for ktvToken to set.
     */
    private void setKtvTokenBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ktvToken_ = value.toStringUtf8();

    }

    /**
     * <pre>
     * 初始座位
     * </pre>
     *
     * @return The fromSeatId.
     */
    public int getFromSeatId() {
        return fromSeatId_;
    }
    /**
     * <pre>
     * 初始座位
     * </pre>
     *
     * @param value The fromSeatId to set.
     */
    private void setFromSeatId(int value) {

        fromSeatId_ = value;
    }
    /**
     * <pre>
     * 初始座位
     * </pre>
     */
    private void clearFromSeatId() {

        fromSeatId_ = 0;
    }

    /**
     * <pre>
     * 目标座位
     * </pre>
     *
     * @return The toSeatId.
     */
    public int getToSeatId() {
        return toSeatId_;
    }
    /**
     * <pre>
     * 目标座位
     * </pre>
     *
     * @param value The toSeatId to set.
     */
    private void setToSeatId(int value) {

        toSeatId_ = value;
    }
    /**
     * <pre>
     * 目标座位
     * </pre>
     */
    private void clearToSeatId() {

        toSeatId_ = 0;
    }

    public static Smcgi$KTVChangeSeatRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVChangeSeatRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVChangeSeatRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVChangeSeatRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVChangeSeatRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVChangeSeatRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVChangeSeatRequest parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVChangeSeatRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$KTVChangeSeatRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVChangeSeatRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$KTVChangeSeatRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVChangeSeatRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Smcgi$KTVChangeSeatRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 换座
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Smcgi$KTVChangeSeatRequest, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @param value The base to set.
         */
        public Builder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            instance.setBase(value);
            return this;
        }

        /**
         * <pre>
         * KTV的token
         * </pre>
         *
         * @param value The ktvToken to set.
         */
        public Builder setKtvToken(
                String value) {
            copyOnWrite();
            instance.setKtvToken(value);
            return this;
        }

        /**
         * <pre>
         * 初始座位
         * </pre>
         *
         * @param value The fromSeatId to set.
         */
        public Builder setFromSeatId(int value) {
            copyOnWrite();
            instance.setFromSeatId(value);
            return this;
        }

        /**
         * <pre>
         * 目标座位
         * </pre>
         *
         * @param value The toSeatId to set.
         */
        public Builder setToSeatId(int value) {
            copyOnWrite();
            instance.setToSeatId(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Smcgi$KTVChangeSeatRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "base_",
                        "ktvToken_",
                        "fromSeatId_",
                        "toSeatId_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0208" +
                                "\u0003\u000b\u0004\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Smcgi$KTVChangeSeatRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVChangeSeatRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Smcgi$KTVChangeSeatRequest>(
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


    private static final Smcgi$KTVChangeSeatRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Smcgi$KTVChangeSeatRequest();
        registerDefaultInstance(Smcgi$KTVChangeSeatRequest.class, DEFAULT_INSTANCE);
    }

    public static Smcgi$KTVChangeSeatRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Smcgi$KTVChangeSeatRequest> PARSER;

    public static Parser<Smcgi$KTVChangeSeatRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
