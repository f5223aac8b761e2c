package com.lorrenia.imsdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Msg extends GeneratedMessageLite<Msg, Msg.MsgBuilder> implements ImSdkMessageOrBuilder {
    public static final int CLIENT_MSG_ID_FIELD_NUMBER = 2;
    public static final int CLIENT_TIMESTAMP_FIELD_NUMBER = 9;
    public static final int CONTENT_FIELD_NUMBER = 7;
    public static final int EXTRA_FIELD_NUMBER = 8;
    public static final int GROUP_FIELD_NUMBER = 11;
    public static final int MENTIONED_INFO_FIELD_NUMBER = 6;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int MSG_TYPE_FIELD_NUMBER = 4;
    private static volatile Parser<Msg> PARSER = null;
    public static final int SERVER_TIMESTAMP_FIELD_NUMBER = 10;
    public static final int TARGET_ID_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 5;
    private static final Msg DEFAULT_INSTANCE = new Msg();
    private String msgType_ = "";
    private ByteString content_ = ByteString.EMPTY;
    private String extra_ = "";
    private long msgId_;
    private long clientMsgId_;
    private long clientTimestamp_;
    private Group group_;
    private Mentioned mentionedInfo_;
    private long serverTimestamp_;
    private long targetId_;
    private User user_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Msg.class, DEFAULT_INSTANCE);
    }

    private Msg() {
    }

    public long getMsgId() {
        return this.msgId_;
    }

    private void setMsgId(long value) {
        this.msgId_ = value;
    }

    private void clearMsgId() {
        this.msgId_ = 0L;
    }

    public long getClientMsgId() {
        return this.clientMsgId_;
    }

    private void setClientMsgId(long value) {
        this.clientMsgId_ = value;
    }

    private void clearClientMsgId() {
        this.clientMsgId_ = 0L;
    }

    public long getTargetId() {
        return this.targetId_;
    }

    private void setTargetId(long value) {
        this.targetId_ = value;
    }

    private void clearTargetId() {
        this.targetId_ = 0L;
    }

    public String getMsgType() {
        return this.msgType_;
    }

    public ByteString getMsgTypeBytes() {
        return ByteString.copyFromUtf8(this.msgType_);
    }

    private void setMsgType(String value) {
        value.getClass();
        this.msgType_ = value;
    }

    private void clearMsgType() {
        this.msgType_ = getDefaultInstance().getMsgType();
    }

    private void setMsgTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.msgType_ = value.toStringUtf8();
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public User getUser() {
        User user = this.user_;
        return user == null ? User.getDefaultInstance() : user;
    }

    private void setUser(User value) {
        value.getClass();
        this.user_ = value;
    }

    private void mergeUser(User value) {
        value.getClass();
        User user = this.user_;
        if (user == null || user == User.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = User.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    public boolean hasMentionedInfo() {
        return this.mentionedInfo_ != null;
    }

    public Mentioned getMentionedInfo() {
        Mentioned mentioned = this.mentionedInfo_;
        return mentioned == null ? Mentioned.getDefaultInstance() : mentioned;
    }

    private void setMentionedInfo(Mentioned value) {
        value.getClass();
        this.mentionedInfo_ = value;
    }

    private void mergeMentionedInfo(Mentioned value) {
        value.getClass();
        Mentioned mentioned = this.mentionedInfo_;
        if (mentioned == null || mentioned == Mentioned.getDefaultInstance()) {
            this.mentionedInfo_ = value;
        } else {
            this.mentionedInfo_ = Mentioned.newBuilder(this.mentionedInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void clearMentionedInfo() {
        this.mentionedInfo_ = null;
    }

    public ByteString getContent() {
        return this.content_;
    }

    private void setContent(ByteString value) {
        value.getClass();
        this.content_ = value;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    public String getExtra() {
        return this.extra_;
    }

    public ByteString getExtraBytes() {
        return ByteString.copyFromUtf8(this.extra_);
    }

    private void setExtra(String value) {
        value.getClass();
        this.extra_ = value;
    }

    private void clearExtra() {
        this.extra_ = getDefaultInstance().getExtra();
    }

    private void setExtraBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.extra_ = value.toStringUtf8();
    }

    public long getClientTimestamp() {
        return this.clientTimestamp_;
    }

    private void setClientTimestamp(long value) {
        this.clientTimestamp_ = value;
    }

    private void clearClientTimestamp() {
        this.clientTimestamp_ = 0L;
    }

    public long getServerTimestamp() {
        return this.serverTimestamp_;
    }

    private void setServerTimestamp(long value) {
        this.serverTimestamp_ = value;
    }

    private void clearServerTimestamp() {
        this.serverTimestamp_ = 0L;
    }

    public boolean hasGroup() {
        return this.group_ != null;
    }

    public Group getGroup() {
        Group group = this.group_;
        return group == null ? Group.getDefaultInstance() : group;
    }

    private void setGroup(Group value) {
        value.getClass();
        this.group_ = value;
    }

    private void mergeGroup(Group value) {
        value.getClass();
        Group group = this.group_;
        if (group == null || group == Group.getDefaultInstance()) {
            this.group_ = value;
        } else {
            this.group_ = Group.newBuilder(this.group_).mergeFrom(value).buildPartial();
        }
    }

    private void clearGroup() {
        this.group_ = null;
    }

    public static Msg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Msg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Msg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Msg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Msg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Msg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Msg parseFrom(InputStream input) throws IOException {
        return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Msg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Msg parseDelimitedFrom(InputStream input) throws IOException {
        return (Msg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Msg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Msg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Msg parseFrom(CodedInputStream input) throws IOException {
        return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Msg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsgBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MsgBuilder newBuilder(Msg prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class MsgBuilder extends GeneratedMessageLite.Builder<Msg, MsgBuilder> implements ImSdkMessageOrBuilder {
        public MsgBuilder setClientMsgId(long value) {
            copyOnWrite();
            ((Msg) this.instance).setClientMsgId(value);
            return this;
        }

        public MsgBuilder setClientTimestamp(long value) {
            copyOnWrite();
            ((Msg) this.instance).setClientTimestamp(value);
            return this;
        }

        public MsgBuilder setContent(ByteString value) {
            copyOnWrite();
            ((Msg) this.instance).setContent(value);
            return this;
        }

        public MsgBuilder setExtra(String value) {
            copyOnWrite();
            ((Msg) this.instance).setExtra(value);
            return this;
        }

        public MsgBuilder setMentionedInfo(Mentioned value) {
            copyOnWrite();
            ((Msg) this.instance).setMentionedInfo(value);
            return this;
        }

        public MsgBuilder setMsgId(long value) {
            copyOnWrite();
            ((Msg) this.instance).setMsgId(value);
            return this;
        }

        public MsgBuilder setMsgType(String value) {
            copyOnWrite();
            ((Msg) this.instance).setMsgType(value);
            return this;
        }

        public MsgBuilder setServerTimestamp(long value) {
            copyOnWrite();
            ((Msg) this.instance).setServerTimestamp(value);
            return this;
        }

        public MsgBuilder setTargetId(long value) {
            copyOnWrite();
            ((Msg) this.instance).setTargetId(value);
            return this;
        }

        public MsgBuilder setUser(User value) {
            copyOnWrite();
            ((Msg) this.instance).setUser(value);
            return this;
        }

        private MsgBuilder() {
            super(Msg.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Msg();
            case NEW_BUILDER:
                return new MsgBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"msgId_", "clientMsgId_", "targetId_", "msgType_", "user_", "mentionedInfo_", "content_", "extra_", "clientTimestamp_", "serverTimestamp_", "group_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0208\u0005\t\u0006\t\u0007\n\b\u0208\t\u0002\n\u0002\u000b\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Msg> parser = PARSER;
                if (parser == null) {
                    synchronized (Msg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static Msg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Msg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
