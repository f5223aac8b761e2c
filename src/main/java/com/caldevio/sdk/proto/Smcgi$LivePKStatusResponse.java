package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Smcgi$LivePKStatusResponse extends GeneratedMessageLite<Smcgi$LivePKStatusResponse, Smcgi$LivePKStatusResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int BEINVITE_LIVE_ID_FIELD_NUMBER = 8;
    public static final int BEINVITE_STARLIGHT_FIELD_NUMBER = 9;
    public static final int BEINVITE_USER_INFO_FIELD_NUMBER = 7;
    public static final int CURRENT_TIME_FIELD_NUMBER = 10;
    public static final int DIVISION_DATA_FIELD_NUMBER = 19;
    private static final Smcgi$LivePKStatusResponse DEFAULT_INSTANCE = new Smcgi$LivePKStatusResponse();
    public static final int INVITE_LIVE_ID_FIELD_NUMBER = 5;
    public static final int INVITE_STARLIGHT_FIELD_NUMBER = 6;
    public static final int INVITE_USER_INFO_FIELD_NUMBER = 4;
    public static final int IS_TIE_FIELD_NUMBER = 17;
    private static volatile Parser<Smcgi$LivePKStatusResponse> PARSER;
    public static final int PK_ID_FIELD_NUMBER = 2;
    public static final int PK_STATUS_FIELD_NUMBER = 3;
    public static final int PK_TYPE_FIELD_NUMBER = 16;
    public static final int PUNISH_TIME_FIELD_NUMBER = 12;
    public static final int RANK_DATA_FIELD_NUMBER = 14;
    public static final int START_TIME_FIELD_NUMBER = 11;
    public static final int STICKER_DATA_FIELD_NUMBER = 21;
    public static final int STICKER_STATUS_FIELD_NUMBER = 20;
    public static final int STOP_TIME_FIELD_NUMBER = 13;
    public static final int STREAM_SWITCH_FIELD_NUMBER = 18;
    public static final int WIN_UID_FIELD_NUMBER = 15;
    private Smcgi$BaseResponse base_;
    private long beinviteLiveId_;
    private int beinviteStarlight_;
    private Smuser$UserInfo beinviteUserInfo_;
    private long currentTime_;
    private long inviteLiveId_;
    private int inviteStarlight_;
    private Smuser$UserInfo inviteUserInfo_;
    private boolean isTie_;
    private int pkType_;
    private long punishTime_;
    private long startTime_;
    private boolean stickerStatus_;
    private long stopTime_;
    private int streamSwitch_;
    private long winUid_;
    private String pkId_ = "";
    private String pkStatus_ = "";
    private String rankData_ = "";
    private String divisionData_ = "";
    private String stickerData_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$LivePKStatusResponse.class, DEFAULT_INSTANCE);
    }

    private Smcgi$LivePKStatusResponse() {
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearBeinviteLiveId() {
        this.beinviteLiveId_ = 0L;
    }

    private void clearBeinviteStarlight() {
        this.beinviteStarlight_ = 0;
    }

    private void clearBeinviteUserInfo() {
        this.beinviteUserInfo_ = null;
    }

    private void clearCurrentTime() {
        this.currentTime_ = 0L;
    }

    private void clearDivisionData() {
        this.divisionData_ = getDefaultInstance().getDivisionData();
    }

    private void clearInviteLiveId() {
        this.inviteLiveId_ = 0L;
    }

    private void clearInviteStarlight() {
        this.inviteStarlight_ = 0;
    }

    private void clearInviteUserInfo() {
        this.inviteUserInfo_ = null;
    }

    private void clearIsTie() {
        this.isTie_ = false;
    }

    private void clearPkId() {
        this.pkId_ = getDefaultInstance().getPkId();
    }

    private void clearPkStatus() {
        this.pkStatus_ = getDefaultInstance().getPkStatus();
    }

    private void clearPkType() {
        this.pkType_ = 0;
    }

    private void clearPunishTime() {
        this.punishTime_ = 0L;
    }

    private void clearRankData() {
        this.rankData_ = getDefaultInstance().getRankData();
    }

    private void clearStartTime() {
        this.startTime_ = 0L;
    }

    private void clearStickerData() {
        this.stickerData_ = getDefaultInstance().getStickerData();
    }

    private void clearStickerStatus() {
        this.stickerStatus_ = false;
    }

    private void clearStopTime() {
        this.stopTime_ = 0L;
    }

    private void clearStreamSwitch() {
        this.streamSwitch_ = 0;
    }

    private void clearWinUid() {
        this.winUid_ = 0L;
    }

    public static Smcgi$LivePKStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Smcgi$BaseResponse smcgi$BaseResponse) {
        smcgi$BaseResponse.getClass();
        Smcgi$BaseResponse smcgi$BaseResponse2 = this.base_;
        if (smcgi$BaseResponse2 == null || smcgi$BaseResponse2 == Smcgi$BaseResponse.getDefaultInstance()) {
            this.base_ = smcgi$BaseResponse;
        } else {
            this.base_ = Smcgi$BaseResponse.newBuilder(this.base_).mergeFrom(smcgi$BaseResponse).buildPartial();
        }
    }

    private void mergeBeinviteUserInfo(Smuser$UserInfo smuser$UserInfo) {
        smuser$UserInfo.getClass();
        Smuser$UserInfo smuser$UserInfo2 = this.beinviteUserInfo_;
        if (smuser$UserInfo2 == null || smuser$UserInfo2 == Smuser$UserInfo.getDefaultInstance()) {
            this.beinviteUserInfo_ = smuser$UserInfo;
        } else {
            this.beinviteUserInfo_ = Smuser$UserInfo.newBuilder(this.beinviteUserInfo_).mergeFrom(smuser$UserInfo).buildPartial();
        }
    }

    private void mergeInviteUserInfo(Smuser$UserInfo smuser$UserInfo) {
        smuser$UserInfo.getClass();
        Smuser$UserInfo smuser$UserInfo2 = this.inviteUserInfo_;
        if (smuser$UserInfo2 == null || smuser$UserInfo2 == Smuser$UserInfo.getDefaultInstance()) {
            this.inviteUserInfo_ = smuser$UserInfo;
        } else {
            this.inviteUserInfo_ = Smuser$UserInfo.newBuilder(this.inviteUserInfo_).mergeFrom(smuser$UserInfo).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$LivePKStatusResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$LivePKStatusResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Smcgi$LivePKStatusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(Smcgi$BaseResponse smcgi$BaseResponse) {
        smcgi$BaseResponse.getClass();
        this.base_ = smcgi$BaseResponse;
    }

    private void setBeinviteLiveId(long j) {
        this.beinviteLiveId_ = j;
    }

    private void setBeinviteStarlight(int i) {
        this.beinviteStarlight_ = i;
    }

    private void setBeinviteUserInfo(Smuser$UserInfo smuser$UserInfo) {
        smuser$UserInfo.getClass();
        this.beinviteUserInfo_ = smuser$UserInfo;
    }

    private void setCurrentTime(long j) {
        this.currentTime_ = j;
    }

    private void setDivisionData(String str) {
        str.getClass();
        this.divisionData_ = str;
    }

    private void setDivisionDataBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.divisionData_ = byteString.toStringUtf8();
    }

    private void setInviteLiveId(long j) {
        this.inviteLiveId_ = j;
    }

    private void setInviteStarlight(int i) {
        this.inviteStarlight_ = i;
    }

    private void setInviteUserInfo(Smuser$UserInfo smuser$UserInfo) {
        smuser$UserInfo.getClass();
        this.inviteUserInfo_ = smuser$UserInfo;
    }

    private void setIsTie(boolean z) {
        this.isTie_ = z;
    }

    private void setPkId(String str) {
        str.getClass();
        this.pkId_ = str;
    }

    private void setPkIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pkId_ = byteString.toStringUtf8();
    }

    private void setPkStatus(String str) {
        str.getClass();
        this.pkStatus_ = str;
    }

    private void setPkStatusBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pkStatus_ = byteString.toStringUtf8();
    }

    private void setPkType(int i) {
        this.pkType_ = i;
    }

    private void setPunishTime(long j) {
        this.punishTime_ = j;
    }

    private void setRankData(String str) {
        str.getClass();
        this.rankData_ = str;
    }

    private void setRankDataBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.rankData_ = byteString.toStringUtf8();
    }

    private void setStartTime(long j) {
        this.startTime_ = j;
    }

    private void setStickerData(String str) {
        str.getClass();
        this.stickerData_ = str;
    }

    private void setStickerDataBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.stickerData_ = byteString.toStringUtf8();
    }

    private void setStickerStatus(boolean z) {
        this.stickerStatus_ = z;
    }

    private void setStopTime(long j) {
        this.stopTime_ = j;
    }

    private void setStreamSwitch(int i) {
        this.streamSwitch_ = i;
    }

    private void setWinUid(long j) {
        this.winUid_ = j;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$LivePKStatusResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"base_", "pkId_", "pkStatus_", "inviteUserInfo_", "inviteLiveId_", "inviteStarlight_", "beinviteUserInfo_", "beinviteLiveId_", "beinviteStarlight_", "currentTime_", "startTime_", "punishTime_", "stopTime_", "rankData_", "winUid_", "pkType_", "isTie_", "streamSwitch_", "divisionData_", "stickerStatus_", "stickerData_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0015\u0000\u0000\u0001\u0015\u0015\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003Ȉ\u0004\t\u0005\u0003\u0006\u000b\u0007\t\b\u0003\t\u000b\n\u0002\u000b\u0002\f\u0002\r\u0002\u000eȈ\u000f\u0003\u0010\u0004\u0011\u0007\u0012\u000b\u0013Ȉ\u0014\u0007\u0015Ȉ", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$LivePKStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$LivePKStatusResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        return smcgi$BaseResponse == null ? Smcgi$BaseResponse.getDefaultInstance() : smcgi$BaseResponse;
    }

    public long getBeinviteLiveId() {
        return this.beinviteLiveId_;
    }

    public int getBeinviteStarlight() {
        return this.beinviteStarlight_;
    }

    public Smuser$UserInfo getBeinviteUserInfo() {
        Smuser$UserInfo smuser$UserInfo = this.beinviteUserInfo_;
        return smuser$UserInfo == null ? Smuser$UserInfo.getDefaultInstance() : smuser$UserInfo;
    }

    public long getCurrentTime() {
        return this.currentTime_;
    }

    public String getDivisionData() {
        return this.divisionData_;
    }

    public ByteString getDivisionDataBytes() {
        return ByteString.copyFromUtf8(this.divisionData_);
    }

    public long getInviteLiveId() {
        return this.inviteLiveId_;
    }

    public int getInviteStarlight() {
        return this.inviteStarlight_;
    }

    public Smuser$UserInfo getInviteUserInfo() {
        Smuser$UserInfo smuser$UserInfo = this.inviteUserInfo_;
        return smuser$UserInfo == null ? Smuser$UserInfo.getDefaultInstance() : smuser$UserInfo;
    }

    public boolean getIsTie() {
        return this.isTie_;
    }

    public String getPkId() {
        return this.pkId_;
    }

    public ByteString getPkIdBytes() {
        return ByteString.copyFromUtf8(this.pkId_);
    }

    public String getPkStatus() {
        return this.pkStatus_;
    }

    public ByteString getPkStatusBytes() {
        return ByteString.copyFromUtf8(this.pkStatus_);
    }

    public int getPkType() {
        return this.pkType_;
    }

    public long getPunishTime() {
        return this.punishTime_;
    }

    public String getRankData() {
        return this.rankData_;
    }

    public ByteString getRankDataBytes() {
        return ByteString.copyFromUtf8(this.rankData_);
    }

    public long getStartTime() {
        return this.startTime_;
    }

    public String getStickerData() {
        return this.stickerData_;
    }

    public ByteString getStickerDataBytes() {
        return ByteString.copyFromUtf8(this.stickerData_);
    }

    public boolean getStickerStatus() {
        return this.stickerStatus_;
    }

    public long getStopTime() {
        return this.stopTime_;
    }

    public int getStreamSwitch() {
        return this.streamSwitch_;
    }

    public long getWinUid() {
        return this.winUid_;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public boolean hasBeinviteUserInfo() {
        return this.beinviteUserInfo_ != null;
    }

    public boolean hasInviteUserInfo() {
        return this.inviteUserInfo_ != null;
    }

    public static Builder newBuilder(Smcgi$LivePKStatusResponse smcgi_LivePKStatusResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(smcgi_LivePKStatusResponse);
    }

    public static Smcgi$LivePKStatusResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$LivePKStatusResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$LivePKStatusResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$LivePKStatusResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$LivePKStatusResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Smcgi$LivePKStatusResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Smcgi$LivePKStatusResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$LivePKStatusResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$LivePKStatusResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$LivePKStatusResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$LivePKStatusResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$LivePKStatusResponse.DEFAULT_INSTANCE);
        }
    }
}
