package com.caldevio.sdk.proto;

public final class Smmessage$KtvNotifyMessage extends
        com.google.protobuf.GeneratedMessageLite<
                Smmessage$KtvNotifyMessage, Smmessage$KtvNotifyMessage.KtvNotifyMessageBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private Smmessage$KtvNotifyMessage() {
    }

    public static final int NOTIFY_TYPE_FIELD_NUMBER = 1;
    private int notifyType_;

    public int getNotifyTypeValue() {
        return notifyType_;
    }

    public Smmessage$KTVNOTIFYTYPE getNotifyType() {
        Smmessage$KTVNOTIFYTYPE result = Smmessage$KTVNOTIFYTYPE.forNumber(notifyType_);
        return result == null ? Smmessage$KTVNOTIFYTYPE.UNRECOGNIZED : result;
    }

    private void setNotifyTypeValue(int value) {
        notifyType_ = value;
    }

    private void setNotifyType(
            Smmessage$KTVNOTIFYTYPE value) {
        notifyType_ = value.getNumber();
    }

    private void clearNotifyType() {

        notifyType_ = 0;
    }

    public static final int FINISH_SINGING_DATA_FIELD_NUMBER = 2;
    private Smmessage$FinishSingingData finishSingingData_;

    public boolean hasFinishSingingData() {
        return finishSingingData_ != null;
    }

    public Smmessage$FinishSingingData getFinishSingingData() {
        return finishSingingData_ == null ? Smmessage$FinishSingingData.getDefaultInstance() : finishSingingData_;
    }

    private void setFinishSingingData(Smmessage$FinishSingingData value) {
        if (value == null) {
            throw new NullPointerException();
        }
        finishSingingData_ = value;

    }

    private void mergeFinishSingingData(Smmessage$FinishSingingData value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (finishSingingData_ != null &&
                finishSingingData_ != Smmessage$FinishSingingData.getDefaultInstance()) {
            finishSingingData_ =
                    Smmessage$FinishSingingData.newBuilder(finishSingingData_).mergeFrom(value).buildPartial();
        } else {
            finishSingingData_ = value;
        }

    }

    private void clearFinishSingingData() {
        finishSingingData_ = null;

    }

    public static final int QUEUE_ITEM_FIELD_NUMBER = 3;
    private Smktv$QueueItem queueItem_;

    public boolean hasQueueItem() {
        return queueItem_ != null;
    }

    public Smktv$QueueItem getQueueItem() {
        return queueItem_ == null ? Smktv$QueueItem.getDefaultInstance() : queueItem_;
    }

    private void setQueueItem(Smktv$QueueItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        queueItem_ = value;

    }

    private void mergeQueueItem(Smktv$QueueItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (queueItem_ != null &&
                queueItem_ != Smktv$QueueItem.getDefaultInstance()) {
            queueItem_ =
                    Smktv$QueueItem.newBuilder(queueItem_).mergeFrom(value).buildPartial();
        } else {
            queueItem_ = value;
        }

    }

    private void clearQueueItem() {
        queueItem_ = null;

    }

    public static final int SINGER_FIELD_NUMBER = 4;
    private Smktv$Singer singer_;

    public boolean hasSinger() {
        return singer_ != null;
    }

    public Smktv$Singer getSinger() {
        return singer_ == null ? Smktv$Singer.getDefaultInstance() : singer_;
    }

    private void setSinger(Smktv$Singer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        singer_ = value;

    }

    private void mergeSinger(Smktv$Singer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (singer_ != null &&
                singer_ != Smktv$Singer.getDefaultInstance()) {
            singer_ =
                    Smktv$Singer.newBuilder(singer_).mergeFrom(value).buildPartial();
        } else {
            singer_ = value;
        }

    }

    private void clearSinger() {
        singer_ = null;

    }

    public static final int REASON_FIELD_NUMBER = 5;
    private int reason_;

    public int getReason() {
        return reason_;
    }

    private void setReason(int value) {

        reason_ = value;

    }

    private void clearReason() {

        reason_ = 0;
    }

    public static final int CHALLENGE_ITEM_FIELD_NUMBER = 6;
    private Smktv$GiftChallengeItem challengeItem_;

    public boolean hasChallengeItem() {
        return challengeItem_ != null;
    }

    public Smktv$GiftChallengeItem getChallengeItem() {
        return challengeItem_ == null ? Smktv$GiftChallengeItem.getDefaultInstance() : challengeItem_;
    }

    private void setChallengeItem(Smktv$GiftChallengeItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        challengeItem_ = value;

    }

    private void mergeChallengeItem(Smktv$GiftChallengeItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (challengeItem_ != null &&
                challengeItem_ != Smktv$GiftChallengeItem.getDefaultInstance()) {
            challengeItem_ =
                    Smktv$GiftChallengeItem.newBuilder(challengeItem_).mergeFrom(value).buildPartial();
        } else {
            challengeItem_ = value;
        }

    }

    private void clearChallengeItem() {
        challengeItem_ = null;

    }

    public static Smmessage$KtvNotifyMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Smmessage$KtvNotifyMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$KtvNotifyMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Smmessage$KtvNotifyMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$KtvNotifyMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Smmessage$KtvNotifyMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smmessage$KtvNotifyMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Smmessage$KtvNotifyMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smmessage$KtvNotifyMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smmessage$KtvNotifyMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smmessage$KtvNotifyMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Smmessage$KtvNotifyMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KtvNotifyMessageBuilder newBuilder() {
        return (KtvNotifyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KtvNotifyMessageBuilder newBuilder(Smmessage$KtvNotifyMessage prototype) {
        return (KtvNotifyMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class KtvNotifyMessageBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Smmessage$KtvNotifyMessage, KtvNotifyMessageBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private KtvNotifyMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Smmessage$KtvNotifyMessage();
            }
            case NEW_BUILDER: {
                return new KtvNotifyMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in declaration order, matched by the encoded schema below
                Object[] objects = new Object[]{
                        "notifyType_",
                        "finishSingingData_",
                        "queueItem_",
                        "singer_",
                        "reason_",
                        "challengeItem_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\t\u0003\t\u0004\t" +
                                "\u0005\u0004\u0006\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Smmessage$KtvNotifyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (Smmessage$KtvNotifyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Smmessage$KtvNotifyMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Smmessage$KtvNotifyMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Smmessage$KtvNotifyMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Smmessage$KtvNotifyMessage.class, DEFAULT_INSTANCE);
    }

    public static Smmessage$KtvNotifyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Smmessage$KtvNotifyMessage> PARSER;

    public static com.google.protobuf.Parser<Smmessage$KtvNotifyMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
