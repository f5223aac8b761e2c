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

public final class Smcgi$KtvGetRTCTokenRequest extends
        GeneratedMessageLite<Smcgi$KtvGetRTCTokenRequest, Smcgi$KtvGetRTCTokenRequest.Builder> implements MessageLiteOrBuilder {
    private static final Smcgi$KtvGetRTCTokenRequest DEFAULT_INSTANCE = new Smcgi$KtvGetRTCTokenRequest();
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int CHANNEL_FIELD_NUMBER = 5;
    private static volatile Parser<Smcgi$KtvGetRTCTokenRequest> PARSER = null;
    public static final int SCENARIO_FIELD_NUMBER = 3;
    public static final int STREAM_TYPE_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 4;
    private Smcgi$BaseRequest base_;
    private String channel_ = "";
    private String scenario_ = "";
    private String streamType_ = "";
    private long uid_;

    private Smcgi$KtvGetRTCTokenRequest() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KtvGetRTCTokenRequest.class, DEFAULT_INSTANCE);
    }

    public static Smcgi$KtvGetRTCTokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KtvGetRTCTokenRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getStreamType() {
        return this.streamType_;
    }

    public ByteString getStreamTypeBytes() {
        return ByteString.copyFromUtf8(this.streamType_);
    }

    private void setStreamType(String value) {
        value.getClass();
        this.streamType_ = value;
    }

    private void clearStreamType() {
        this.streamType_ = getDefaultInstance().getStreamType();
    }

    private void setStreamTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.streamType_ = value.toStringUtf8();
    }

    public String getScenario() {
        return this.scenario_;
    }

    public ByteString getScenarioBytes() {
        return ByteString.copyFromUtf8(this.scenario_);
    }

    private void setScenario(String value) {
        value.getClass();
        this.scenario_ = value;
    }

    private void clearScenario() {
        this.scenario_ = getDefaultInstance().getScenario();
    }

    private void setScenarioBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.scenario_ = value.toStringUtf8();
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public String getChannel() {
        return this.channel_;
    }

    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    private void setChannel(String value) {
        value.getClass();
        this.channel_ = value;
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    private void setChannelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.channel_ = value.toStringUtf8();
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

    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        if (smcgi$BaseRequest == null || smcgi$BaseRequest == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public static Smcgi$KtvGetRTCTokenRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KtvGetRTCTokenRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KtvGetRTCTokenRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KtvGetRTCTokenRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KtvGetRTCTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$KtvGetRTCTokenRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smcgi$KtvGetRTCTokenRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KtvGetRTCTokenRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KtvGetRTCTokenRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KtvGetRTCTokenRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$KtvGetRTCTokenRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smcgi$KtvGetRTCTokenRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KtvGetRTCTokenRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$KtvGetRTCTokenRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$KtvGetRTCTokenRequest.DEFAULT_INSTANCE);
        }

        public Builder setStreamType(String value) {
            copyOnWrite();
            ((Smcgi$KtvGetRTCTokenRequest) this.instance).setStreamType(value);
            return this;
        }

        public Builder setScenario(String value) {
            copyOnWrite();
            ((Smcgi$KtvGetRTCTokenRequest) this.instance).setScenario(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((Smcgi$KtvGetRTCTokenRequest) this.instance).setUid(value);
            return this;
        }

        public Builder setChannel(String value) {
            copyOnWrite();
            ((Smcgi$KtvGetRTCTokenRequest) this.instance).setChannel(value);
            return this;
        }

        public Builder setBase(Smcgi$BaseRequest value) {
            copyOnWrite();
            ((Smcgi$KtvGetRTCTokenRequest) this.instance).setBase(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KtvGetRTCTokenRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ\u0004\u0003\u0005Ȉ", new Object[]{"base_", "streamType_", "scenario_", "uid_", "channel_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Smcgi$KtvGetRTCTokenRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KtvGetRTCTokenRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
