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

public final class Smsync$SendGiftMsg extends GeneratedMessageLite<Smsync$SendGiftMsg, Smsync$SendGiftMsg.SendGiftMsgBuilder> implements MessageLiteOrBuilder {
    public static final int BATCH_STARLIGHT_FIELD_NUMBER = 12;
    public static final int BATCH_TO_UIDS_FIELD_NUMBER = 11;
    public static final int BATCH_TYPE_FIELD_NUMBER = 10;
    public static final int COUNT_FIELD_NUMBER = 5;
    private static final Smsync$SendGiftMsg DEFAULT_INSTANCE;
    public static final int FROM_NICK_FIELD_NUMBER = 6;
    public static final int FROM_UID_FIELD_NUMBER = 2;
    public static final int GIFT_ID_FIELD_NUMBER = 4;
    public static final int LUCKY_BOX_FIELD_NUMBER = 13;
    private static volatile Parser<Smsync$SendGiftMsg> PARSER = null;
    public static final int SEAT_STARLIGHT_FIELD_NUMBER = 9;
    public static final int SINGING_ID_FIELD_NUMBER = 8;
    public static final int TO_NICK_FIELD_NUMBER = 7;
    public static final int TO_UID_FIELD_NUMBER = 3;
    public static final int TRANSACTION_ID_FIELD_NUMBER = 1;
    private int batchType_;
    private int count_;
    private long fromUid_;
    private int giftId_;
    private Smsync$LuckyBoxInfo luckyBox_;
    private int seatStarlight_;
    private long singingId_;
    private long toUid_;
    private long transactionId_;
    private String fromNick_ = "";
    private String toNick_ = "";
    private String batchToUids_ = "";
    private String batchStarlight_ = "";

    private Smsync$SendGiftMsg() {
    }

    private void setTransactionId(long j) {
        this.transactionId_ = j;
    }

    private void clearTransactionId() {
        this.transactionId_ = 0L;
    }

    private void setFromUid(long j) {
        this.fromUid_ = j;
    }

    private void clearFromUid() {
        this.fromUid_ = 0L;
    }

    private void setToUid(long j) {
        this.toUid_ = j;
    }

    private void clearToUid() {
        this.toUid_ = 0L;
    }

    private void setGiftId(int i) {
        this.giftId_ = i;
    }

    private void clearGiftId() {
        this.giftId_ = 0;
    }

    private void setCount(int i) {
        this.count_ = i;
    }

    private void clearCount() {
        this.count_ = 0;
    }

