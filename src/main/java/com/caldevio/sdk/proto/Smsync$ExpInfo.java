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

public final class Smsync$ExpInfo extends
        GeneratedMessageLite<Smsync$ExpInfo, Smsync$ExpInfo.Builder> implements
        MessageLiteOrBuilder {
    private Smsync$ExpInfo() {
    }

    public static final int TOTAL_FIELD_NUMBER = 1;
    private int total_;
    /**
     * <code>int32 total = 1;</code>
     */
    public int getTotal() {
        return total_;
    }

    private void setTotal(int total_) {
        this.total_ = total_;
    }

    private void clearTotal() {
        total_ = 0;
    }

    public static final int FREE_FIELD_NUMBER = 2;
    private int free_;
    /**
     * <code>int32 free = 2;</code>
     */
    public int getFree() {
        return free_;
    }

    private void setFree(int free_) {
        this.free_ = free_;
    }

    private void clearFree() {
        free_ = 0;
    }

    public static final int COST_FIELD_NUMBER = 3;
    private int cost_;
    /**
     * <code>int32 cost = 3;</code>
     */
    public int getCost() {
        return cost_;
    }

    private void setCost(int cost_) {
        this.cost_ = cost_;
    }

    private void clearCost() {
        cost_ = 0;
    }

    public static final int INCR_FIELD_NUMBER = 4;
    private int incr_;
    /**
     * <code>int32 incr = 4;</code>
     */
    public int getIncr() {
        return incr_;
    }

    private void setIncr(int incr_) {
        this.incr_ = incr_;
    }

    private void clearIncr() {
        incr_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 5;
    private String type_ = "";
    /**
     * <code>string type = 5;</code>
     */
    public String getType() {
        return type_;
    }
    /**
     * <code>string type = 5;</code>
     */
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }

    private void setType(String type_) {
        type_.getClass();
        this.type_ = type_;
    }

    private void setTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();
    }

    private void clearType() {
        type_ = getDefaultInstance().getType();
    }

    public static final int PLAY_TYPE_FIELD_NUMBER = 6;
    private int playType_;
    /**
     * <code>int32 play_type = 6;</code>
     */
    public int getPlayType() {
        return playType_;
    }

    private void setPlayType(int playType_) {
        this.playType_ = playType_;
    }

    private void clearPlayType() {
        playType_ = 0;
    }


    public static Smsync$ExpInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smsync$ExpInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smsync$ExpInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smsync$ExpInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smsync$ExpInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smsync$ExpInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smsync$ExpInfo parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smsync$ExpInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smsync$ExpInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smsync$ExpInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smsync$ExpInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smsync$ExpInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smsync$ExpInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Smsync$ExpInfo, Builder> implements
            MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smsync$ExpInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"total_", "free_", "cost_", "incr_", "type_", "playType_"};
                // Encoded field layout consumed by the protobuf lite runtime.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0004",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Smsync$ExpInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (Smsync$ExpInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Smsync$ExpInfo>(DEFAULT_INSTANCE);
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

    private static final Smsync$ExpInfo DEFAULT_INSTANCE;
    static {
        Smsync$ExpInfo defaultInstance = new Smsync$ExpInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Smsync$ExpInfo.class, defaultInstance);
    }

    public static Smsync$ExpInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Smsync$ExpInfo> PARSER;

    public static Parser<Smsync$ExpInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
