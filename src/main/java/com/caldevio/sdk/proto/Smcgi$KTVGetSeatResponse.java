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

    public final class Smcgi$KTVGetSeatResponse extends GeneratedMessageLite<Smcgi$KTVGetSeatResponse, Smcgi$KTVGetSeatResponse.Builder> implements MessageLiteOrBuilder {
        public static final int BASE_FIELD_NUMBER = 1;
        private static final Smcgi$KTVGetSeatResponse DEFAULT_INSTANCE;
        public static final int ITEMS_FIELD_NUMBER = 2;
        private static volatile Parser<Smcgi$KTVGetSeatResponse> PARSER;
        private Smcgi$BaseResponse base_;
        private Internal.ProtobufList<Smseat$SeatItem> items_ = GeneratedMessageLite.emptyProtobufList();

        private Smcgi$KTVGetSeatResponse() {
        }

        private void addAllItems(Iterable<? extends Smseat$SeatItem> iterable) {
            ensureItemsIsMutable();
            AbstractMessageLite.addAll(iterable, this.items_);
        }

        private void addItems(Smseat$SeatItem smseat$SeatItem) {
            smseat$SeatItem.getClass();
            ensureItemsIsMutable();
            this.items_.add(smseat$SeatItem);
        }

        private void clearBase() {
            this.base_ = null;
        }

        private void clearItems() {
            this.items_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureItemsIsMutable() {
            if (this.items_.isModifiable()) {
                return;
            }
            this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
        }

        public static Smcgi$KTVGetSeatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeBase(Smcgi$BaseResponse smcgi$BaseResponse) {
            smcgi$BaseResponse.getClass();
            Smcgi$BaseResponse smcgi$BaseResponse2 = this.base_;
            if (smcgi$BaseResponse2 != null && smcgi$BaseResponse2 != Smcgi$BaseResponse.getDefaultInstance()) {
                this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(smcgi$BaseResponse).buildPartial();
            } else {
                this.base_ = smcgi$BaseResponse;
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Smcgi$KTVGetSeatResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Smcgi$KTVGetSeatResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Smcgi$KTVGetSeatResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Smcgi$KTVGetSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<Smcgi$KTVGetSeatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeItems(int i) {
            ensureItemsIsMutable();
            this.items_.remove(i);
        }

        private void setBase(Smcgi$BaseResponse smcgi$BaseResponse) {
            smcgi$BaseResponse.getClass();
            this.base_ = smcgi$BaseResponse;
        }

        private void setItems(int i, Smseat$SeatItem smseat$SeatItem) {
            smseat$SeatItem.getClass();
            ensureItemsIsMutable();
            this.items_.set(i, smseat$SeatItem);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Smcgi$KTVGetSeatResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b", new Object[]{"base_", "items_", Smseat$SeatItem.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Smcgi$KTVGetSeatResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (Smcgi$KTVGetSeatResponse.class) {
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

        public Smcgi$BaseResponse getBase() {
            Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
            return smcgi$BaseResponse == null ? Smcgi$BaseResponse.getDefaultInstance() : smcgi$BaseResponse;
        }

        public Smseat$SeatItem getItems(int i) {
            return this.items_.get(i);
        }

        public int getItemsCount() {
            return this.items_.size();
        }

        public List<Smseat$SeatItem> getItemsList() {
            return this.items_;
        }

        public ProtoMessageOrBuilderI getItemsOrBuilder(int i) {
            return this.items_.get(i);
        }

        public List<? extends ProtoMessageOrBuilderI> getItemsOrBuilderList() {
            return this.items_;
        }

        public boolean hasBase() {
            return this.base_ != null;
        }

        public static Builder newBuilder(Smcgi$KTVGetSeatResponse smcgi$KTVGetSeatResponse) {
            return DEFAULT_INSTANCE.createBuilder(smcgi$KTVGetSeatResponse);
        }

        public static Smcgi$KTVGetSeatResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Smcgi$KTVGetSeatResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Smcgi$KTVGetSeatResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Smcgi$KTVGetSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Smcgi$KTVGetSeatResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Smcgi$KTVGetSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        private void addItems(int i, Smseat$SeatItem smseat$SeatItem) {
            smseat$SeatItem.getClass();
            ensureItemsIsMutable();
            this.items_.add(i, smseat$SeatItem);
        }

        public static Smcgi$KTVGetSeatResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Smcgi$KTVGetSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Smcgi$KTVGetSeatResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (Smcgi$KTVGetSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Smcgi$KTVGetSeatResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Smcgi$KTVGetSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Smcgi$KTVGetSeatResponse parseFrom(InputStream inputStream) throws IOException {
            return (Smcgi$KTVGetSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Smcgi$KTVGetSeatResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Smcgi$KTVGetSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Smcgi$KTVGetSeatResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Smcgi$KTVGetSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Smcgi$KTVGetSeatResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Smcgi$KTVGetSeatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        static {
            Smcgi$KTVGetSeatResponse smcgi$KTVGetSeatResponse = new Smcgi$KTVGetSeatResponse();
            DEFAULT_INSTANCE = smcgi$KTVGetSeatResponse;
            GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVGetSeatResponse.class, smcgi$KTVGetSeatResponse);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$KTVGetSeatResponse, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(Smcgi$KTVGetSeatResponse.DEFAULT_INSTANCE);
            }
        }
    }
