package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Smvocalinfo$VocalUserProp extends GeneratedMessageLite<Smvocalinfo$VocalUserProp, Smvocalinfo$VocalUserProp.VocalUserPropBuilder> implements ProtoMessageOrBuilderR {
    public static final int BLOOD_FIELD_NUMBER = 3;
    private static final Smvocalinfo$VocalUserProp DEFAULT_INSTANCE = new Smvocalinfo$VocalUserProp();
    public static final int GAME_STATUS_FIELD_NUMBER = 6;
    private static volatile Parser<Smvocalinfo$VocalUserProp> PARSER = null;
    public static final int RELAY_CNT_FIELD_NUMBER = 4;
    public static final int RELAY_SUC_CNT_FIELD_NUMBER = 5;
    public static final int SEQ_ID_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private int blood_;
    private int gameStatus_;
    private int relayCnt_;
    private int relaySucCnt_;
    private int seqId_;
    private long userId_;

    private Smvocalinfo$VocalUserProp() {
    }

    public static final class VocalUserPropBuilder extends GeneratedMessageLite.Builder<Smvocalinfo$VocalUserProp, VocalUserPropBuilder> implements ProtoMessageOrBuilderR {
        private VocalUserPropBuilder() {
            super(Smvocalinfo$VocalUserProp.DEFAULT_INSTANCE);
        }
    }

    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long j) {
        this.userId_ = j;
    }

    private void clearUserId() {
        this.userId_ = 0L;
    }

    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int i) {
        this.seqId_ = i;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    public int getBlood() {
        return this.blood_;
    }

    private void setBlood(int i) {
        this.blood_ = i;
    }

    private void clearBlood() {
        this.blood_ = 0;
    }

    public int getRelayCnt() {
        return this.relayCnt_;
    }

    private void setRelayCnt(int i) {
        this.relayCnt_ = i;
    }

    private void clearRelayCnt() {
        this.relayCnt_ = 0;
    }

    public int getRelaySucCnt() {
        return this.relaySucCnt_;
    }

    private void setRelaySucCnt(int i) {
        this.relaySucCnt_ = i;
    }

    private void clearRelaySucCnt() {
        this.relaySucCnt_ = 0;
    }

    public int getGameStatus() {
        return this.gameStatus_;
    }

    private void setGameStatus(int i) {
        this.gameStatus_ = i;
    }

    private void clearGameStatus() {
        this.gameStatus_ = 0;
    }

    public static Smvocalinfo$VocalUserProp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Smvocalinfo$VocalUserProp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smvocalinfo$VocalUserProp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smvocalinfo$VocalUserProp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smvocalinfo$VocalUserProp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smvocalinfo$VocalUserProp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smvocalinfo$VocalUserProp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smvocalinfo$VocalUserProp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smvocalinfo$VocalUserProp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Smvocalinfo$VocalUserProp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Smvocalinfo$VocalUserProp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smvocalinfo$VocalUserProp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Smvocalinfo$VocalUserProp parseFrom(InputStream inputStream) throws IOException {
        return (Smvocalinfo$VocalUserProp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smvocalinfo$VocalUserProp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smvocalinfo$VocalUserProp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smvocalinfo$VocalUserProp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smvocalinfo$VocalUserProp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smvocalinfo$VocalUserProp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smvocalinfo$VocalUserProp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smvocalinfo$VocalUserProp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smvocalinfo$VocalUserProp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smvocalinfo$VocalUserProp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smvocalinfo$VocalUserProp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static VocalUserPropBuilder newBuilder() {
        return (VocalUserPropBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VocalUserPropBuilder newBuilder(Smvocalinfo$VocalUserProp smvocalinfo$VocalUserProp) {
        return (VocalUserPropBuilder) DEFAULT_INSTANCE.createBuilder(smvocalinfo$VocalUserProp);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smvocalinfo$VocalUserProp();
            case NEW_BUILDER:
                return new VocalUserPropBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"userId_", "seqId_", "blood_", "relayCnt_", "relaySucCnt_", "gameStatus_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0003\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smvocalinfo$VocalUserProp> parser = PARSER;
                if (parser == null) {
                    synchronized (Smvocalinfo$VocalUserProp.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(Smvocalinfo$VocalUserProp.class, DEFAULT_INSTANCE);
    }

    public static Smvocalinfo$VocalUserProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smvocalinfo$VocalUserProp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
