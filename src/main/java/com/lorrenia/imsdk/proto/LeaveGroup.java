package com.lorrenia.imsdk.proto;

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

public final class LeaveGroup extends GeneratedMessageLite<LeaveGroup, LeaveGroup.LeaveGroupBuilder> implements MessageLiteOrBuilder {
    private static final LeaveGroup DEFAULT_INSTANCE = new LeaveGroup();
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static volatile Parser<LeaveGroup> PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 2;
    private long groupId_;
    private User user_;
    private String text_ = "";

    private LeaveGroup() {
    }

    public static final class LeaveGroupBuilder extends GeneratedMessageLite.Builder<LeaveGroup, LeaveGroupBuilder> implements MessageLiteOrBuilder {
        public LeaveGroupBuilder setGroupId(long value) {
            copyOnWrite();
            ((LeaveGroup) this.instance).setGroupId(value);
            return this;
        }
        public LeaveGroupBuilder setUser(User value) {
            copyOnWrite();
            ((LeaveGroup) this.instance).setUser(value);
            return this;
        }
        public LeaveGroupBuilder setText(String value) {
            copyOnWrite();
            ((LeaveGroup) this.instance).setText(value);
            return this;
        }
        private LeaveGroupBuilder() {
            super(LeaveGroup.DEFAULT_INSTANCE);
        }
    }
    public long getGroupId() {
        return this.groupId_;
    }
    private void setGroupId(long value) {
        this.groupId_ = value;
    }
    private void clearGroupId() {
        this.groupId_ = 0L;
    }
    public boolean hasUser() {
        return this.user_ != null;
    }
    public User getUser() {
        User user = this.user_;
        return user == null ? User.getDefaultInstance() : user;
    }
    private void setUser(User value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw null;
    }
    private void mergeUser(User value) {
        if (value != null) {
            User user = this.user_;
            if (user == null || user == User.getDefaultInstance()) {
                this.user_ = value;
            } else {
                this.user_ = User.newBuilder(this.user_).mergeFrom(value).buildPartial();
            }
        } else {
            throw null;
        }
    }
    private void clearUser() {
        this.user_ = null;
    }
    public String getText() {
        return this.text_;
    }
    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }
    private void setText(String value) {
        if (value != null) {
            this.text_ = value;
            return;
        }
        throw null;
    }
    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }
    private void setTextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.text_ = value.toStringUtf8();
    }
    public static LeaveGroup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LeaveGroup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LeaveGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LeaveGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LeaveGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LeaveGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LeaveGroup parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LeaveGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LeaveGroup parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LeaveGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LeaveGroup parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LeaveGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LeaveGroupBuilder newBuilder() {
        return (LeaveGroupBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static LeaveGroupBuilder newBuilder(LeaveGroup prototype) {
        return (LeaveGroupBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LeaveGroup();
            case NEW_BUILDER:
                return new LeaveGroupBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\t\u0003\u0208", new Object[]{"groupId_", "user_", "text_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LeaveGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (LeaveGroup.class) {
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

    public static LeaveGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LeaveGroup.class, DEFAULT_INSTANCE);
    }

    public static Parser<LeaveGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
