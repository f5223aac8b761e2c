package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smktv$ChorusApply extends GeneratedMessageLite<Smktv$ChorusApply, Smktv$ChorusApply.Builder> implements MessageLiteOrBuilder {
    private static final Smktv$ChorusApply DEFAULT_INSTANCE = new Smktv$ChorusApply();
    private static volatile Parser<Smktv$ChorusApply> PARSER;
    private long applyTime_;
    private long score_;
    private int status_;
    private long readyTime_;
    private long readyScore_;

    private Smktv$ChorusApply() {
    }

    public static Smktv$ChorusApply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smktv$ChorusApply prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smktv$ChorusApply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smktv$ChorusApply parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public long getApplyTime() {
        return this.applyTime_;
    }

    private void setApplyTime(long value) {
        this.applyTime_ = value;
    }

    public long getScore() {
        return this.score_;
    }

    private void setScore(long value) {
        this.score_ = value;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public Smktv$CHORUS_APPLY_STAUS getStatus() {
        Smktv$CHORUS_APPLY_STAUS result = Smktv$CHORUS_APPLY_STAUS.forNumber(this.status_);
        return result == null ? Smktv$CHORUS_APPLY_STAUS.UNRECOGNIZED : result;
    }

    private void setStatusValue(int value) {
        this.status_ = value;
    }

    public long getReadyTime() {
        return this.readyTime_;
    }

    private void setReadyTime(long value) {
        this.readyTime_ = value;
    }

    public long getReadyScore() {
        return this.readyScore_;
    }

    private void setReadyScore(long value) {
        this.readyScore_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smktv$ChorusApply();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\f\u0004\u0003\u0005\u0003", new Object[]{"applyTime_", "score_", "status_", "readyTime_", "readyScore_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smktv$ChorusApply> parser = PARSER;
                if (parser == null) {
                    synchronized (Smktv$ChorusApply.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smktv$ChorusApply.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smktv$ChorusApply, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setApplyTime(long value) {
            copyOnWrite();
            instance.setApplyTime(value);
            return this;
        }

        public Builder setScore(long value) {
            copyOnWrite();
            instance.setScore(value);
            return this;
        }

        public Builder setStatusValue(int value) {
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }

        public Builder setReadyTime(long value) {
            copyOnWrite();
            instance.setReadyTime(value);
            return this;
        }

        public Builder setReadyScore(long value) {
            copyOnWrite();
            instance.setReadyScore(value);
            return this;
        }
    }
}
