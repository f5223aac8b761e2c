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

public  final class Smcgi$VocalGameCompeteRequest extends
        GeneratedMessageLite<Smcgi$VocalGameCompeteRequest,
                Smcgi$VocalGameCompeteRequest.RequestBuilder> implements
        MessageLiteOrBuilder {
    private Smcgi$VocalGameCompeteRequest() {
        roomToken_ = "";
    }
    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseRequest base_;

    public boolean hasBase() {
        return base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        return base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : base_;
    }

    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        base_ = value;

    }

    @SuppressWarnings("ReferenceEquality")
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

    private void clearBase() {  base_ = null;

    }

    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    private String roomToken_;

    public String getRoomToken() {
        return roomToken_;
    }

    public ByteString
    getRoomTokenBytes() {
        return ByteString.copyFromUtf8(roomToken_);
    }

    private void setRoomToken(
            String value) {
        value.getClass();

        roomToken_ = value;
    }

    private void clearRoomToken() {

        roomToken_ = getDefaultInstance().getRoomToken();
    }

    private void setRoomTokenBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        roomToken_ = value.toStringUtf8();

    }

    public static final int VOCAL_ID_FIELD_NUMBER = 3;
    private long vocalId_;

    public long getVocalId() {
        return vocalId_;
    }

    private void setVocalId(long value) {

        vocalId_ = value;
    }

    private void clearVocalId() {

        vocalId_ = 0L;
    }

    public static final int IS_ROBOT_FIELD_NUMBER = 4;
    private boolean isRobot_;

    public boolean getIsRobot() {
        return isRobot_;
    }

    private void setIsRobot(boolean value) {

        isRobot_ = value;
    }

    private void clearIsRobot() {

        isRobot_ = false;
    }

    public static Smcgi$VocalGameCompeteRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$VocalGameCompeteRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$VocalGameCompeteRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$VocalGameCompeteRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$VocalGameCompeteRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$VocalGameCompeteRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$VocalGameCompeteRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$VocalGameCompeteRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$VocalGameCompeteRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$VocalGameCompeteRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$VocalGameCompeteRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$VocalGameCompeteRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static RequestBuilder newBuilder(Smcgi$VocalGameCompeteRequest prototype) {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class RequestBuilder extends
            GeneratedMessageLite.Builder<
                    Smcgi$VocalGameCompeteRequest, RequestBuilder> implements
            MessageLiteOrBuilder {
        private RequestBuilder() {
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
                return new Smcgi$VocalGameCompeteRequest();
            }
            case NEW_BUILDER: {
                return new RequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "base_",
                        "roomToken_",
                        "vocalId_",
                        "isRobot_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002" +
                                "\u0208\u0003\u0003\u0004\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Smcgi$VocalGameCompeteRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalGameCompeteRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Smcgi$VocalGameCompeteRequest>(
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


    private static final Smcgi$VocalGameCompeteRequest DEFAULT_INSTANCE;
    static {
        Smcgi$VocalGameCompeteRequest defaultInstance = new Smcgi$VocalGameCompeteRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Smcgi$VocalGameCompeteRequest.class, defaultInstance);
    }

    public static Smcgi$VocalGameCompeteRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Smcgi$VocalGameCompeteRequest> PARSER;

    public static Parser<Smcgi$VocalGameCompeteRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
