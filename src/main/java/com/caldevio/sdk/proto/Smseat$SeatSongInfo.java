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

public final class Smseat$SeatSongInfo
        extends GeneratedMessageLite<Smseat$SeatSongInfo, Smseat$SeatSongInfo.SeatSongInfoBuilder>
        implements MessageLiteOrBuilder {
    public static final int ITEM_FIELD_NUMBER = 2;
    public static final int PLAY_WAY_FIELD_NUMBER = 1;
    private static final Smseat$SeatSongInfo DEFAULT_INSTANCE = new Smseat$SeatSongInfo();
    private static volatile Parser<Smseat$SeatSongInfo> PARSER;
    private Internal.ProtobufList<Smseat$SeatSongItem> item_ = emptyProtobufList();
    private int playWay_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Smseat$SeatSongInfo.class, DEFAULT_INSTANCE);
    }

    private Smseat$SeatSongInfo() {
    }

    private void addAllItem(Iterable<? extends Smseat$SeatSongItem> values) {
        ensureItemIsMutable();
        AbstractMessageLite.addAll(values, this.item_);
    }

    private void addItem(Smseat$SeatSongItem value) {
        value.getClass();
        ensureItemIsMutable();
        this.item_.add(value);
    }

    private void clearItem() {
        this.item_ = emptyProtobufList();
    }

    private void clearPlayWay() {
        this.playWay_ = 0;
    }

    private void ensureItemIsMutable() {
        if (!this.item_.isModifiable()) {
            this.item_ = GeneratedMessageLite.mutableCopy(this.item_);
        }
    }

    public static Smseat$SeatSongInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SeatSongInfoBuilder newBuilder() {
        return (SeatSongInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smseat$SeatSongInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smseat$SeatSongInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smseat$SeatSongInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItem(int index) {
        ensureItemIsMutable();
        this.item_.remove(index);
    }

    private void setItem(int index, Smseat$SeatSongItem value) {
        value.getClass();
        ensureItemIsMutable();
        this.item_.set(index, value);
    }

    private void setPlayWay(int value) {
        this.playWay_ = value;
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smseat$SeatSongInfo();
            case NEW_BUILDER:
                return new SeatSongInfoBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[3];
                objects[0] = "playWay_";
                objects[1] = "item_";
                objects[2] = Smseat$SeatSongItem.class;
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u000b\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smseat$SeatSongInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (Smseat$SeatSongInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public Smseat$SeatSongItem getItem(int index) {
        return this.item_.get(index);
    }

    public int getItemCount() {
        return this.item_.size();
    }

    public List<Smseat$SeatSongItem> getItemList() {
        return this.item_;
    }

    public ProtoMessageOrBuilderJ getItemOrBuilder(int index) {
        return this.item_.get(index);
    }

    public List<? extends ProtoMessageOrBuilderJ> getItemOrBuilderList() {
        return this.item_;
    }

    public int getPlayWay() {
        return this.playWay_;
    }

    public static SeatSongInfoBuilder newBuilder(Smseat$SeatSongInfo prototype) {
        return (SeatSongInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smseat$SeatSongInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smseat$SeatSongInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smseat$SeatSongInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addItem(int index, Smseat$SeatSongItem value) {
        value.getClass();
        ensureItemIsMutable();
        this.item_.add(index, value);
    }

    public static Smseat$SeatSongInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smseat$SeatSongInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smseat$SeatSongInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smseat$SeatSongInfo parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smseat$SeatSongInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smseat$SeatSongInfo parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smseat$SeatSongInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class SeatSongInfoBuilder
            extends GeneratedMessageLite.Builder<Smseat$SeatSongInfo, SeatSongInfoBuilder>
            implements MessageLiteOrBuilder {
        private SeatSongInfoBuilder() {
            super(Smseat$SeatSongInfo.DEFAULT_INSTANCE);
        }
    }
}
