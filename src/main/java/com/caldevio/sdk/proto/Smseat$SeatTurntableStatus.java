package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Smseat$SeatTurntableStatus
        extends GeneratedMessageLite<Smseat$SeatTurntableStatus, Smseat$SeatTurntableStatus.SeatTurntableStatusBuilder>
        implements MessageLiteOrBuilder {
    public static final int COUNT_LIMIT_FIELD_NUMBER = 6;
    public static final int CYCLE_NUM_FIELD_NUMBER = 13;
    public static final int CYCLE_TIME_FIELD_NUMBER = 14;
    public static final int GAME_USERS_FIELD_NUMBER = 7;
    public static final int GOLD_FIELD_NUMBER = 5;
    public static final int JOIN_TYPE_FIELD_NUMBER = 17;
    public static final int MODE_FIELD_NUMBER = 18;
    public static final int NEED_ANNOUNCEMENT_FIELD_NUMBER = 16;
    public static final int OUTER_FIELD_NUMBER = 10;
    public static final int OUT_USERS_FIELD_NUMBER = 8;
    public static final int PLAYER_FIELD_NUMBER = 9;
    public static final int PRIZE_FIELD_NUMBER = 15;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 4;
    public static final int TIMEOUT_FIELD_NUMBER = 12;
    public static final int TURNTABLE_ID_FIELD_NUMBER = 3;
    public static final int WINNER_FIELD_NUMBER = 11;
    private static final Smseat$SeatTurntableStatus DEFAULT_INSTANCE = new Smseat$SeatTurntableStatus();
    private static volatile Parser<Smseat$SeatTurntableStatus> PARSER;
    private int countLimit_;
    private int cycleNum_;
    private int cycleTime_;
    private Internal.ProtobufList<Smuser$SimpleUserInfo> gameUsers_ = emptyProtobufList();
    private int gold_;
    private int joinType_;
    private int mode_;
    private boolean needAnnouncement_;
    private Internal.ProtobufList<Smuser$SimpleUserInfo> outUsers_ = emptyProtobufList();
    private Smuser$SimpleUserInfo outer_;
    private Smuser$SimpleUserInfo player_;
    private int prize_;
    private long roomId_;
    private long seqId_;
    private int status_;
    private int timeout_;
    private String turntableId_ = "";
    private Smuser$SimpleUserInfo winner_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Smseat$SeatTurntableStatus.class, DEFAULT_INSTANCE);
    }

    private Smseat$SeatTurntableStatus() {
    }

    private void addAllGameUsers(Iterable<? extends Smuser$SimpleUserInfo> values) {
        ensureGameUsersIsMutable();
        AbstractMessageLite.addAll(values, this.gameUsers_);
    }

    private void addAllOutUsers(Iterable<? extends Smuser$SimpleUserInfo> values) {
        ensureOutUsersIsMutable();
        AbstractMessageLite.addAll(values, this.outUsers_);
    }

    private void addGameUsers(Smuser$SimpleUserInfo value) {
        value.getClass();
        ensureGameUsersIsMutable();
        this.gameUsers_.add(value);
    }

    private void addOutUsers(Smuser$SimpleUserInfo value) {
        value.getClass();
        ensureOutUsersIsMutable();
        this.outUsers_.add(value);
    }

    private void clearCountLimit() {
        this.countLimit_ = 0;
    }

    private void clearCycleNum() {
        this.cycleNum_ = 0;
    }

    private void clearCycleTime() {
        this.cycleTime_ = 0;
    }

    private void clearGameUsers() {
        this.gameUsers_ = emptyProtobufList();
    }

    private void clearGold() {
        this.gold_ = 0;
    }

    private void clearJoinType() {
        this.joinType_ = 0;
    }

    private void clearMode() {
        this.mode_ = 0;
    }

    private void clearNeedAnnouncement() {
        this.needAnnouncement_ = false;
    }

    private void clearOutUsers() {
        this.outUsers_ = emptyProtobufList();
    }

    private void clearOuter() {
        this.outer_ = null;
    }

    private void clearPlayer() {
        this.player_ = null;
    }

    private void clearPrize() {
        this.prize_ = 0;
    }

    private void clearRoomId() {
        this.roomId_ = 0L;
    }

    private void clearSeqId() {
        this.seqId_ = 0L;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearTimeout() {
        this.timeout_ = 0;
    }

    private void clearTurntableId() {
        this.turntableId_ = getDefaultInstance().getTurntableId();
    }

    private void clearWinner() {
        this.winner_ = null;
    }

    private void ensureGameUsersIsMutable() {
        if (!this.gameUsers_.isModifiable()) {
            this.gameUsers_ = GeneratedMessageLite.mutableCopy(this.gameUsers_);
        }
    }

    private void ensureOutUsersIsMutable() {
        if (!this.outUsers_.isModifiable()) {
            this.outUsers_ = GeneratedMessageLite.mutableCopy(this.outUsers_);
        }
    }

    public static Smseat$SeatTurntableStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeOuter(Smuser$SimpleUserInfo value) {
        value.getClass();
        Smuser$SimpleUserInfo current = this.outer_;
        if (current == null || current == Smuser$SimpleUserInfo.getDefaultInstance()) {
            this.outer_ = value;
        } else {
            this.outer_ = Smuser$SimpleUserInfo.newBuilder(this.outer_).mergeFrom(value).buildPartial();
        }
    }

    private void mergePlayer(Smuser$SimpleUserInfo value) {
        value.getClass();
        Smuser$SimpleUserInfo current = this.player_;
        if (current == null || current == Smuser$SimpleUserInfo.getDefaultInstance()) {
            this.player_ = value;
        } else {
            this.player_ = Smuser$SimpleUserInfo.newBuilder(this.player_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeWinner(Smuser$SimpleUserInfo value) {
        value.getClass();
        Smuser$SimpleUserInfo current = this.winner_;
        if (current == null || current == Smuser$SimpleUserInfo.getDefaultInstance()) {
            this.winner_ = value;
        } else {
            this.winner_ = Smuser$SimpleUserInfo.newBuilder(this.winner_).mergeFrom(value).buildPartial();
        }
    }

    public static SeatTurntableStatusBuilder newBuilder() {
        return (SeatTurntableStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smseat$SeatTurntableStatus parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smseat$SeatTurntableStatus parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smseat$SeatTurntableStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeGameUsers(int index) {
        ensureGameUsersIsMutable();
        this.gameUsers_.remove(index);
    }

    private void removeOutUsers(int index) {
        ensureOutUsersIsMutable();
        this.outUsers_.remove(index);
    }

    private void setCountLimit(int value) {
        this.countLimit_ = value;
    }

    private void setCycleNum(int value) {
        this.cycleNum_ = value;
    }

    private void setCycleTime(int value) {
        this.cycleTime_ = value;
    }

    private void setGameUsers(int index, Smuser$SimpleUserInfo value) {
        value.getClass();
        ensureGameUsersIsMutable();
        this.gameUsers_.set(index, value);
    }

    private void setGold(int value) {
        this.gold_ = value;
    }

    private void setJoinType(int value) {
        this.joinType_ = value;
    }

    private void setMode(int value) {
        this.mode_ = value;
    }

    private void setNeedAnnouncement(boolean value) {
        this.needAnnouncement_ = value;
    }

    private void setOutUsers(int index, Smuser$SimpleUserInfo value) {
        value.getClass();
        ensureOutUsersIsMutable();
        this.outUsers_.set(index, value);
    }

    private void setOuter(Smuser$SimpleUserInfo value) {
        value.getClass();
        this.outer_ = value;
    }

    private void setPlayer(Smuser$SimpleUserInfo value) {
        value.getClass();
        this.player_ = value;
    }

    private void setPrize(int value) {
        this.prize_ = value;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void setSeqId(long value) {
        this.seqId_ = value;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void setTimeout(int value) {
        this.timeout_ = value;
    }

    private void setTurntableId(String value) {
        value.getClass();
        this.turntableId_ = value;
    }

    private void setTurntableIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.turntableId_ = value.toStringUtf8();
    }

    private void setWinner(Smuser$SimpleUserInfo value) {
        value.getClass();
        this.winner_ = value;
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smseat$SeatTurntableStatus();
            case NEW_BUILDER:
                return new SeatTurntableStatusBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[20];
                objects[0] = "seqId_";
                objects[1] = "roomId_";
                objects[2] = "turntableId_";
                objects[3] = "status_";
                objects[4] = "gold_";
                objects[5] = "countLimit_";
                objects[6] = "gameUsers_";
                objects[7] = Smuser$SimpleUserInfo.class;
                objects[8] = "outUsers_";
                objects[9] = Smuser$SimpleUserInfo.class;
                objects[10] = "player_";
                objects[11] = "outer_";
                objects[12] = "winner_";
                objects[13] = "timeout_";
                objects[14] = "cycleNum_";
                objects[15] = "cycleTime_";
                objects[16] = "prize_";
                objects[17] = "needAnnouncement_";
                objects[18] = "joinType_";
                objects[19] = "mode_";
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0012\0\0\u0001\u0012\u0012\0\u0002\0\u0001\u0002\u0002\u0003\u0003\u0208\u0004\u0004\u0005\u000b\u0006\u000b\u0007\u001b\b\u001b\t\t\n\t\u000b\t\f\u0004\r\u0004\u000e\u0004\u000f\u000b\u0010\u0007\u0011\u0004\u0012\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smseat$SeatTurntableStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (Smseat$SeatTurntableStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public int getCountLimit() {
        return this.countLimit_;
    }

    public int getCycleNum() {
        return this.cycleNum_;
    }

    public int getCycleTime() {
        return this.cycleTime_;
    }

    public Smuser$SimpleUserInfo getGameUsers(int index) {
        return this.gameUsers_.get(index);
    }

    public int getGameUsersCount() {
        return this.gameUsers_.size();
    }

    public List<Smuser$SimpleUserInfo> getGameUsersList() {
        return this.gameUsers_;
    }

    public ProtoMessageOrBuilderN getGameUsersOrBuilder(int index) {
        return this.gameUsers_.get(index);
    }

    public List<? extends ProtoMessageOrBuilderN> getGameUsersOrBuilderList() {
        return this.gameUsers_;
    }

    public int getGold() {
        return this.gold_;
    }

    public int getJoinType() {
        return this.joinType_;
    }

    public int getMode() {
        return this.mode_;
    }

    public boolean getNeedAnnouncement() {
        return this.needAnnouncement_;
    }

    public Smuser$SimpleUserInfo getOutUsers(int index) {
        return this.outUsers_.get(index);
    }

    public int getOutUsersCount() {
        return this.outUsers_.size();
    }

    public List<Smuser$SimpleUserInfo> getOutUsersList() {
        return this.outUsers_;
    }

    public ProtoMessageOrBuilderN getOutUsersOrBuilder(int index) {
        return this.outUsers_.get(index);
    }

    public List<? extends ProtoMessageOrBuilderN> getOutUsersOrBuilderList() {
        return this.outUsers_;
    }

    public Smuser$SimpleUserInfo getOuter() {
        Smuser$SimpleUserInfo current = this.outer_;
        return (current == null) ? Smuser$SimpleUserInfo.getDefaultInstance() : current;
    }

    public Smuser$SimpleUserInfo getPlayer() {
        Smuser$SimpleUserInfo current = this.player_;
        return (current == null) ? Smuser$SimpleUserInfo.getDefaultInstance() : current;
    }

    public int getPrize() {
        return this.prize_;
    }

    public long getRoomId() {
        return this.roomId_;
    }

    public long getSeqId() {
        return this.seqId_;
    }

    public int getStatus() {
        return this.status_;
    }

    public int getTimeout() {
        return this.timeout_;
    }

    public String getTurntableId() {
        return this.turntableId_;
    }

    public ByteString getTurntableIdBytes() {
        return ByteString.copyFromUtf8(this.turntableId_);
    }

    public Smuser$SimpleUserInfo getWinner() {
        Smuser$SimpleUserInfo current = this.winner_;
        return (current == null) ? Smuser$SimpleUserInfo.getDefaultInstance() : current;
    }

    public boolean hasOuter() {
        return (this.outer_ != null);
    }

    public boolean hasPlayer() {
        return (this.player_ != null);
    }

    public boolean hasWinner() {
        return (this.winner_ != null);
    }

    public static SeatTurntableStatusBuilder newBuilder(Smseat$SeatTurntableStatus prototype) {
        return (SeatTurntableStatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smseat$SeatTurntableStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smseat$SeatTurntableStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smseat$SeatTurntableStatus parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addGameUsers(int index, Smuser$SimpleUserInfo value) {
        value.getClass();
        ensureGameUsersIsMutable();
        this.gameUsers_.add(index, value);
    }

    private void addOutUsers(int index, Smuser$SimpleUserInfo value) {
        value.getClass();
        ensureOutUsersIsMutable();
        this.outUsers_.add(index, value);
    }

    public static Smseat$SeatTurntableStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smseat$SeatTurntableStatus parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smseat$SeatTurntableStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smseat$SeatTurntableStatus parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smseat$SeatTurntableStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smseat$SeatTurntableStatus parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smseat$SeatTurntableStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class SeatTurntableStatusBuilder
            extends GeneratedMessageLite.Builder<Smseat$SeatTurntableStatus, SeatTurntableStatusBuilder>
            implements MessageLiteOrBuilder {
        private SeatTurntableStatusBuilder() {
            super(Smseat$SeatTurntableStatus.DEFAULT_INSTANCE);
        }
    }
}
