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

public final class Smcgi$VocalPrepareJoinRoomRequest extends GeneratedMessageLite<Smcgi$VocalPrepareJoinRoomRequest, Smcgi$VocalPrepareJoinRoomRequest.VocalPrepareJoinRoomRequestBuilder> implements MessageLiteOrBuilder {
    
    public static final int APP_NAME_FIELD_NUMBER = 6;
    
    public static final int APP_OS_FIELD_NUMBER = 4;
    
    public static final int APP_VERSION_FIELD_NUMBER = 5;
    
    public static final int BASE_FIELD_NUMBER = 1;
    
    public static final int GAME_TYPE_FIELD_NUMBER = 10;
    
    public static final int IS_OWNER_FIELD_NUMBER = 7;
    
    private static volatile Parser<Smcgi$VocalPrepareJoinRoomRequest> PARSER;
    
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    
    public static final int SCENE_ID_FIELD_NUMBER = 9;
    
    public static final int STREAM_TYPE_FIELD_NUMBER = 8;
    
    public static final int USER_NAME_FIELD_NUMBER = 3;
    
    private static final Smcgi$VocalPrepareJoinRoomRequest DEFAULT_INSTANCE;
    
    private String appName_;
    
    private String appOs_;
    
    private String appVersion_;
    
    private Smcgi$BaseRequest base_;
    
    private int gameType_;
    
    private boolean isOwner_;
    
    private long roomId_;
    
    private int sceneId_;
    
    private int streamType_;
    
    private String userName_;
    
    static {
        Smcgi$VocalPrepareJoinRoomRequest smcgi$VocalPrepareJoinRoomRequest = new Smcgi$VocalPrepareJoinRoomRequest();
        DEFAULT_INSTANCE = smcgi$VocalPrepareJoinRoomRequest;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalPrepareJoinRoomRequest.class, smcgi$VocalPrepareJoinRoomRequest);
    }

    private Smcgi$VocalPrepareJoinRoomRequest() {
        this.userName_ = "";
        this.appOs_ = "";
        this.appVersion_ = "";
        this.appName_ = "";
    }

    private void clearAppName() {
        this.appName_ = getDefaultInstance().getAppName();
    }

    private void clearAppOs() {
        this.appOs_ = getDefaultInstance().getAppOs();
    }

    private void clearAppVersion() {
        this.appVersion_ = getDefaultInstance().getAppVersion();
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearGameType() {
        this.gameType_ = 0;
    }

    private void clearIsOwner() {
        this.isOwner_ = false;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    private void clearSceneId() {
        this.sceneId_ = 0;
    }

    private void clearStreamType() {
        this.streamType_ = 0;
    }

    private void clearUserName() {
        this.userName_ = getDefaultInstance().getUserName();
    }

    public static Smcgi$VocalPrepareJoinRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseRequest base) {
        base.getClass();
        Smcgi$BaseRequest base2 = this.base_;
        if (base2 == null || base2 == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = base;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(base).buildPartial();
        }
    }

    public static VocalPrepareJoinRoomRequestBuilder newBuilder() {
        return (VocalPrepareJoinRoomRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VocalPrepareJoinRoomRequestBuilder newBuilder(Smcgi$VocalPrepareJoinRoomRequest smcgi$VocalPrepareJoinRoomRequest) {
        return (VocalPrepareJoinRoomRequestBuilder) DEFAULT_INSTANCE.createBuilder(smcgi$VocalPrepareJoinRoomRequest);
    }

    public static Smcgi$VocalPrepareJoinRoomRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalPrepareJoinRoomRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareJoinRoomRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$VocalPrepareJoinRoomRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareJoinRoomRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$VocalPrepareJoinRoomRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareJoinRoomRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$VocalPrepareJoinRoomRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareJoinRoomRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalPrepareJoinRoomRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalPrepareJoinRoomRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Smcgi$VocalPrepareJoinRoomRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<Smcgi$VocalPrepareJoinRoomRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppName(String str) {
        str.getClass();
        this.appName_ = str;
    }

    private void setAppNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appName_ = byteString.toStringUtf8();
    }

    private void setAppOs(String str) {
        str.getClass();
        this.appOs_ = str;
    }

    private void setAppOsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appOs_ = byteString.toStringUtf8();
    }

    private void setAppVersion(String str) {
        str.getClass();
        this.appVersion_ = str;
    }

    private void setAppVersionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appVersion_ = byteString.toStringUtf8();
    }

    private void setBase(Smcgi$BaseRequest base) {
        base.getClass();
        this.base_ = base;
    }

    private void setGameType(int i) {
        this.gameType_ = i;
    }

    private void setIsOwner(boolean z) {
        this.isOwner_ = z;
    }

    private void setRoomId(long j) {
        this.roomId_ = j;
    }

    private void setSceneId(int i) {
        this.sceneId_ = i;
    }

    private void setStreamType(int i) {
        this.streamType_ = i;
    }

    private void setUserName(String str) {
        str.getClass();
        this.userName_ = str;
    }

    private void setUserNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userName_ = byteString.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"base_", "roomId_", "userName_", "appOs_", "appVersion_", "appName_", "isOwner_", "streamType_", "sceneId_", "gameType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\t\u0002\u0003\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007\b\u0004\t\u0004\n\u0004", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalPrepareJoinRoomRequest();
            case NEW_BUILDER:
                return new VocalPrepareJoinRoomRequestBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalPrepareJoinRoomRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalPrepareJoinRoomRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public String getAppName() {
        return this.appName_;
    }

    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    public String getAppOs() {
        return this.appOs_;
    }

    public ByteString getAppOsBytes() {
        return ByteString.copyFromUtf8(this.appOs_);
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest base = this.base_;
        return base == null ? Smcgi$BaseRequest.getDefaultInstance() : base;
    }

    public int getGameType() {
        return this.gameType_;
    }

    public boolean getIsOwner() {
        return this.isOwner_;
    }

    public long getRoomId() {
        return this.roomId_;
    }

    public int getSceneId() {
        return this.sceneId_;
    }

    public int getStreamType() {
        return this.streamType_;
    }

    public String getUserName() {
        return this.userName_;
    }

    public ByteString getUserNameBytes() {
        return ByteString.copyFromUtf8(this.userName_);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    
    public static final class VocalPrepareJoinRoomRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$VocalPrepareJoinRoomRequest, VocalPrepareJoinRoomRequestBuilder> implements MessageLiteOrBuilder {
        private VocalPrepareJoinRoomRequestBuilder() {
            super(Smcgi$VocalPrepareJoinRoomRequest.DEFAULT_INSTANCE);
        }
    }
}
