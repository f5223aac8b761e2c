package com.caldevio.sdk.proto;

public final class Smcgi$KTVJoinRoomResponse extends
        com.google.protobuf.GeneratedMessageLite<
                Smcgi$KTVJoinRoomResponse, Smcgi$KTVJoinRoomResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private Smcgi$KTVJoinRoomResponse() {
        ktvToken_ = "";
        httpGateway_ = "";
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

    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    private java.lang.String ktvToken_;
    public java.lang.String getKtvToken() {
        return ktvToken_;
    }
    public com.google.protobuf.ByteString
    getKtvTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ktvToken_);
    }
    private void setKtvToken(
            java.lang.String value) {
        value.getClass();
        ktvToken_ = value;
    }
    private void clearKtvToken() {

        ktvToken_ = getDefaultInstance().getKtvToken();
    }
    private void setKtvTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ktvToken_ = value.toStringUtf8();

    }

    public static final int STARLIGHT_FIELD_NUMBER = 3;
    private long starlight_;
    public long getStarlight() {
        return starlight_;
    }
    private void setStarlight(long value) {

        starlight_ = value;
    }
    private void clearStarlight() {

        starlight_ = 0L;
    }

    public static final int ROOM_MODE_FIELD_NUMBER = 4;
    private int roomMode_;
    public int getRoomModeValue() {
        return roomMode_;
    }
    public Smenum$ROOM_MODE getRoomMode() {
        Smenum$ROOM_MODE result = Smenum$ROOM_MODE.forNumber(roomMode_);
        return result == null ? Smenum$ROOM_MODE.UNRECOGNIZED : result;
    }
    private void setRoomModeValue(int value) {
        roomMode_ = value;
    }
    private void setRoomMode(Smenum$ROOM_MODE value) {
        roomMode_ = value.getNumber();
    }
    private void clearRoomMode() {

        roomMode_ = 0;
    }

    public static final int UINFO_FIELD_NUMBER = 5;
    private Smuser$UserInfo uinfo_;
    public boolean hasUinfo() {
        return uinfo_ != null;
    }
    public Smuser$UserInfo getUinfo() {
        return uinfo_ == null ? Smuser$UserInfo.getDefaultInstance() : uinfo_;
    }
    private void setUinfo(Smuser$UserInfo value) {
        value.getClass();
        uinfo_ = value;

    }
    private void mergeUinfo(Smuser$UserInfo value) {
        value.getClass();
        if (uinfo_ != null &&
                uinfo_ != Smuser$UserInfo.getDefaultInstance()) {
            uinfo_ =
                    Smuser$UserInfo.newBuilder(uinfo_).mergeFrom(value).buildPartial();
        } else {
            uinfo_ = value;
        }

    }
    private void clearUinfo() {
        uinfo_ = null;
    }

    public static final int ONLINE_USER_FIELD_NUMBER = 6;
    private int onlineUser_;
    public int getOnlineUser() {
        return onlineUser_;
    }
    private void setOnlineUser(int value) {

        onlineUser_ = value;
    }
    private void clearOnlineUser() {

        onlineUser_ = 0;
    }

    public static final int GOLD_FIELD_NUMBER = 7;
    private long gold_;
    public long getGold() {
        return gold_;
    }
    private void setGold(long value) {

        gold_ = value;
    }
    private void clearGold() {

        gold_ = 0L;
    }

    public static final int SHOW_FLAG_FIELD_NUMBER = 8;
    private int showFlag_;
    public int getShowFlag() {
        return showFlag_;
    }
    private void setShowFlag(int value) {

        showFlag_ = value;
    }
    private void clearShowFlag() {

        showFlag_ = 0;
    }

    public static final int HTTP_GATEWAY_FIELD_NUMBER = 9;
    private java.lang.String httpGateway_;
    public java.lang.String getHttpGateway() {
        return httpGateway_;
    }
    public com.google.protobuf.ByteString
    getHttpGatewayBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(httpGateway_);
    }
    private void setHttpGateway(
            java.lang.String value) {
        value.getClass();
        httpGateway_ = value;
    }
    private void clearHttpGateway() {

        httpGateway_ = getDefaultInstance().getHttpGateway();
    }
    private void setHttpGatewayBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        httpGateway_ = value.toStringUtf8();

    }

    public static final int CHALLENGE_STATUS_FIELD_NUMBER = 10;
    private int challengeStatus_;
    public int getChallengeStatus() {
        return challengeStatus_;
    }
    private void setChallengeStatus(int value) {

        challengeStatus_ = value;
    }
    private void clearChallengeStatus() {

        challengeStatus_ = 0;
    }

    public static final int AUDIO_MODE_FIELD_NUMBER = 11;
    private int audioMode_;
    public int getAudioMode() {
        return audioMode_;
    }
    private void setAudioMode(int value) {

        audioMode_ = value;
    }
    private void clearAudioMode() {

        audioMode_ = 0;
    }

    public static final int TOKEN_INFO_FIELD_NUMBER = 12;
    private Smcgi$StreamTokenInfo tokenInfo_;
    public boolean hasTokenInfo() {
        return tokenInfo_ != null;
    }
    public Smcgi$StreamTokenInfo getTokenInfo() {
        return tokenInfo_ == null ? Smcgi$StreamTokenInfo.getDefaultInstance() : tokenInfo_;
    }
    private void setTokenInfo(Smcgi$StreamTokenInfo value) {
        value.getClass();
        tokenInfo_ = value;

    }
    private void mergeTokenInfo(Smcgi$StreamTokenInfo value) {
        value.getClass();
        if (tokenInfo_ != null &&
                tokenInfo_ != Smcgi$StreamTokenInfo.getDefaultInstance()) {
            tokenInfo_ =
                    Smcgi$StreamTokenInfo.newBuilder(tokenInfo_).mergeFrom(value).buildPartial();
        } else {
            tokenInfo_ = value;
        }

    }
    private void clearTokenInfo() {
        tokenInfo_ = null;
    }

    public static Smcgi$KTVJoinRoomResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVJoinRoomResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVJoinRoomResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVJoinRoomResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVJoinRoomResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVJoinRoomResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVJoinRoomResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVJoinRoomResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$KTVJoinRoomResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVJoinRoomResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$KTVJoinRoomResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVJoinRoomResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Smcgi$KTVJoinRoomResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Smcgi$KTVJoinRoomResponse, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Smcgi$KTVJoinRoomResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order, matched by the encoded layout below
                java.lang.Object[] objects = new java.lang.Object[] {
                        "base_",
                        "ktvToken_",
                        "starlight_",
                        "roomMode_",
                        "uinfo_",
                        "onlineUser_",
                        "gold_",
                        "showFlag_",
                        "httpGateway_",
                        "challengeStatus_",
                        "audioMode_",
                        "tokenInfo_",
                };
                java.lang.String info =
                        "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003" +
                                "\u0003\u0004\f\u0005\t\u0006\u000b\u0007\u0003\b\u0004\t\u0208\n\u0004\u000b\u0004\f\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Smcgi$KTVJoinRoomResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVJoinRoomResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Smcgi$KTVJoinRoomResponse>(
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


    private static final Smcgi$KTVJoinRoomResponse DEFAULT_INSTANCE;
    static {
        Smcgi$KTVJoinRoomResponse defaultInstance = new Smcgi$KTVJoinRoomResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Smcgi$KTVJoinRoomResponse.class, defaultInstance);
    }

    public static Smcgi$KTVJoinRoomResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Smcgi$KTVJoinRoomResponse> PARSER;

    public static com.google.protobuf.Parser<Smcgi$KTVJoinRoomResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
