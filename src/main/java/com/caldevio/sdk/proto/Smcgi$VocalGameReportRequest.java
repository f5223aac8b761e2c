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

public final class Smcgi$VocalGameReportRequest extends GeneratedMessageLite<Smcgi$VocalGameReportRequest, Smcgi$VocalGameReportRequest.VocalGameReportRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$VocalGameReportRequest DEFAULT_INSTANCE;
    public static final int IS_ROBOT_FIELD_NUMBER = 6;
    private static volatile Parser<Smcgi$VocalGameReportRequest> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 4;
    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    public static final int SCORE_FIELD_NUMBER = 5;
    public static final int VOCAL_ID_FIELD_NUMBER = 3;
    private Smcgi$BaseRequest base_;
    private boolean isRobot_;
    private int result_;
    private String roomToken_ = "";
    private int score_;
    private long vocalId_;

    private Smcgi$VocalGameReportRequest() {
    }

    public static final class VocalGameReportRequestBuilder extends GeneratedMessageLite.Builder<Smcgi$VocalGameReportRequest, VocalGameReportRequestBuilder> implements MessageLiteOrBuilder {
        private VocalGameReportRequestBuilder() {
            super(Smcgi$VocalGameReportRequest.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalGameReportRequest();
            case NEW_BUILDER:
                return new VocalGameReportRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0003\u0004\u000b\u0005\u000b\u0006\u0007", new Object[]{"base_", "roomToken_", "vocalId_", "result_", "score_", "isRobot_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalGameReportRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalGameReportRequest.class) {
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
        Smcgi$VocalGameReportRequest defaultInstance = new Smcgi$VocalGameReportRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalGameReportRequest.class, defaultInstance);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        return smcgi$BaseRequest == null ? Smcgi$BaseRequest.getDefaultInstance() : smcgi$BaseRequest;
    }

    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        this.base_ = value;
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        if (smcgi$BaseRequest == null || smcgi$BaseRequest == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    public String getRoomToken() {
        return this.roomToken_;
    }

    public ByteString getRoomTokenBytes() {
        return ByteString.copyFromUtf8(this.roomToken_);
    }

    private void setRoomToken(String value) {
        value.getClass();
        this.roomToken_ = value;
    }

    private void clearRoomToken() {
        this.roomToken_ = getDefaultInstance().getRoomToken();
    }

    private void setRoomTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.roomToken_ = value.toStringUtf8();
    }

    public long getVocalId() {
        return this.vocalId_;
    }

    private void setVocalId(long value) {
        this.vocalId_ = value;
    }

    private void clearVocalId() {
        this.vocalId_ = 0;
    }

    public int getResult() {
        return this.result_;
    }

    private void setResult(int value) {
        this.result_ = value;
    }

    private void clearResult() {
        this.result_ = 0;
    }

    public int getScore() {
        return this.score_;
    }

    private void setScore(int value) {
        this.score_ = value;
    }

    private void clearScore() {
        this.score_ = 0;
    }

    public boolean getIsRobot() {
        return this.isRobot_;
    }

    private void setIsRobot(boolean value) {
        this.isRobot_ = value;
    }

    private void clearIsRobot() {
        this.isRobot_ = false;
    }

    public static Smcgi$VocalGameReportRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smcgi$VocalGameReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameReportRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$VocalGameReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameReportRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smcgi$VocalGameReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameReportRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$VocalGameReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$VocalGameReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$VocalGameReportRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smcgi$VocalGameReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$VocalGameReportRequest parseFrom(InputStream input) throws IOException {
        return (Smcgi$VocalGameReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameReportRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$VocalGameReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalGameReportRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (Smcgi$VocalGameReportRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameReportRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$VocalGameReportRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$VocalGameReportRequest parseFrom(CodedInputStream input) throws IOException {
        return (Smcgi$VocalGameReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$VocalGameReportRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smcgi$VocalGameReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VocalGameReportRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static VocalGameReportRequestBuilder newBuilder(Smcgi$VocalGameReportRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$VocalGameReportRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$VocalGameReportRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
