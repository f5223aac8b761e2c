package com.caldevio.sdk.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Smcgi$VocalGameJoinRoomRequest extends
        com.google.protobuf.GeneratedMessageLite<
                Smcgi$VocalGameJoinRoomRequest, Smcgi$VocalGameJoinRoomRequest.VocalGameJoinRoomRequestBuilder> implements
        MessageLiteOrBuilder {
    private Smcgi$VocalGameJoinRoomRequest() {
        userName_ = "";
        appOs_ = "";
        appVersion_ = "";
        appName_ = "";
    }

    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseRequest base_;

    public boolean hasBase() {
        return base_ != null;
    }

    public com.caldevio.sdk.proto.Smcgi$BaseRequest getBase() {
        return base_ == null ? com.caldevio.sdk.proto.Smcgi$BaseRequest.getDefaultInstance() : base_;
    }

    private void setBase(com.caldevio.sdk.proto.Smcgi$BaseRequest value) {
        value.getClass();
        base_ = value;

    }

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

    private void clearBase() {
        base_ = null;
    }

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private long roomId_ = 0L;

    public long getRoomId() {
        return roomId_;
    }

    private void setRoomId(long value) {

        roomId_ = value;
    }

    private void clearRoomId() {

        roomId_ = 0L;
    }

    public static final int USER_NAME_FIELD_NUMBER = 3;
    private String userName_;

    public String getUserName() {
        return userName_;
    }

    public com.google.protobuf.ByteString
    getUserNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userName_);
    }

    private void setUserName(
            String value) {
        value.getClass();

        userName_ = value;
    }

    private void clearUserName() {

        userName_ = getDefaultInstance().getUserName();
    }

    private void setUserNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userName_ = value.toStringUtf8();

    }

    public static final int APP_OS_FIELD_NUMBER = 4;
    private String appOs_;

    public String getAppOs() {
        return appOs_;
    }

    public com.google.protobuf.ByteString
    getAppOsBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(appOs_);
    }

    private void setAppOs(
            String value) {
        value.getClass();

        appOs_ = value;
    }

    private void clearAppOs() {

        appOs_ = getDefaultInstance().getAppOs();
    }

    private void setAppOsBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        appOs_ = value.toStringUtf8();

    }

    public static final int APP_VERSION_FIELD_NUMBER = 5;
    private String appVersion_;

    public String getAppVersion() {
        return appVersion_;
    }

    public com.google.protobuf.ByteString
    getAppVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
    }

    private void setAppVersion(
            String value) {
        value.getClass();

        appVersion_ = value;
    }

    private void clearAppVersion() {

        appVersion_ = getDefaultInstance().getAppVersion();
    }

    private void setAppVersionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        appVersion_ = value.toStringUtf8();

    }

    public static final int APP_NAME_FIELD_NUMBER = 6;
    private String appName_;

    public String getAppName() {
        return appName_;
    }

    public com.google.protobuf.ByteString
    getAppNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(appName_);
    }

    private void setAppName(
            String value) {
        value.getClass();

        appName_ = value;
    }

    private void clearAppName() {

        appName_ = getDefaultInstance().getAppName();
    }

    private void setAppNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        appName_ = value.toStringUtf8();

    }

    public static final int IS_ROBOT_FIELD_NUMBER = 7;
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

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VocalGameJoinRoomRequestBuilder newBuilder() {
        return (VocalGameJoinRoomRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VocalGameJoinRoomRequestBuilder newBuilder(Smcgi$VocalGameJoinRoomRequest prototype) {
        return (VocalGameJoinRoomRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.caldevio.sdk.proto.Smcgi$VocalGameJoinRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Smcgi$VocalGameJoinRoomRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Smcgi$VocalGameJoinRoomRequest();
        GeneratedMessageLite.registerDefaultInstance(
                Smcgi$VocalGameJoinRoomRequest.class, DEFAULT_INSTANCE);
    }

    public static com.google.protobuf.Parser<Smcgi$VocalGameJoinRoomRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class VocalGameJoinRoomRequestBuilder extends
            GeneratedMessageLite.Builder<
                    Smcgi$VocalGameJoinRoomRequest, VocalGameJoinRoomRequestBuilder> implements
            MessageLiteOrBuilder {
        private VocalGameJoinRoomRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }


        public VocalGameJoinRoomRequestBuilder setBase(com.caldevio.sdk.proto.Smcgi$BaseRequest value) {
            copyOnWrite();
            instance.setBase(value);
            return this;
        }

        public VocalGameJoinRoomRequestBuilder mergeBase(com.caldevio.sdk.proto.Smcgi$BaseRequest value) {
            copyOnWrite();
            instance.mergeBase(value);
            return this;
        }

        public VocalGameJoinRoomRequestBuilder clearBase() {
            copyOnWrite();
            instance.clearBase();
            return this;
        }


        public VocalGameJoinRoomRequestBuilder setRoomId(long value) {
            copyOnWrite();
            instance.setRoomId(value);
            return this;
        }

        public VocalGameJoinRoomRequestBuilder clearRoomId() {
            copyOnWrite();
            instance.clearRoomId();
            return this;
        }


        public VocalGameJoinRoomRequestBuilder setUserName(
                String value) {
            copyOnWrite();
            instance.setUserName(value);
            return this;
        }

        public VocalGameJoinRoomRequestBuilder clearUserName() {
            copyOnWrite();
            instance.clearUserName();
            return this;
        }

        public VocalGameJoinRoomRequestBuilder setUserNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserNameBytes(value);
            return this;
        }


        public VocalGameJoinRoomRequestBuilder setAppOs(
                String value) {
            copyOnWrite();
            instance.setAppOs(value);
            return this;
        }

        public VocalGameJoinRoomRequestBuilder clearAppOs() {
            copyOnWrite();
            instance.clearAppOs();
            return this;
        }

        public VocalGameJoinRoomRequestBuilder setAppOsBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAppOsBytes(value);
            return this;
        }


        public VocalGameJoinRoomRequestBuilder setAppVersion(
                String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }

        public VocalGameJoinRoomRequestBuilder clearAppVersion() {
            copyOnWrite();
            instance.clearAppVersion();
            return this;
        }

        public VocalGameJoinRoomRequestBuilder setAppVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAppVersionBytes(value);
            return this;
        }


        public VocalGameJoinRoomRequestBuilder setAppName(
                String value) {
            copyOnWrite();
            instance.setAppName(value);
            return this;
        }

        public VocalGameJoinRoomRequestBuilder clearAppName() {
            copyOnWrite();
            instance.clearAppName();
            return this;
        }

        public VocalGameJoinRoomRequestBuilder setAppNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAppNameBytes(value);
            return this;
        }


        public VocalGameJoinRoomRequestBuilder setIsRobot(boolean value) {
            copyOnWrite();
            instance.setIsRobot(value);
            return this;
        }

        public VocalGameJoinRoomRequestBuilder clearIsRobot() {
            copyOnWrite();
            instance.clearIsRobot();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Smcgi$VocalGameJoinRoomRequest();
            }
            case NEW_BUILDER: {
                return new VocalGameJoinRoomRequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "base_",
                        "roomId_",
                        "userName_",
                        "appOs_",
                        "appVersion_",
                        "appName_",
                        "isRobot_",
                };
                String info =
                        "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\t\u0002\u0003\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Smcgi$VocalGameJoinRoomRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalGameJoinRoomRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Smcgi$VocalGameJoinRoomRequest>(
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

    private static volatile com.google.protobuf.Parser<Smcgi$VocalGameJoinRoomRequest> PARSER;
}
