package com.caldevio.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Smktv$QueueItem extends
        GeneratedMessageLite<Smktv$QueueItem, Smktv$QueueItem.QueueItemBuilder> implements
        ProtoMessageOrBuilderE2 {
    private Smktv$QueueItem() {
    }

    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    public long getUid() {
        return uid_;
    }

    private void setUid(long value) {
        uid_ = value;
    }

    private void clearUid() {

        uid_ = 0L;
    }

    public static final int SONG_ID_FIELD_NUMBER = 2;
    private long songId_;

    public long getSongId() {
        return songId_;
    }

    private void setSongId(long value) {
        songId_ = value;
    }

    private void clearSongId() {

        songId_ = 0L;
    }

    public static final int SONG_NAME_FIELD_NUMBER = 3;
    private String songName_ = "";

    public String getSongName() {
        return songName_;
    }

    public ByteString
    getSongNameBytes() {
        return ByteString.copyFromUtf8(songName_);
    }

    private void setSongName(
            String value) {
        Objects.requireNonNull(value);

        songName_ = value;
    }

    private void setSongNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        songName_ = value.toStringUtf8();

    }

    private void clearSongName() {

        songName_ = getDefaultInstance().getSongName();
    }

    public static final int DURATION_FIELD_NUMBER = 4;
    private int duration_;

    public int getDuration() {
        return duration_;
    }

    private void setDuration(int value) {


        duration_ = value;
    }

    private void clearDuration() {

        duration_ = 0;
    }

    public static final int SINGING_ID_FIELD_NUMBER = 5;
    private long singingId_;

    public long getSingingId() {
        return singingId_;
    }

    private void setSingingId(long value) {

        singingId_ = value;
    }

    private void clearSingingId() {

        singingId_ = 0L;
    }

    public static final int SING_WAY_FIELD_NUMBER = 6;
    private int singWay_;

    public int getSingWayValue() {
        return singWay_;
    }

    public Smktv$SING_WAY getSingWay() {
        Smktv$SING_WAY result = Smktv$SING_WAY.forNumber(singWay_);
        return result == null ? Smktv$SING_WAY.UNRECOGNIZED : result;
    }

    private void setSingWayValue(int value) {
        singWay_ = value;
    }

    private void setSingWay(Smktv$SING_WAY value) {
        singWay_ = value.getNumber();

    }

    private void clearSingWay() {

        singWay_ = 0;
    }

    public static final int EXTRA_FIELD_NUMBER = 7;
    private Smktv$QueueExtra extra_;

    public boolean hasExtra() {
        return extra_ != null;
    }

    public Smktv$QueueExtra getExtra() {
        return extra_ == null ? Smktv$QueueExtra.getDefaultInstance() : extra_;
    }

    private void setExtra(Smktv$QueueExtra value) {
        Objects.requireNonNull(value);
        extra_ = value;

    }

    private void clearExtra() {
        extra_ = null;

    }

    private void mergeExtra(Smktv$QueueExtra value) {
        Objects.requireNonNull(value);
        if (extra_ != null &&
                extra_ != Smktv$QueueExtra.getDefaultInstance()) {
            extra_ =
                    Smktv$QueueExtra.newBuilder(extra_).mergeFrom(value).buildPartial();
        } else {
            extra_ = value;
        }

    }

    public static final int USER_NAME_FIELD_NUMBER = 8;
    private String userName_ = "";

    public String getUserName() {
        return userName_;
    }

    public ByteString
    getUserNameBytes() {
        return ByteString.copyFromUtf8(userName_);
    }

    private void setUserName(
            String value) {
        Objects.requireNonNull(value);

        userName_ = value;
    }

    private void setUserNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userName_ = value.toStringUtf8();

    }

    private void clearUserName() {

        userName_ = getDefaultInstance().getUserName();
    }

    public static Smktv$QueueItem parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smktv$QueueItem parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smktv$QueueItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smktv$QueueItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smktv$QueueItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smktv$QueueItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smktv$QueueItem parseFrom(java.io.InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Smktv$QueueItem parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smktv$QueueItem parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Smktv$QueueItem parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smktv$QueueItem parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Smktv$QueueItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueueItemBuilder newBuilder() {
        return (QueueItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static QueueItemBuilder newBuilder(Smktv$QueueItem prototype) {
        return (QueueItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class QueueItemBuilder extends
            GeneratedMessageLite.Builder<
                    Smktv$QueueItem, QueueItemBuilder> implements
            ProtoMessageOrBuilderE2 {
        private QueueItemBuilder() {
            super(DEFAULT_INSTANCE);
        }


        public QueueItemBuilder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        public QueueItemBuilder setSongId(long value) {
            copyOnWrite();
            instance.setSongId(value);
            return this;
        }

        public QueueItemBuilder setSongName(
                String value) {
            copyOnWrite();
            instance.setSongName(value);
            return this;
        }

        public QueueItemBuilder setDuration(int value) {
            copyOnWrite();
            instance.setDuration(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Smktv$QueueItem();
            }
            case NEW_BUILDER: {
                return new QueueItemBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "songId_",
                        "songName_",
                        "duration_",
                        "singingId_",
                        "singWay_",
                        "extra_",
                        "userName_",
                };
                // Field layout descriptor read by the lite runtime, in the order of the names above
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0003\u0002\u0003" +
                                "\u0003\u0208\u0004\u000b\u0005\u0003\u0006\f\u0007\t\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Smktv$QueueItem> parser = PARSER;
                if (parser == null) {
                    synchronized (Smktv$QueueItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Smktv$QueueItem>(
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


    private static final Smktv$QueueItem DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Smktv$QueueItem();
        GeneratedMessageLite.registerDefaultInstance(
                Smktv$QueueItem.class, DEFAULT_INSTANCE);
    }

    public static Smktv$QueueItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Smktv$QueueItem> PARSER;

    public static Parser<Smktv$QueueItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
