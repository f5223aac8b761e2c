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

public  final class Smcgi$SendRoomMessageRequest extends
        GeneratedMessageLite<
                Smcgi$SendRoomMessageRequest, Smcgi$SendRoomMessageRequest.Builder> implements
        MessageLiteOrBuilder {
    private Smcgi$SendRoomMessageRequest() {
        roomToken_ = "";
        fromNickname_ = "";
    }
    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseRequest base_;
    /**
     * <code>.BaseRequest base = 1;</code>
     */
    public boolean hasBase() {
        return base_ != null;
    }
    /**
     * <code>.BaseRequest base = 1;</code>
     */
    public  com.caldevio.sdk.proto.Smcgi$BaseRequest getBase() {
        return base_ == null ? com.caldevio.sdk.proto.Smcgi$BaseRequest.getDefaultInstance() : base_;
    }
    /**
     * <code>.BaseRequest base = 1;</code>
     */
    private void setBase(com.caldevio.sdk.proto.Smcgi$BaseRequest value) {
        value.getClass();
        base_ = value;

    }
    /**
     * <code>.BaseRequest base = 1;</code>
     */
    private void clearBase() {  base_ = null;

    }
    /**
     * <code>.BaseRequest base = 1;</code>
     */
    private void mergeBase(com.caldevio.sdk.proto.Smcgi$BaseRequest value) {
        value.getClass();
        if (base_ != null &&
                base_ != com.caldevio.sdk.proto.Smcgi$BaseRequest.getDefaultInstance()) {
            base_ =
                    com.caldevio.sdk.proto.Smcgi$BaseRequest.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }

    }

    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    private String roomToken_;
    /**
     * <code>string room_token = 2;</code>
     */
    public String getRoomToken() {
        return roomToken_;
    }
    /**
     * <code>string room_token = 2;</code>
     */
    public ByteString
    getRoomTokenBytes() {
        return ByteString.copyFromUtf8(roomToken_);
    }
    /**
     * <code>string room_token = 2;</code>
     */
    private void setRoomToken(
            String value) {
        value.getClass();

        roomToken_ = value;
    }
    /**
     * <code>string room_token = 2;</code>
     */
    private void clearRoomToken() {

        roomToken_ = getDefaultInstance().getRoomToken();
    }
    /**
     * <code>string room_token = 2;</code>
     */
    private void setRoomTokenBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        roomToken_ = value.toStringUtf8();
    }

    public static final int TO_UID_FIELD_NUMBER = 3;
    private long toUid_;
    /**
     * <code>uint64 to_uid = 3;</code>
     */
    public long getToUid() {
        return toUid_;
    }
    /**
     * <code>uint64 to_uid = 3;</code>
     */
    private void setToUid(long value) {

        toUid_ = value;
    }
    /**
     * <code>uint64 to_uid = 3;</code>
     */
    private void clearToUid() {

        toUid_ = 0L;
    }

    public static final int MSG_FIELD_NUMBER = 4;
    private com.caldevio.sdk.proto.Smmessage$Message msg_;
    /**
     * <code>.Message msg = 4;</code>
     */
    public boolean hasMsg() {
        return msg_ != null;
    }
    /**
     * <code>.Message msg = 4;</code>
     */
    public com.caldevio.sdk.proto.Smmessage$Message getMsg() {
        return msg_ == null ? com.caldevio.sdk.proto.Smmessage$Message.getDefaultInstance() : msg_;
    }
    /**
     * <code>.Message msg = 4;</code>
     */
    private void setMsg(com.caldevio.sdk.proto.Smmessage$Message value) {
        value.getClass();
        msg_ = value;

    }
    /**
     * <code>.Message msg = 4;</code>
     */
    private void clearMsg() {  msg_ = null;

    }
    /**
     * <code>.Message msg = 4;</code>
     */
    private void mergeMsg(com.caldevio.sdk.proto.Smmessage$Message value) {
        value.getClass();
        if (msg_ != null &&
                msg_ != com.caldevio.sdk.proto.Smmessage$Message.getDefaultInstance()) {
            msg_ =
                    com.caldevio.sdk.proto.Smmessage$Message.newBuilder(msg_).mergeFrom(value).buildPartial();
        } else {
            msg_ = value;
        }

    }

    public static final int FROM_NICKNAME_FIELD_NUMBER = 5;
    private String fromNickname_;
    /**
     * <code>string from_nickname = 5;</code>
     */
    public String getFromNickname() {
        return fromNickname_;
    }
    /**
     * <code>string from_nickname = 5;</code>
     */
    public ByteString
    getFromNicknameBytes() {
        return ByteString.copyFromUtf8(fromNickname_);
    }
    /**
     * <code>string from_nickname = 5;</code>
     */
    private void setFromNickname(
            String value) {
        value.getClass();

        fromNickname_ = value;
    }
    /**
     * <code>string from_nickname = 5;</code>
     */
    private void clearFromNickname() {

        fromNickname_ = getDefaultInstance().getFromNickname();
    }
    /**
     * <code>string from_nickname = 5;</code>
     */
    private void setFromNicknameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        fromNickname_ = value.toStringUtf8();
    }

    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest parseFrom(CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SendRoomMessageRequest}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.BaseRequest base = 1;</code>
         */
        public Builder setBase(com.caldevio.sdk.proto.Smcgi$BaseRequest value) {
            copyOnWrite();
            instance.setBase(value);
            return this;
        }

        /**
         * <code>string room_token = 2;</code>
         */
        public Builder setRoomToken(
                String value) {
            copyOnWrite();
            instance.setRoomToken(value);
            return this;
        }

        /**
         * <code>uint64 to_uid = 3;</code>
         */
        public Builder setToUid(long value) {
            copyOnWrite();
            instance.setToUid(value);
            return this;
        }

        /**
         * <code>.Message msg = 4;</code>
         */
        public Builder setMsg(com.caldevio.sdk.proto.Smmessage$Message value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }


        /**
         * <code>string from_nickname = 5;</code>
         */
        public Builder setFromNickname(
                String value) {
            copyOnWrite();
            instance.setFromNickname(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "base_",
                        "roomToken_",
                        "toUid_",
                        "msg_",
                        "fromNickname_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\u0208" +
                                "\u0003\u0003\u0004\t\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest>(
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


    private static final com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest DEFAULT_INSTANCE;
    static {
        Smcgi$SendRoomMessageRequest defaultInstance = new Smcgi$SendRoomMessageRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Smcgi$SendRoomMessageRequest.class, defaultInstance);
    }

    public static com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest> PARSER;

    public static com.google.protobuf.Parser<com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
