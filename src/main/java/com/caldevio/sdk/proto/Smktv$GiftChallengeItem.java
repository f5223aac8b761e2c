package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Smktv$GiftChallengeItem extends GeneratedMessageLite<Smktv$GiftChallengeItem, Smktv$GiftChallengeItem.Builder> implements MessageLiteOrBuilder {
    private static final Smktv$GiftChallengeItem DEFAULT_INSTANCE = new Smktv$GiftChallengeItem();
    private static volatile Parser<Smktv$GiftChallengeItem> PARSER;
    private long challengeId_;
    private long roomId_;
    private Smktv$GiftChallengeInfo info_;
    private int currentScore_;
    private int challengeResult_;
    private long userId_;
    private String userName_ = "";
    private long opUserId_;
    private String opUserName_ = "";

    private Smktv$GiftChallengeItem() {
    }

    public static Smktv$GiftChallengeItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smktv$GiftChallengeItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smktv$GiftChallengeItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smktv$GiftChallengeItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public long getChallengeId() {
        return this.challengeId_;
    }

    private void setChallengeId(long value) {
        this.challengeId_ = value;
    }

    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    public boolean hasInfo() {
        return this.info_ != null;
    }

    public Smktv$GiftChallengeInfo getInfo() {
        return this.info_ == null ? Smktv$GiftChallengeInfo.getDefaultInstance() : this.info_;
    }

    private void setInfo(Smktv$GiftChallengeInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.info_ = value;
    }

    public int getCurrentScore() {
        return this.currentScore_;
    }

    private void setCurrentScore(int value) {
        this.currentScore_ = value;
    }

    public int getChallengeResult() {
        return this.challengeResult_;
    }

    private void setChallengeResult(int value) {
        this.challengeResult_ = value;
    }

    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long value) {
        this.userId_ = value;
    }

    public String getUserName() {
        return this.userName_;
    }

    private void setUserName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.userName_ = value;
    }

    public long getOpUserId() {
        return this.opUserId_;
    }

    private void setOpUserId(long value) {
        this.opUserId_ = value;
    }

    public String getOpUserName() {
        return this.opUserName_;
    }

    private void setOpUserName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.opUserName_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smktv$GiftChallengeItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\t\u0004\u0004\u0005\u0004\u0006\u0003\u0007\u0208\b\u0003\t\u0208", new Object[]{"challengeId_", "roomId_", "info_", "currentScore_", "challengeResult_", "userId_", "userName_", "opUserId_", "opUserName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smktv$GiftChallengeItem> parser = PARSER;
                if (parser == null) {
                    synchronized (Smktv$GiftChallengeItem.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smktv$GiftChallengeItem.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smktv$GiftChallengeItem, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setChallengeId(long value) {
            copyOnWrite();
            instance.setChallengeId(value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            instance.setRoomId(value);
            return this;
        }

        public Builder setInfo(Smktv$GiftChallengeInfo value) {
            copyOnWrite();
            instance.setInfo(value);
            return this;
        }

        public Builder setCurrentScore(int value) {
            copyOnWrite();
            instance.setCurrentScore(value);
            return this;
        }

        public Builder setChallengeResult(int value) {
            copyOnWrite();
            instance.setChallengeResult(value);
            return this;
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public Builder setUserName(String value) {
            copyOnWrite();
            instance.setUserName(value);
            return this;
        }

        public Builder setOpUserId(long value) {
            copyOnWrite();
            instance.setOpUserId(value);
            return this;
        }

        public Builder setOpUserName(String value) {
            copyOnWrite();
            instance.setOpUserName(value);
            return this;
        }
    }
}
