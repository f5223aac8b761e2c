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

public  final class Smcgi$KTVGetQueueResponse extends
        GeneratedMessageLite<Smcgi$KTVGetQueueResponse,
            Smcgi$KTVGetQueueResponse.Builder> implements
        MessageLiteOrBuilder {
    private Smcgi$KTVGetQueueResponse() {
        items_ = emptyProtobufList();
    }
    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseResponse base_;
    /**
     * <pre>
     * 通用返回状态
     * </pre>
     */
    public boolean hasBase() {
        return base_ != null;
    }
    /**
     * <pre>
     * 通用返回状态
     * </pre>
     */
    public Smcgi$BaseResponse getBase() {
        return base_ == null ? Smcgi$BaseResponse.getDefaultInstance() : base_;
    }
    /**
     * <pre>
     * 通用返回状态
     * </pre>
     */
    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        base_ = value;

    }
    /**
     * <pre>
     * 通用返回状态
     * </pre>
     */
    private void clearBase() {
        base_ = null;

    }
    /**
     * <pre>
     * 通用返回状态
     * </pre>
     */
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

    public static final int ITEMS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Smktv$QueueItem> items_;
    /**
     * <pre>
     * 排队列表
     * </pre>
     */
    public List<Smktv$QueueItem> getItemsList() {
        return items_;
    }
    /**
     * <pre>
     * 排队列表
     * </pre>
     */
    public List<? extends ProtoMessageOrBuilderE2>
    getItemsOrBuilderList() {
        return items_;
    }
    /**
     * <pre>
     * 排队列表
     * </pre>
     */
    public int getItemsCount() {
        return items_.size();
    }
    /**
     * <pre>
     * 排队列表
     * </pre>
     */
    public Smktv$QueueItem getItems(int index) {
        return items_.get(index);
    }
    /**
     * <pre>
     * 排队列表
     * </pre>
     */
    public ProtoMessageOrBuilderE2 getItemsOrBuilder(
            int index) {
        return items_.get(index);
    }
    private void ensureItemsIsMutable() {
        if (!items_.isModifiable()) {
            items_ = GeneratedMessageLite.mutableCopy(items_);
        }
    }

    /**
     * <pre>
     * 排队列表
     * </pre>
     */
    private void setItems(
            int index, Smktv$QueueItem value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.set(index, value);
    }
    /**
     * <pre>
     * 排队列表
     * </pre>
     */
    private void addItems(Smktv$QueueItem value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(value);
    }
    /**
     * <pre>
     * 排队列表
     * </pre>
     */
    private void addItems(
            int index, Smktv$QueueItem value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(index, value);
    }
    /**
     * <pre>
     * 排队列表
     * </pre>
     */
    private void addAllItems(
            Iterable<? extends Smktv$QueueItem> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(
                values, items_);
    }
    /**
     * <pre>
     * 排队列表
     * </pre>
     */
    private void clearItems() {
        items_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 排队列表
     * </pre>
     */
    private void removeItems(int index) {
        ensureItemsIsMutable();
        items_.remove(index);
    }

    public static final int SINGER_FIELD_NUMBER = 3;
    private Smktv$Singer singer_;
    /**
     * <pre>
     * 在线主唱信息
     * </pre>
     */
    public boolean hasSinger() {
        return singer_ != null;
    }
    /**
     * <pre>
     * 在线主唱信息
     * </pre>
     */
    public Smktv$Singer getSinger() {
        return singer_ == null ? Smktv$Singer.getDefaultInstance() : singer_;
    }
    /**
     * <pre>
     * 在线主唱信息
     * </pre>
     */
    private void setSinger(Smktv$Singer value) {
        value.getClass();
        singer_ = value;

    }
    /**
     * <pre>
     * 在线主唱信息
     * </pre>
     */
    private void clearSinger() {
        singer_ = null;

    }
    /**
     * <pre>
     * 在线主唱信息
     * </pre>
     */
    private void mergeSinger(Smktv$Singer value) {
        value.getClass();
        if (singer_ != null &&
            singer_ != Smktv$Singer.getDefaultInstance()) {
            singer_ =
                    Smktv$Singer.newBuilder(singer_).mergeFrom(value).buildPartial();
        } else {
            singer_ = value;
        }

    }

    public static Smcgi$KTVGetQueueResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVGetQueueResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVGetQueueResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVGetQueueResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVGetQueueResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$KTVGetQueueResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$KTVGetQueueResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVGetQueueResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$KTVGetQueueResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVGetQueueResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$KTVGetQueueResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$KTVGetQueueResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Smcgi$KTVGetQueueResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Smcgi$KTVGetQueueResponse, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Smcgi$KTVGetQueueResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "base_",
                        "items_",
                        Smktv$QueueItem.class,
                        "singer_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002\u001b\u0003\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Smcgi$KTVGetQueueResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVGetQueueResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Smcgi$KTVGetQueueResponse>(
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


    private static final Smcgi$KTVGetQueueResponse DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new Smcgi$KTVGetQueueResponse();
        GeneratedMessageLite.registerDefaultInstance(
                Smcgi$KTVGetQueueResponse.class, DEFAULT_INSTANCE);
    }

    public static Smcgi$KTVGetQueueResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Smcgi$KTVGetQueueResponse> PARSER;

}
