package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smktv$GiftChallengeInfo extends GeneratedMessageLite<Smktv$GiftChallengeInfo, Smktv$GiftChallengeInfo.Builder> implements MessageLiteOrBuilder {
    private static final Smktv$GiftChallengeInfo DEFAULT_INSTANCE = new Smktv$GiftChallengeInfo();
    private static volatile Parser<Smktv$GiftChallengeInfo> PARSER;
    private int challengeTime_;
    private int challengeScore_;
    private int failType_;
    private boolean isRepeat_;

    private Smktv$GiftChallengeInfo() {
    }

    public static Smktv$GiftChallengeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smktv$GiftChallengeInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smktv$GiftChallengeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smktv$GiftChallengeInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public int getChallengeTime() {
        return this.challengeTime_;
    }

    private void setChallengeTime(int value) {
        this.challengeTime_ = value;
    }

    public int getChallengeScore() {
        return this.challengeScore_;
    }

    private void setChallengeScore(int value) {
        this.challengeScore_ = value;
    }

    public int getFailType() {
        return this.failType_;
    }

    private void setFailType(int value) {
        this.failType_ = value;
    }

    public boolean getIsRepeat() {
        return this.isRepeat_;
    }

    private void setIsRepeat(boolean value) {
        this.isRepeat_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smktv$GiftChallengeInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0007", new Object[]{"challengeTime_", "challengeScore_", "failType_", "isRepeat_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smktv$GiftChallengeInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (Smktv$GiftChallengeInfo.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smktv$GiftChallengeInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smktv$GiftChallengeInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setChallengeTime(int value) {
            copyOnWrite();
            instance.setChallengeTime(value);
            return this;
        }

        public Builder setChallengeScore(int value) {
            copyOnWrite();
            instance.setChallengeScore(value);
            return this;
        }

        public Builder setFailType(int value) {
            copyOnWrite();
            instance.setFailType(value);
            return this;
        }

        public Builder setIsRepeat(boolean value) {
            copyOnWrite();
            instance.setIsRepeat(value);
            return this;
        }
    }
}
