package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class Smcgi$VocalPrepareJoinRoomResponse extends GeneratedMessageLite<Smcgi$VocalPrepareJoinRoomResponse, Smcgi$VocalPrepareJoinRoomResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$VocalPrepareJoinRoomResponse DEFAULT_INSTANCE;
    public static final int GAME_TYPE_FIELD_NUMBER = 6;
    private static volatile Parser<Smcgi$VocalPrepareJoinRoomResponse> PARSER = null;
    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    public static final int SCENE_ID_FIELD_NUMBER = 3;
    public static final int UINFO_FIELD_NUMBER = 5;
    public static final int USERREADYINFO_FIELD_NUMBER = 4;
    private Smcgi$BaseResponse base_;
    private int gameType_;
    private int sceneId_;
    private Smuser$UserInfo uinfo_;
    private String roomToken_ = "";
    private Internal.ProtobufList<Smcgi$UserReadyInfo> userReadyInfo_ = emptyProtobufList();

    private Smcgi$VocalPrepareJoinRoomResponse() {
    }

    private void setBase(Smcgi$BaseResponse value) {
        Objects.requireNonNull(value);
        this.base_ = value;
    }

    private void mergeBase(Smcgi$BaseResponse baseResponse) {
        Objects.requireNonNull(baseResponse);
        Smcgi$BaseResponse current = this.base_;
        if (current == null || current == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = baseResponse;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(baseResponse).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public String getRoomToken() {
        return this.roomToken_;
    }

    public ByteString getRoomTokenBytes() {
        return ByteString.copyFromUtf8(this.roomToken_);
    }

    private void setRoomToken(String str) {
        Objects.requireNonNull(str);
        this.roomToken_ = str;
    }

    private void clearRoomToken() {
        this.roomToken_ = getDefaultInstance().getRoomToken();
    }

    private void setRoomTokenBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.roomToken_ = byteString.toStringUtf8();
    }

    private void setSceneId(int i) {
        this.sceneId_ = i;
    }

    private void clearSceneId() {
        this.sceneId_ = 0;
    }

    private void setUserReadyInfo(int i, Smcgi$UserReadyInfo info) {
        Objects.requireNonNull(info);
        ensureUserReadyInfoIsMutable();
        this.userReadyInfo_.set(i, info);
    }

    private void addUserReadyInfo(Smcgi$UserReadyInfo info) {
        Objects.requireNonNull(info);
        ensureUserReadyInfoIsMutable();
        this.userReadyInfo_.add(info);
    }

    private void addUserReadyInfo(int i, Smcgi$UserReadyInfo info) {
        Objects.requireNonNull(info);
        ensureUserReadyInfoIsMutable();
        this.userReadyInfo_.add(i, info);
    }

    private void addAllUserReadyInfo(Iterable<? extends Smcgi$UserReadyInfo> iterable) {
        ensureUserReadyInfoIsMutable();
        addAll(iterable, this.userReadyInfo_);
    }

    private void clearUserReadyInfo() {
        this.userReadyInfo_ = emptyProtobufList();
    }

    private void removeUserReadyInfo(int i) {
        ensureUserReadyInfoIsMutable();
        this.userReadyInfo_.remove(i);
    }

    private void setUinfo(Smuser$UserInfo userInfo) {
        Objects.requireNonNull(userInfo);
        this.uinfo_ = userInfo;
    }

    private void mergeUinfo(Smuser$UserInfo userInfo) {
        Objects.requireNonNull(userInfo);
        Smuser$UserInfo current = this.uinfo_;
        if (current == null || current == Smuser$UserInfo.getDefaultInstance()) {
            this.uinfo_ = userInfo;
        } else {
            this.uinfo_ = Smuser$UserInfo.newBuilder(this.uinfo_).mergeFrom(userInfo).buildPartial();
        }
    }

    private void clearUinfo() {
        this.uinfo_ = null;
    }

    private void setGameType(int i) {
        this.gameType_ = i;
    }

    private void clearGameType() {
        this.gameType_ = 0;
    }

    public static Smcgi$VocalPrepareJoinRoomResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$VocalPrepareJoinRoomResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$VocalPrepareJoinRoomResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$VocalPrepareJoinRoomResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareJoinRoomResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$VocalPrepareJoinRoomResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareJoinRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalPrepareJoinRoomResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareJoinRoomResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalPrepareJoinRoomResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareJoinRoomResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalPrepareJoinRoomResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareJoinRoomResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$VocalPrepareJoinRoomResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse base = this.base_;
        return base == null ? Smcgi$BaseResponse.getDefaultInstance() : base;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public List<Smcgi$UserReadyInfo> getUserReadyInfoList() {
        return this.userReadyInfo_;
    }

    public List<? extends ProtoMessageOrBuilderB> getUserReadyInfoOrBuilderList() {
        return this.userReadyInfo_;
    }

    public int getUserReadyInfoCount() {
        return this.userReadyInfo_.size();
    }

    public Smcgi$UserReadyInfo getUserReadyInfo(int i) {
        return this.userReadyInfo_.get(i);
    }

    public ProtoMessageOrBuilderB getUserReadyInfoOrBuilder(int i) {
        return this.userReadyInfo_.get(i);
    }

    private void ensureUserReadyInfoIsMutable() {
        if (!this.userReadyInfo_.isModifiable()) {
            this.userReadyInfo_ = GeneratedMessageLite.mutableCopy(this.userReadyInfo_);
        }
    }

    public boolean hasUinfo() {
        return this.uinfo_ != null;
    }

    public Smuser$UserInfo getUinfo() {
        Smuser$UserInfo userInfo = this.uinfo_;
        return userInfo == null ? Smuser$UserInfo.getDefaultInstance() : userInfo;
    }

    public int getGameType() {
        return this.gameType_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalPrepareJoinRoomResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\t\u0002Ȉ\u0003\u0004\u0004\u001b\u0005\t\u0006\u0004", new Object[]{"base_", "roomToken_", "sceneId_", "userReadyInfo_", Smcgi$UserReadyInfo.class, "uinfo_", "gameType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalPrepareJoinRoomResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Smcgi$VocalPrepareJoinRoomResponse defaultInstance = new Smcgi$VocalPrepareJoinRoomResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalPrepareJoinRoomResponse.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Smcgi$VocalPrepareJoinRoomResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$VocalPrepareJoinRoomResponse.DEFAULT_INSTANCE);
        }

    }

    public static Parser<Smcgi$VocalPrepareJoinRoomResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
