package com.lorrenia.imsdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Group extends GeneratedMessageLite<Group, Group.GroupBuilder> implements MessageLiteOrBuilder {
    private static final Group DEFAULT_INSTANCE = new Group();
    private static volatile Parser<Group> PARSER;
    private long id_;
    private String name_ = "";
    private String avatar_ = "";

    private Group() {
    }

    public static Group getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GroupBuilder newBuilder() {
        return (GroupBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupBuilder newBuilder(Group prototype) {
        return (GroupBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Group parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Group parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    public String getName() {
        return this.name_;
    }

    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.name_ = value;
    }

    public String getAvatar() {
        return this.avatar_;
    }

    private void setAvatar(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.avatar_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Group();
            case NEW_BUILDER:
                return new GroupBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208", new Object[]{"id_", "name_", "avatar_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Group> parser = PARSER;
                if (parser == null) {
                    synchronized (Group.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(Group.class, DEFAULT_INSTANCE);
    }

    public static final class GroupBuilder extends GeneratedMessageLite.Builder<Group, GroupBuilder> implements MessageLiteOrBuilder {
        private GroupBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public GroupBuilder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public GroupBuilder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public GroupBuilder setAvatar(String value) {
            copyOnWrite();
            instance.setAvatar(value);
            return this;
        }
    }
}
