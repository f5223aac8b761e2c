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

public final class Smmessage$HoistingSubject extends GeneratedMessageLite<Smmessage$HoistingSubject, Smmessage$HoistingSubject.Builder> implements MessageLiteOrBuilder {
    private static final Smmessage$HoistingSubject DEFAULT_INSTANCE = new Smmessage$HoistingSubject();
    public static final int ONLINE_USERS_FIELD_NUMBER = 5;
    private static volatile Parser<Smmessage$HoistingSubject> PARSER = null;
    public static final int Q_ANSWER_FIELD_NUMBER = 6;
    public static final int Q_ANSWER_LIST_FIELD_NUMBER = 3;
    public static final int Q_CONTENT_FIELD_NUMBER = 2;
    public static final int Q_ID_FIELD_NUMBER = 1;
    public static final int Q_TOTAL_FIELD_NUMBER = 4;
    private long onlineUsers_;
    private String qAnswer_ = "";
    private Internal.ProtobufList<Smmessage$Answer> qAnswerList_ = emptyProtobufList();
    private String qContent_ = "";
    private int qId_;
    private int qTotal_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Smmessage$HoistingSubject, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smmessage$HoistingSubject.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Smmessage$HoistingSubject.class, DEFAULT_INSTANCE);
    }

    private Smmessage$HoistingSubject() {
    }

    private void setQId(int value) {
        this.qId_ = value;
    }

    private void clearQId() {
        this.qId_ = 0;
    }

    private void setQContent(String value) {
        value.getClass();
        this.qContent_ = value;
    }

    private void clearQContent() {
        this.qContent_ = getDefaultInstance().getQContent();
    }

    private void setQContentBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.qContent_ = value.toStringUtf8();
    }

    private void ensureQAnswerListIsMutable() {
        if (!this.qAnswerList_.isModifiable()) {
            this.qAnswerList_ = GeneratedMessageLite.mutableCopy(this.qAnswerList_);
        }
    }

    private void setQAnswerList(int index, Smmessage$Answer value) {
        value.getClass();
        ensureQAnswerListIsMutable();
        this.qAnswerList_.set(index, value);
    }

    private void addQAnswerList(Smmessage$Answer value) {
        value.getClass();
        ensureQAnswerListIsMutable();
        this.qAnswerList_.add(value);
    }

    private void addQAnswerList(int index, Smmessage$Answer value) {
        value.getClass();
        ensureQAnswerListIsMutable();
        this.qAnswerList_.add(index, value);
    }

    private void addAllQAnswerList(Iterable<? extends Smmessage$Answer> values) {
        ensureQAnswerListIsMutable();
        AbstractMessageLite.addAll(values, this.qAnswerList_);
    }

    private void removeQAnswerList(int index) {
        ensureQAnswerListIsMutable();
        this.qAnswerList_.remove(index);
    }

    private void clearQAnswerList() {
        this.qAnswerList_ = emptyProtobufList();
    }

    private void setQTotal(int value) {
        this.qTotal_ = value;
    }

    private void clearQTotal() {
        this.qTotal_ = 0;
    }

    private void setOnlineUsers(long value) {
        this.onlineUsers_ = value;
    }

    private void clearOnlineUsers() {
        this.onlineUsers_ = 0;
    }

    private void setQAnswer(String value) {
        value.getClass();
        this.qAnswer_ = value;
    }

    private void clearQAnswer() {
        this.qAnswer_ = getDefaultInstance().getQAnswer();
    }

    private void setQAnswerBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.qAnswer_ = value.toStringUtf8();
    }

    public static Smmessage$HoistingSubject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smmessage$HoistingSubject> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public int getQId() {
        return this.qId_;
    }

    public String getQContent() {
        return this.qContent_;
    }

    public ByteString getQContentBytes() {
        return ByteString.copyFromUtf8(this.qContent_);
    }

    public List<Smmessage$Answer> getQAnswerListList() {
        return this.qAnswerList_;
    }

    public List<? extends ProtoMessageOrBuilderG> getQAnswerListOrBuilderList() {
        return this.qAnswerList_;
    }

    public int getQAnswerListCount() {
        return this.qAnswerList_.size();
    }

    public Smmessage$Answer getQAnswerList(int index) {
        return this.qAnswerList_.get(index);
    }

    public ProtoMessageOrBuilderG getQAnswerListOrBuilder(int index) {
        return this.qAnswerList_.get(index);
    }

    public int getQTotal() {
        return this.qTotal_;
    }

    public long getOnlineUsers() {
        return this.onlineUsers_;
    }

    public String getQAnswer() {
        return this.qAnswer_;
    }

    public ByteString getQAnswerBytes() {
        return ByteString.copyFromUtf8(this.qAnswer_);
    }

    public static Builder newBuilder(Smmessage$HoistingSubject prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smmessage$HoistingSubject parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$HoistingSubject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smmessage$HoistingSubject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$HoistingSubject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$HoistingSubject parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$HoistingSubject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$HoistingSubject parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$HoistingSubject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$HoistingSubject parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$HoistingSubject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smmessage$HoistingSubject parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$HoistingSubject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smmessage$HoistingSubject();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"qId_", "qContent_", "qAnswerList_", Smmessage$Answer.class, "qTotal_", "onlineUsers_", "qAnswer_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u001b\u0004\u0004\u0005\u0003\u0006\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smmessage$HoistingSubject> parser = PARSER;
                if (parser == null) {
                    synchronized (Smmessage$HoistingSubject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
