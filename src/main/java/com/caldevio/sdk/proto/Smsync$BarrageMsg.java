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

public final class Smsync$BarrageMsg extends GeneratedMessageLite<
        Smsync$BarrageMsg, Smsync$BarrageMsg.BarrageMsgBuilder> implements MessageLiteOrBuilder {
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int FROM_ROOM_ID_FIELD_NUMBER = 2;
    public static final int BARRAGE_TYPE_FIELD_NUMBER = 3;
    public static final int GIFT_ID_FIELD_NUMBER = 4;
    public static final int MSG_FIELD_NUMBER = 5;
    public static final int MSG_TYPE_FIELD_NUMBER = 6;
    public static final int FROM_NICK_FIELD_NUMBER = 7;
    public static final int DECO_INFO_FIELD_NUMBER = 8;
    private static final Smsync$BarrageMsg DEFAULT_INSTANCE;
    private static volatile Parser<Smsync$BarrageMsg> PARSER;

    static {
        DEFAULT_INSTANCE = new Smsync$BarrageMsg();
        GeneratedMessageLite.registerDefaultInstance(
                Smsync$BarrageMsg.class, DEFAULT_INSTANCE);
    }

    private long fromUid_;
    private long fromRoomId_;
    private int barrageType_;
    private int giftId_;
    private String msg_ = "";
    private int msgType_;
    private String fromNick_ = "";
    private Smmessage$DecoInfo decoInfo_;

    private Smsync$BarrageMsg() {
    }

    private void clearBarrageType() {
        this.barrageType_ = 0;
    }

    private void clearDecoInfo() {
        this.decoInfo_ = null;
    }

    private void clearFromNick() {
        this.fromNick_ = getDefaultInstance().getFromNick();
    }

    private void clearFromRoomId() {
        this.fromRoomId_ = 0L;
    }

    private void clearFromUid() {
        this.fromUid_ = 0L;
    }

    private void clearGiftId() {
        this.giftId_ = 0;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearMsgType() {
        this.msgType_ = 0;
    }

    public static Smsync$BarrageMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDecoInfo(Smmessage$DecoInfo value) {
        value.getClass();
        if (this.decoInfo_ != null &&
                this.decoInfo_ != Smmessage$DecoInfo.getDefaultInstance()) {
            this.decoInfo_ =
                    Smmessage$DecoInfo.newBuilder(this.decoInfo_).mergeFrom(value).buildPartial();
        } else {
            this.decoInfo_ = value;
        }
    }

    public static BarrageMsgBuilder newBuilder() {
        return (BarrageMsgBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smsync$BarrageMsg parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smsync$BarrageMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Smsync$BarrageMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBarrageType(Smsync$BARRAGE_TYPE value) {
        this.barrageType_ = value.getNumber();
    }

    private void setBarrageTypeValue(int value) {
        this.barrageType_ = value;
    }

    private void setDecoInfo(Smmessage$DecoInfo value) {
        value.getClass();
        this.decoInfo_ = value;
    }

    private void setFromNick(String value) {
        value.getClass();
        this.fromNick_ = value;
    }

    private void setFromNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fromNick_ = value.toStringUtf8();
    }

    private void setFromRoomId(long value) {
        this.fromRoomId_ = value;
    }

    private void setFromUid(long value) {
        this.fromUid_ = value;
    }

    private void setGiftId(int value) {
        this.giftId_ = value;
    }

    private void setMsg(String value) {
        value.getClass();
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    private void setMsgType(int value) {
        this.msgType_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Smsync$BarrageMsg();
            }
            case NEW_BUILDER: {
                return new BarrageMsgBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                        new Object[]{
                                "fromUid_",
                                "fromRoomId_",
                                "barrageType_",
                                "giftId_",
                                "msg_",
                                "msgType_",
                                "fromNick_",
                                "decoInfo_"
                        };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0003" +
                                "\u0002\u0003\u0003\f\u0004\u0004\u0005\u0208\u0006\u0004\u0007\u0208" +
                                "\b\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Smsync$BarrageMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (Smsync$BarrageMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Smsync$BarrageMsg>(DEFAULT_INSTANCE);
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

    public Smsync$BARRAGE_TYPE getBarrageType() {
        Smsync$BARRAGE_TYPE result =
                Smsync$BARRAGE_TYPE.forNumber(this.barrageType_);
        return result == null ? Smsync$BARRAGE_TYPE.UNRECOGNIZED : result;
    }

    public int getBarrageTypeValue() {
        return this.barrageType_;
    }

    public Smmessage$DecoInfo getDecoInfo() {
        return this.decoInfo_ == null ? Smmessage$DecoInfo.getDefaultInstance() : this.decoInfo_;
    }

    public String getFromNick() {
        return this.fromNick_;
    }

    public ByteString getFromNickBytes() {
        return ByteString.copyFromUtf8(this.fromNick_);
    }

    public long getFromRoomId() {
        return this.fromRoomId_;
    }

    public long getFromUid() {
        return this.fromUid_;
    }

    public int getGiftId() {
        return this.giftId_;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    public int getMsgType() {
        return this.msgType_;
    }

    public boolean hasDecoInfo() {
        return this.decoInfo_ != null;
    }

    public static BarrageMsgBuilder newBuilder(Smsync$BarrageMsg prototype) {
        return (BarrageMsgBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smsync$BarrageMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smsync$BarrageMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smsync$BarrageMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smsync$BarrageMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smsync$BarrageMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smsync$BarrageMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smsync$BarrageMsg parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smsync$BarrageMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smsync$BarrageMsg parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smsync$BarrageMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class BarrageMsgBuilder extends
            GeneratedMessageLite.Builder<Smsync$BarrageMsg, BarrageMsgBuilder> implements
            MessageLiteOrBuilder {
        private BarrageMsgBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
