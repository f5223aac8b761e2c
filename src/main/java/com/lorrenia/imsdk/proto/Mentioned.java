package com.lorrenia.imsdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class Mentioned extends GeneratedMessageLite<Mentioned, Mentioned.MentionedBuilder> implements MessageLiteOrBuilder {
    private static final Mentioned DEFAULT_INSTANCE = new Mentioned();
    private static volatile Parser<Mentioned> PARSER;
    private int type_;
    private Internal.LongList ids_ = GeneratedMessageLite.emptyLongList();

    private Mentioned() {
    }

    public static Mentioned getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MentionedBuilder newBuilder() {
        return (MentionedBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MentionedBuilder newBuilder(Mentioned prototype) {
        return (MentionedBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Mentioned parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Mentioned parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    public List<Long> getIdsList() {
        return this.ids_;
    }

    private void addIds(long value) {
        if (!this.ids_.isModifiable()) {
            this.ids_ = GeneratedMessageLite.mutableCopy(this.ids_);
        }
        this.ids_.addLong(value);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Mentioned();
            case NEW_BUILDER:
                return new MentionedBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002\u0025", new Object[]{"type_", "ids_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Mentioned> parser = PARSER;
                if (parser == null) {
                    synchronized (Mentioned.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Mentioned.class, DEFAULT_INSTANCE);
    }

    public static final class MentionedBuilder extends GeneratedMessageLite.Builder<Mentioned, MentionedBuilder> implements MessageLiteOrBuilder {
        private MentionedBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public MentionedBuilder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public MentionedBuilder addIds(long value) {
            copyOnWrite();
            instance.addIds(value);
            return this;
        }
    }
}
