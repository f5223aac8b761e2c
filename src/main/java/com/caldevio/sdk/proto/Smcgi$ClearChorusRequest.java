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

public final class Smcgi$ClearChorusRequest extends GeneratedMessageLite<Smcgi$ClearChorusRequest, Smcgi$ClearChorusRequest.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$ClearChorusRequest DEFAULT_INSTANCE = new Smcgi$ClearChorusRequest();
    public static final int ITEMS_FIELD_NUMBER = 3;
    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<Smcgi$ClearChorusRequest> PARSER;
    private Smcgi$BaseRequest base_;
    private String ktvToken_ = "";
    private Internal.ProtobufList<Smktv$ClearChorusItem> items_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$ClearChorusRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$ClearChorusRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$ClearChorusRequest.DEFAULT_INSTANCE);
        }
    }

    private Smcgi$ClearChorusRequest() {
    }

    private void addAllItems(Iterable<? extends Smktv$ClearChorusItem> iterable) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.items_);
    }

    private void addItems(Smktv$ClearChorusItem item) {
        item.getClass();
        ensureItemsIsMutable();
        this.items_.add(item);
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearKtvToken() {
        this.ktvToken_ = getDefaultInstance().getKtvToken();
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<Smktv$ClearChorusItem> protobufList = this.items_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.items_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static Smcgi$ClearChorusRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseRequest base) {
        base.getClass();
        Smcgi$BaseRequest currentBase = this.base_;
        if (currentBase == null || currentBase == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = base;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(base).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$ClearChorusRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$ClearChorusRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Smcgi$ClearChorusRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItems(int i) {
        ensureItemsIsMutable();
        this.items_.remove(i);
    }

    private void setBase(Smcgi$BaseRequest base) {
        base.getClass();
        this.base_ = base;
    }

    private void setItems(int i, Smktv$ClearChorusItem item) {
        item.getClass();
        ensureItemsIsMutable();
        this.items_.set(i, item);
    }

    private void setKtvToken(String str) {
        str.getClass();
        this.ktvToken_ = str;
    }

    private void setKtvTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ktvToken_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$ClearChorusRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\t\u0002\u0208\u0003\u001b", new Object[]{"base_", "ktvToken_", "items_", Smktv$ClearChorusItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$ClearChorusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$ClearChorusRequest.class) {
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

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest base = this.base_;
        return base == null ? Smcgi$BaseRequest.getDefaultInstance() : base;
    }

    public Smktv$ClearChorusItem getItems(int i) {
        return this.items_.get(i);
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public List<Smktv$ClearChorusItem> getItemsList() {
        return this.items_;
    }

    public ProtoMessageOrBuilderD getItemsOrBuilder(int i) {
        return this.items_.get(i);
    }

    public List<? extends ProtoMessageOrBuilderD> getItemsOrBuilderList() {
        return this.items_;
    }

    public String getKtvToken() {
        return this.ktvToken_;
    }

    public ByteString getKtvTokenBytes() {
        return ByteString.copyFromUtf8(this.ktvToken_);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public static Builder newBuilder(Smcgi$ClearChorusRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$ClearChorusRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$ClearChorusRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$ClearChorusRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addItems(int i, Smktv$ClearChorusItem item) {
        item.getClass();
        ensureItemsIsMutable();
        this.items_.add(i, item);
    }

    public static Smcgi$ClearChorusRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$ClearChorusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$ClearChorusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Smcgi$ClearChorusRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$ClearChorusRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$ClearChorusRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$ClearChorusRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