    private void setFromNick(String str) {
        if (str != null) {
            this.fromNick_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearFromNick() {
        this.fromNick_ = getDefaultInstance().getFromNick();
    }

    private void setFromNickBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.fromNick_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setToNick(String str) {
        if (str != null) {
            this.toNick_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearToNick() {
        this.toNick_ = getDefaultInstance().getToNick();
    }

    private void setToNickBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.toNick_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setSingingId(long j) {
        this.singingId_ = j;
    }

    private void clearSingingId() {
        this.singingId_ = 0L;
    }

    private void setSeatStarlight(int i) {
        this.seatStarlight_ = i;
    }

    private void clearSeatStarlight() {
        this.seatStarlight_ = 0;
    }

    private void setBatchType(int i) {
        this.batchType_ = i;
    }

    private void clearBatchType() {
        this.batchType_ = 0;
    }

    public String getBatchToUids() {
        return this.batchToUids_;
    }

    public ByteString getBatchToUidsBytes() {
        return ByteString.copyFromUtf8(this.batchToUids_);
    }

    private void setBatchToUids(String str) {
        if (str != null) {
            this.batchToUids_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearBatchToUids() {
        this.batchToUids_ = getDefaultInstance().getBatchToUids();
    }

    private void setBatchToUidsBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.batchToUids_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getBatchStarlight() {
        return this.batchStarlight_;
    }

    public ByteString getBatchStarlightBytes() {
        return ByteString.copyFromUtf8(this.batchStarlight_);
    }

    private void setBatchStarlight(String str) {
        if (str != null) {
            this.batchStarlight_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearBatchStarlight() {
        this.batchStarlight_ = getDefaultInstance().getBatchStarlight();
    }

    private void setBatchStarlightBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.batchStarlight_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setLuckyBox(Smsync$LuckyBoxInfo smsync$LuckyBoxInfo) {
        if (smsync$LuckyBoxInfo != null) {
            this.luckyBox_ = smsync$LuckyBoxInfo;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeLuckyBox(Smsync$LuckyBoxInfo smsync$LuckyBoxInfo) {
        smsync$LuckyBoxInfo.getClass();
        Smsync$LuckyBoxInfo current = this.luckyBox_;
        // Merge into an existing non-default value, otherwise just take the new one
        if (current != null && current != Smsync$LuckyBoxInfo.getDefaultInstance()) {
            this.luckyBox_ = Smsync$LuckyBoxInfo.newBuilder(this.luckyBox_).mergeFrom(smsync$LuckyBoxInfo).buildPartial();
        } else {
            this.luckyBox_ = smsync$LuckyBoxInfo;
        }
    }

    private void clearLuckyBox() {
        this.luckyBox_ = null;
    }

    public boolean hasLuckyBox() {
        return this.luckyBox_ != null;
    }

    public static final class SendGiftMsgBuilder extends GeneratedMessageLite.Builder<Smsync$SendGiftMsg, SendGiftMsgBuilder> implements MessageLiteOrBuilder {
        private SendGiftMsgBuilder() {
            super(Smsync$SendGiftMsg.DEFAULT_INSTANCE);
        }
    }

    public long getTransactionId() {
        return this.transactionId_;
    }

    public long getFromUid() {
        return this.fromUid_;
    }

    public long getToUid() {
        return this.toUid_;
    }

    public int getGiftId() {
        return this.giftId_;
    }

    public int getCount() {
        return this.count_;
    }

    public String getFromNick() {
        return this.fromNick_;
    }

    public ByteString getFromNickBytes() {
        return ByteString.copyFromUtf8(this.fromNick_);
    }

    public String getToNick() {
        return this.toNick_;
    }

    public ByteString getToNickBytes() {
        return ByteString.copyFromUtf8(this.toNick_);
    }

    public long getSingingId() {
        return this.singingId_;
    }

    public int getSeatStarlight() {
        return this.seatStarlight_;
    }

    public int getBatchType() {
        return this.batchType_;
    }

    public Smsync$LuckyBoxInfo getLuckyBox() {
        Smsync$LuckyBoxInfo smsync$LuckyBoxInfo = this.luckyBox_;
        return smsync$LuckyBoxInfo == null ? Smsync$LuckyBoxInfo.getDefaultInstance() : smsync$LuckyBoxInfo;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smsync$SendGiftMsg();
            case NEW_BUILDER:
                return new SendGiftMsgBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u0004\u0005\u0004\u0006Ȉ\u0007Ȉ\b\u0003\t\u0004\n\u0004\u000bȈ\fȈ\r\t", new Object[]{"transactionId_", "fromUid_", "toUid_", "giftId_", "count_", "fromNick_", "toNick_", "singingId_", "seatStarlight_", "batchType_", "batchToUids_", "batchStarlight_", "luckyBox_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smsync$SendGiftMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (Smsync$SendGiftMsg.class) {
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
        Smsync$SendGiftMsg smsync$SendGiftMsg = new Smsync$SendGiftMsg();
        DEFAULT_INSTANCE = smsync$SendGiftMsg;
        GeneratedMessageLite.registerDefaultInstance(Smsync$SendGiftMsg.class, smsync$SendGiftMsg);
    }

    public static Smsync$SendGiftMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SendGiftMsgBuilder newBuilder() {
        return (SendGiftMsgBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SendGiftMsgBuilder newBuilder(Smsync$SendGiftMsg smsync$SendGiftMsg) {
        return (SendGiftMsgBuilder) DEFAULT_INSTANCE.createBuilder(smsync$SendGiftMsg);
    }

    public static Smsync$SendGiftMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smsync$SendGiftMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smsync$SendGiftMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smsync$SendGiftMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smsync$SendGiftMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smsync$SendGiftMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smsync$SendGiftMsg parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Smsync$SendGiftMsg parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Smsync$SendGiftMsg parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smsync$SendGiftMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smsync$SendGiftMsg parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smsync$SendGiftMsg parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<Smsync$SendGiftMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
