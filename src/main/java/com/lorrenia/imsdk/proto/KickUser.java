package com.lorrenia.imsdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KickUser extends GeneratedMessageLite<KickUser, KickUser.KickUserBuilder> implements MessageLiteOrBuilder {
    private static final KickUser DEFAULT_INSTANCE = new KickUser();
    private static volatile Parser<KickUser> PARSER;
    private long groupId_;
    private User user_;
    private String text_ = "";

    private KickUser() {
    }

    public static KickUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KickUserBuilder newBuilder() {
        return (KickUserBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KickUserBuilder newBuilder(KickUser prototype) {
        return (KickUserBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static KickUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KickUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public long getGroupId() {
        return this.groupId_;
    }

    private void setGroupId(long value) {
        this.groupId_ = value;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public User getUser() {
        return this.user_ == null ? User.getDefaultInstance() : this.user_;
    }

    private void setUser(User value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = value;
    }

    public String getText() {
        return this.text_;
    }

    private void setText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.text_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KickUser();
            case NEW_BUILDER:
                return new KickUserBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\t\u0003\u0208", new Object[]{"groupId_", "user_", "text_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KickUser> parser = PARSER;
                if (parser == null) {
                    synchronized (KickUser.class) {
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
        GeneratedMessageLite.registerDefaultInstance(KickUser.class, DEFAULT_INSTANCE);
    }

    public static final class KickUserBuilder extends GeneratedMessageLite.Builder<KickUser, KickUserBuilder> implements MessageLiteOrBuilder {
        private KickUserBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public KickUserBuilder setGroupId(long value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public KickUserBuilder setUser(User value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public KickUserBuilder setText(String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }
    }
}
