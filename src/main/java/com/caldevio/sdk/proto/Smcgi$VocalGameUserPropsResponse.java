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

public final class Smcgi$VocalGameUserPropsResponse extends
        GeneratedMessageLite<Smcgi$VocalGameUserPropsResponse, Smcgi$VocalGameUserPropsResponse.Builder> implements MessageLiteOrBuilder {
    private Smcgi$VocalGameUserPropsResponse() {
    }

    public static final int BASE_FIELD_NUMBER = 1;
    public static final int USER_PROPS_FIELD_NUMBER = 2;
    private static final Smcgi$VocalGameUserPropsResponse DEFAULT_INSTANCE;
    private static volatile Parser<Smcgi$VocalGameUserPropsResponse> PARSER;
    private Smcgi$BaseResponse base_;
    private Internal.ProtobufList<Smvocalinfo$VocalUserProp> userProps_ = emptyProtobufList();

    public boolean hasBase() {
        return base_ != null;
    }

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse base = base_;
        if (base == null) {
            base = Smcgi$BaseResponse.getDefaultInstance();
        }
        return base;
    }

    private void setBase(Smcgi$BaseResponse value) {
        value.getClass();
        base_ = value;
    }

    private void mergeBase(Smcgi$BaseResponse value) {
        value.getClass();
        Smcgi$BaseResponse current = base_;
        if (current == null || current == Smcgi$BaseResponse.getDefaultInstance()) {
            base_ = value;
        } else {
            base_ = Smcgi$BaseResponse.newBuilder(base_).mergeFrom(value).buildPartial();
        }
    }

    private void clearBase() {
        base_ = null;
    }

    public List<Smvocalinfo$VocalUserProp> getUserPropsList() {
        return userProps_;
    }

    public List<? extends ProtoMessageOrBuilderR> getUserPropsOrBuilderList() {
        return userProps_;
    }

    public int getUserPropsCount() {
        return userProps_.size();
    }

    public Smvocalinfo$VocalUserProp getUserProps(int i) {
        return userProps_.get(i);
    }

    public ProtoMessageOrBuilderR getUserPropsOrBuilder(int i) {
        return userProps_.get(i);
    }

    private void ensureUserPropsIsMutable() {
        if (!userProps_.isModifiable()) {
            userProps_ = GeneratedMessageLite.mutableCopy(userProps_);
        }
    }

    private void setUserProps(int i, Smvocalinfo$VocalUserProp prop) {
        prop.getClass();
        ensureUserPropsIsMutable();
        userProps_.set(i, prop);
    }

    private void addUserProps(Smvocalinfo$VocalUserProp prop) {
        prop.getClass();
        ensureUserPropsIsMutable();
        userProps_.add(prop);
    }

    private void addUserProps(int i, Smvocalinfo$VocalUserProp prop) {
        prop.getClass();
        ensureUserPropsIsMutable();
        userProps_.add(i, prop);
    }

    private void addAllUserProps(Iterable<? extends Smvocalinfo$VocalUserProp> iterable) {
        ensureUserPropsIsMutable();
        AbstractMessageLite.addAll(iterable, userProps_);
    }

    private void clearUserProps() {
        userProps_ = emptyProtobufList();
    }

    private void removeUserProps(int i) {
        ensureUserPropsIsMutable();
        userProps_.remove(i);
    }

    public static Smcgi$VocalGameUserPropsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$VocalGameUserPropsResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$VocalGameUserPropsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$VocalGameUserPropsResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$VocalGameUserPropsResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Smcgi$VocalGameUserPropsResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Smcgi$VocalGameUserPropsResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalGameUserPropsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalGameUserPropsResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$VocalGameUserPropsResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Smcgi$VocalGameUserPropsResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$VocalGameUserPropsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$VocalGameUserPropsResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$VocalGameUserPropsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\t\u0002\u001b", new Object[]{"base_", "userProps_", Smvocalinfo$VocalUserProp.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$VocalGameUserPropsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$VocalGameUserPropsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static Smcgi$VocalGameUserPropsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Smcgi$VocalGameUserPropsResponse defaultInstance = new Smcgi$VocalGameUserPropsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$VocalGameUserPropsResponse.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$VocalGameUserPropsResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$VocalGameUserPropsResponse.DEFAULT_INSTANCE);
        }
    }

    public static Parser<Smcgi$VocalGameUserPropsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
