package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smcgi$SendAppMessageCommand extends GeneratedMessageLite<Smcgi$SendAppMessageCommand, Smcgi$SendAppMessageCommand.Builder> implements MessageLiteOrBuilder {
    private static final Smcgi$SendAppMessageCommand DEFAULT_INSTANCE = new Smcgi$SendAppMessageCommand();
    private static volatile Parser<Smcgi$SendAppMessageCommand> PARSER;
    private long opUid_;
    private int cmdType_;
    private Smmessage$AppMessage msg_;

    private Smcgi$SendAppMessageCommand() {
    }

    public static Smcgi$SendAppMessageCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$SendAppMessageCommand prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smcgi$SendAppMessageCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$SendAppMessageCommand parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public long getOpUid() {
        return this.opUid_;
    }

    private void setOpUid(long value) {
        this.opUid_ = value;
    }

    public int getCmdTypeValue() {
        return this.cmdType_;
    }

    public Smmessage$APPCMDTYPE getCmdType() {
        Smmessage$APPCMDTYPE result = Smmessage$APPCMDTYPE.forNumber(this.cmdType_);
        return result == null ? Smmessage$APPCMDTYPE.UNRECOGNIZED : result;
    }

    private void setCmdTypeValue(int value) {
        this.cmdType_ = value;
    }

    public boolean hasMsg() {
        return this.msg_ != null;
    }

    public Smmessage$AppMessage getMsg() {
        return this.msg_ == null ? Smmessage$AppMessage.getDefaultInstance() : this.msg_;
    }

    private void setMsg(Smmessage$AppMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.msg_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$SendAppMessageCommand();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\f\u0003\t", new Object[]{"opUid_", "cmdType_", "msg_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$SendAppMessageCommand> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$SendAppMessageCommand.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smcgi$SendAppMessageCommand.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$SendAppMessageCommand, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setOpUid(long value) {
            copyOnWrite();
            instance.setOpUid(value);
            return this;
        }

        public Builder setCmdTypeValue(int value) {
            copyOnWrite();
            instance.setCmdTypeValue(value);
            return this;
        }

        public Builder setMsg(Smmessage$AppMessage value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
    }
}
