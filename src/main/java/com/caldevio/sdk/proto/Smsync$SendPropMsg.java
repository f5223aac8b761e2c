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

public final class Smsync$SendPropMsg extends GeneratedMessageLite<Smsync$SendPropMsg, Smsync$SendPropMsg.SendPropMsgBuilder> implements MessageLiteOrBuilder {
    public static final int EXP_INFO_FIELD_NUMBER = 7;
    public static final int FROM_NICK_FIELD_NUMBER = 2;
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int LUCKY_BOX_FIELD_NUMBER = 6;
    private static volatile Parser<Smsync$SendPropMsg> PARSER = null;
    public static final int PROP_FIELD_NUMBER = 5;
    public static final int TO_NICK_FIELD_NUMBER = 4;
    public static final int TO_UID_FIELD_NUMBER = 3;
    private static final Smsync$SendPropMsg DEFAULT_INSTANCE = new Smsync$SendPropMsg();
    private Smsync$ExpInfo expInfo_;
    private long fromUid_;
    private Smsync$LuckyBoxInfo luckyBox_;
    private Smsync$PropInfo prop_;
    private long toUid_;
    private String fromNick_ = "";
    private String toNick_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Smsync$SendPropMsg.class, DEFAULT_INSTANCE);
    }

    private Smsync$SendPropMsg() {
    }

    private void clearExpInfo() {
        this.expInfo_ = null;
    }

    private void clearFromNick() {
        this.fromNick_ = getDefaultInstance().getFromNick();
    }

    private void clearFromUid() {
        this.fromUid_ = 0;
    }

    private void clearLuckyBox() {
        this.luckyBox_ = null;
    }

    private void clearProp() {
        this.prop_ = null;
    }

    private void clearToNick() {
        this.toNick_ = getDefaultInstance().getToNick();
    }

    private void clearToUid() {
        this.toUid_ = 0;
    }

    public static Smsync$SendPropMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeExpInfo(Smsync$ExpInfo expInfo) {
        expInfo.getClass();
        Smsync$ExpInfo current = this.expInfo_;
        if (current == null || current == Smsync$ExpInfo.getDefaultInstance()) {
            this.expInfo_ = expInfo;
        } else {
            this.expInfo_ = Smsync$ExpInfo.newBuilder(this.expInfo_).mergeFrom(expInfo).buildPartial();
        }
    }

    private void mergeLuckyBox(Smsync$LuckyBoxInfo luckyBox) {
        luckyBox.getClass();
        Smsync$LuckyBoxInfo current = this.luckyBox_;
        if (current == null || current == Smsync$LuckyBoxInfo.getDefaultInstance()) {
            this.luckyBox_ = luckyBox;
        } else {
            this.luckyBox_ = Smsync$LuckyBoxInfo.newBuilder(this.luckyBox_).mergeFrom(luckyBox).buildPartial();
        }
    }

    private void mergeProp(Smsync$PropInfo prop) {
        prop.getClass();
        Smsync$PropInfo current = this.prop_;
        if (current == null || current == Smsync$PropInfo.getDefaultInstance()) {
            this.prop_ = prop;
        } else {
            this.prop_ = Smsync$PropInfo.newBuilder(this.prop_).mergeFrom(prop).buildPartial();
        }
    }

    public static SendPropMsgBuilder newBuilder() {
        return (SendPropMsgBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smsync$SendPropMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smsync$SendPropMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Smsync$SendPropMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setExpInfo(Smsync$ExpInfo expInfo) {
        expInfo.getClass();
        this.expInfo_ = expInfo;
    }

    private void setFromNick(String str) {
        str.getClass();
        this.fromNick_ = str;
    }

    private void setFromNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fromNick_ = byteString.toStringUtf8();
    }

    private void setFromUid(long fromUid) {
        this.fromUid_ = fromUid;
    }

    private void setLuckyBox(Smsync$LuckyBoxInfo luckyBox) {
        luckyBox.getClass();
        this.luckyBox_ = luckyBox;
    }

    private void setProp(Smsync$PropInfo prop) {
        prop.getClass();
        this.prop_ = prop;
    }

    private void setToNick(String str) {
        str.getClass();
        this.toNick_ = str;
    }

    private void setToNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.toNick_ = byteString.toStringUtf8();
    }

    private void setToUid(long toUid) {
        this.toUid_ = toUid;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smsync$SendPropMsg();
            case NEW_BUILDER:
                return new SendPropMsgBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the lite runtime, followed by the backing field names
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0003\u0004\u0208\u0005\t\u0006\t\u0007\t", new Object[]{"fromUid_", "fromNick_", "toUid_", "toNick_", "prop_", "luckyBox_", "expInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smsync$SendPropMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (Smsync$SendPropMsg.class) {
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

    public Smsync$ExpInfo getExpInfo() {
        Smsync$ExpInfo expInfo = this.expInfo_;
        return expInfo == null ? Smsync$ExpInfo.getDefaultInstance() : expInfo;
    }

    public String getFromNick() {
        return this.fromNick_;
    }

    public ByteString getFromNickBytes() {
        return ByteString.copyFromUtf8(this.fromNick_);
    }

    public long getFromUid() {
        return this.fromUid_;
    }

    public Smsync$LuckyBoxInfo getLuckyBox() {
        Smsync$LuckyBoxInfo luckyBox = this.luckyBox_;
        return luckyBox == null ? Smsync$LuckyBoxInfo.getDefaultInstance() : luckyBox;
    }

    public Smsync$PropInfo getProp() {
        Smsync$PropInfo prop = this.prop_;
        return prop == null ? Smsync$PropInfo.getDefaultInstance() : prop;
    }

    public String getToNick() {
        return this.toNick_;
    }

    public ByteString getToNickBytes() {
        return ByteString.copyFromUtf8(this.toNick_);
    }

    public long getToUid() {
        return this.toUid_;
    }

    public boolean hasExpInfo() {
        return this.expInfo_ != null;
    }

    public boolean hasLuckyBox() {
        return this.luckyBox_ != null;
    }

    public boolean hasProp() {
        return this.prop_ != null;
    }

    public static SendPropMsgBuilder newBuilder(Smsync$SendPropMsg prototype) {
        return (SendPropMsgBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Smsync$SendPropMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smsync$SendPropMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smsync$SendPropMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smsync$SendPropMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smsync$SendPropMsg parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Smsync$SendPropMsg parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Smsync$SendPropMsg parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smsync$SendPropMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smsync$SendPropMsg parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smsync$SendPropMsg parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class SendPropMsgBuilder extends GeneratedMessageLite.Builder<Smsync$SendPropMsg, SendPropMsgBuilder> implements MessageLiteOrBuilder {
        private SendPropMsgBuilder() {
            super(Smsync$SendPropMsg.DEFAULT_INSTANCE);
        }
    }
}
