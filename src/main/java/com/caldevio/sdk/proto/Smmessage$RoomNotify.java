package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class Smmessage$RoomNotify extends GeneratedMessageLite<Smmessage$RoomNotify, Smmessage$RoomNotify.Builder> implements MessageLiteOrBuilder {
    private static final Smmessage$RoomNotify DEFAULT_INSTANCE = new Smmessage$RoomNotify();
    private static volatile Parser<Smmessage$RoomNotify> PARSER;
    private int type_;
    private Internal.ProtobufList<Smuser$UserInfo> users_ = GeneratedMessageLite.emptyProtobufList();

    private Smmessage$RoomNotify() {
    }

    public static Smmessage$RoomNotify getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smmessage$RoomNotify prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smmessage$RoomNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smmessage$RoomNotify parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public int getTypeValue() {
        return this.type_;
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    public List<Smuser$UserInfo> getUsersList() {
        return this.users_;
    }

    public int getUsersCount() {
        return this.users_.size();
    }

    public Smuser$UserInfo getUsers(int index) {
        return this.users_.get(index);
    }

    private void addUsers(Smuser$UserInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (!this.users_.isModifiable()) {
            this.users_ = GeneratedMessageLite.mutableCopy(this.users_);
        }
        this.users_.add(value);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smmessage$RoomNotify();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b", new Object[]{"type_", "users_", Smuser$UserInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smmessage$RoomNotify> parser = PARSER;
                if (parser == null) {
                    synchronized (Smmessage$RoomNotify.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smmessage$RoomNotify.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smmessage$RoomNotify, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }

        public Builder addUsers(Smuser$UserInfo value) {
            copyOnWrite();
            instance.addUsers(value);
            return this;
        }
    }
}
