package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smcgi$SendRoomMessageCommand extends GeneratedMessageLite<Smcgi$SendRoomMessageCommand, Smcgi$SendRoomMessageCommand.Builder> implements MessageLiteOrBuilder {
    private static final Smcgi$SendRoomMessageCommand DEFAULT_INSTANCE = new Smcgi$SendRoomMessageCommand();
    private static volatile Parser<Smcgi$SendRoomMessageCommand> PARSER;
    private Smcgi$BaseCommand base_;
    private long roomId_;
    private long fromUid_;
    private Smmessage$Message msg_;
    private String fromNickname_ = "";

    private Smcgi$SendRoomMessageCommand() {
    }

    public static Smcgi$SendRoomMessageCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$SendRoomMessageCommand prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$SendRoomMessageCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$SendRoomMessageCommand parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseCommand getBase() {
        return this.base_ == null ? Smcgi$BaseCommand.getDefaultInstance() : this.base_;
    }

    private void setBase(Smcgi$BaseCommand value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.base_ = value;
    }

    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    public long getFromUid() {
        return this.fromUid_;
    }

    private void setFromUid(long value) {
        this.fromUid_ = value;
    }

    public boolean hasMsg() {
        return this.msg_ != null;
    }

    public Smmessage$Message getMsg() {
        return this.msg_ == null ? Smmessage$Message.getDefaultInstance() : this.msg_;
    }

    private void setMsg(Smmessage$Message value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.msg_ = value;
    }

    public String getFromNickname() {
        return this.fromNickname_;
    }

    private void setFromNickname(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.fromNickname_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$SendRoomMessageCommand();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\u0003\u0003\u0003\u0004\t\u0005\u0208", new Object[]{"base_", "roomId_", "fromUid_", "msg_", "fromNickname_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$SendRoomMessageCommand> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$SendRoomMessageCommand.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smcgi$SendRoomMessageCommand.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$SendRoomMessageCommand, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setBase(Smcgi$BaseCommand value) {
            copyOnWrite();
            instance.setBase(value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            instance.setRoomId(value);
            return this;
        }

        public Builder setFromUid(long value) {
            copyOnWrite();
            instance.setFromUid(value);
            return this;
        }

        public Builder setMsg(Smmessage$Message value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder setFromNickname(String value) {
            copyOnWrite();
            instance.setFromNickname(value);
            return this;
        }
    }
}
