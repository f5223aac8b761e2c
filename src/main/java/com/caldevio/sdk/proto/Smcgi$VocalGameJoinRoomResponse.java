package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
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

public final class Smcgi$VocalGameJoinRoomResponse extends GeneratedMessageLite<Smcgi$VocalGameJoinRoomResponse, Smcgi$VocalGameJoinRoomResponse.VocalGameJoinRoomResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int COMPETE_TIMEOUT_FIELD_NUMBER = 6;
    private static final Smcgi$VocalGameJoinRoomResponse DEFAULT_INSTANCE = new Smcgi$VocalGameJoinRoomResponse();
    private static volatile Parser<Smcgi$VocalGameJoinRoomResponse> PARSER = null;
    public static final int PROP_FIELD_NUMBER = 3;
    public static final int REPORT_TIMEOUT_FIELD_NUMBER = 7;
    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    public static final int SCORE_THRESHOLD_FIELD_NUMBER = 5;
    public static final int VOCAL_INFOS_FIELD_NUMBER = 4;
    private Smcgi$BaseResponse base_;
    private long competeTimeout_;
    private Smvocalinfo$VocalUserProp prop_;
    private long reportTimeout_;
    private int scoreThreshold_;
    private Internal.ProtobufList<Smvocalinfo$VocalInfo> vocalInfos_ = emptyProtobufList();
    private String roomToken_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalGameJoinRoomResponse.class, DEFAULT_INSTANCE);
    }

    private Smcgi$VocalGameJoinRoomResponse() {
    }

    private void addAllVocalInfos(Iterable<? extends Smvocalinfo$VocalInfo> values) {
        ensureVocalInfosIsMutable();
        AbstractMessageLite.addAll(values, this.vocalInfos_);
    }

    private void addVocalInfos(Smvocalinfo$VocalInfo value) {
        value.getClass();
        ensureVocalInfosIsMutable();
        this.vocalInfos_.add(value);
    }

    private void addVocalInfos(int index, Smvocalinfo$VocalInfo value) {
        value.getClass();
        ensureVocalInfosIsMutable();
        this.vocalInfos_.add(index, value);
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearCompeteTimeout() {
        this.competeTimeout_ = 0;
    }

    private void clearProp() {
        this.prop_ = null;
    }

    private void clearReportTimeout() {
        this.reportTimeout_ = 0;
    }

    private void clearRoomToken() {
        this.roomToken_ = getDefaultInstance().getRoomToken();
    }

    private void clearScoreThreshold() {
        this.scoreThreshold_ = 0;
    }

    private void clearVocalInfos() {
        this.vocalInfos_ = emptyProtobufList();
    }

    private void ensureVocalInfosIsMutable() {
        if (!this.vocalInfos_.isModifiable()) {
            this.vocalInfos_ = GeneratedMessageLite.mutableCopy(this.vocalInfos_);
        }
    }

    public static Smcgi$VocalGameJoinRoomResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseResponse value) {
        value.getClass();
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        if (smcgi$BaseResponse == null || smcgi$BaseResponse == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeProp(Smvocalinfo$VocalUserProp value) {
        value.getClass();
        Smvocalinfo$VocalUserProp smvocalinfo$VocalUserProp = this.prop_;
        if (smvocalinfo$VocalUserProp == null || smvocalinfo$VocalUserProp == Smvocalinfo$VocalUserProp.getDefaultInstance()) {
            this.prop_ = value;
            return;
        }
        this.prop_ = Smvocalinfo$VocalUserProp.newBuilder(this.prop_).mergeFrom(value).buildPartial();
    }

    public static VocalGameJoinRoomResponseBuilder newBuilder() {
        return (VocalGameJoinRoomResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$VocalGameJoinRoomResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameJoinRoomResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smcgi$VocalGameJoinRoomResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeVocalInfos(int index) {
        ensureVocalInfosIsMutable();
        this.vocalInfos_.remove(index);
    }

    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        this.base_ = value;
    }

    private void setCompeteTimeout(long value) {
        this.competeTimeout_ = value;
    }

    private void setProp(Smvocalinfo$VocalUserProp value) {
        value.getClass();
        this.prop_ = value;
    }

    private void setReportTimeout(long value) {
        this.reportTimeout_ = value;
    }

    private void setRoomToken(String value) {
        value.getClass();
        this.roomToken_ = value;
    }

    private void setRoomTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roomToken_ = value.toStringUtf8();
    }

    private void setScoreThreshold(int value) {
        this.scoreThreshold_ = value;
    }

    private void setVocalInfos(int index, Smvocalinfo$VocalInfo value) {
        value.getClass();
        ensureVocalInfosIsMutable();
        this.vocalInfos_.set(index, value);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalGameJoinRoomResponse();
            case NEW_BUILDER:
                return new VocalGameJoinRoomResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\t\u0002\u0208\u0003\t\u0004\u001b\u0005\u000b\u0006\u0002\u0007\u0002", new Object[]{"base_", "roomToken_", "prop_", "vocalInfos_", Smvocalinfo$VocalInfo.class, "scoreThreshold_", "competeTimeout_", "reportTimeout_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalGameJoinRoomResponse> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (Smcgi$VocalGameJoinRoomResponse.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        return smcgi$BaseResponse == null ? Smcgi$BaseResponse.getDefaultInstance() : smcgi$BaseResponse;
    }

    public long getCompeteTimeout() {
        return this.competeTimeout_;
    }

    public boolean hasProp() {
        return this.prop_ != null;
    }

    public Smvocalinfo$VocalUserProp getProp() {
        Smvocalinfo$VocalUserProp smvocalinfo$VocalUserProp = this.prop_;
        return smvocalinfo$VocalUserProp == null ? Smvocalinfo$VocalUserProp.getDefaultInstance() : smvocalinfo$VocalUserProp;
    }

    public long getReportTimeout() {
        return this.reportTimeout_;
    }

    public String getRoomToken() {
        return this.roomToken_;
    }

    public ByteString getRoomTokenBytes() {
        return ByteString.copyFromUtf8(this.roomToken_);
    }

    public int getScoreThreshold() {
        return this.scoreThreshold_;
    }

    public Smvocalinfo$VocalInfo getVocalInfos(int index) {
        return this.vocalInfos_.get(index);
    }

    public int getVocalInfosCount() {
        return this.vocalInfos_.size();
    }

    public List<Smvocalinfo$VocalInfo> getVocalInfosList() {
        return this.vocalInfos_;
    }

    public ProtoMessageOrBuilderQ getVocalInfosOrBuilder(int index) {
        return this.vocalInfos_.get(index);
    }

    public List<? extends ProtoMessageOrBuilderQ> getVocalInfosOrBuilderList() {
        return this.vocalInfos_;
    }

    public static VocalGameJoinRoomResponseBuilder newBuilder(Smcgi$VocalGameJoinRoomResponse prototype) {
        return (VocalGameJoinRoomResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$VocalGameJoinRoomResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalGameJoinRoomResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameJoinRoomResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameJoinRoomResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameJoinRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameJoinRoomResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameJoinRoomResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameJoinRoomResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalGameJoinRoomResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameJoinRoomResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class VocalGameJoinRoomResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$VocalGameJoinRoomResponse, VocalGameJoinRoomResponseBuilder> implements MessageLiteOrBuilder {
        private VocalGameJoinRoomResponseBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
