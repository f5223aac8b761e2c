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

public final class Smcgi$KTVCancelGiftChallengingRequest extends GeneratedMessageLite<Smcgi$KTVCancelGiftChallengingRequest, Smcgi$KTVCancelGiftChallengingRequest.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int CHALLENGE_ID_FIELD_NUMBER = 3;
    private static final Smcgi$KTVCancelGiftChallengingRequest DEFAULT_INSTANCE = new Smcgi$KTVCancelGiftChallengingRequest();
    public static final int OP_USER_ID_FIELD_NUMBER = 4;
    public static final int OP_USER_NAME_FIELD_NUMBER = 5;
    private static volatile Parser<Smcgi$KTVCancelGiftChallengingRequest> PARSER = null;
    public static final int ROOM_TOKEN_FIELD_NUMBER = 2;
    private Smcgi$BaseRequest base_;
    private long challengeId_;
    private long opUserId_;
    private String opUserName_ = "";
    private String roomToken_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$KTVCancelGiftChallengingRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Smcgi$KTVCancelGiftChallengingRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$KTVCancelGiftChallengingRequest.DEFAULT_INSTANCE);
        }
    }

    private Smcgi$KTVCancelGiftChallengingRequest() {
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest smcgi$BaseRequest = this.base_;
        return smcgi$BaseRequest == null ? Smcgi$BaseRequest.getDefaultInstance() : smcgi$BaseRequest;
    }

    private void setBase(Smcgi$BaseRequest smcgi$BaseRequest) {
        smcgi$BaseRequest.getClass();
        this.base_ = smcgi$BaseRequest;
    }

    private void mergeBase(Smcgi$BaseRequest smcgi$BaseRequest) {
        smcgi$BaseRequest.getClass();
        Smcgi$BaseRequest smcgi$BaseRequest2 = this.base_;
        if (smcgi$BaseRequest2 == null || smcgi$BaseRequest2 == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = smcgi$BaseRequest;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(smcgi$BaseRequest).buildPartial();
        }
    }

    private void clearBase() {
        this.base_ = null;
    }

    public String getRoomToken() {
        return this.roomToken_;
    }

    public ByteString getRoomTokenBytes() {
        return ByteString.copyFromUtf8(this.roomToken_);
    }

    private void setRoomToken(String str) {
        str.getClass();
        this.roomToken_ = str;
    }

    private void setRoomTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.roomToken_ = byteString.toStringUtf8();
    }

    private void clearRoomToken() {
        this.roomToken_ = getDefaultInstance().getRoomToken();
    }

    public long getChallengeId() {
        return this.challengeId_;
    }

    private void setChallengeId(long j) {
        this.challengeId_ = j;
    }

    private void clearChallengeId() {
        this.challengeId_ = 0;
    }

    public long getOpUserId() {
        return this.opUserId_;
    }

    private void setOpUserId(long j) {
        this.opUserId_ = j;
    }

    private void clearOpUserId() {
        this.opUserId_ = 0;
    }

    public String getOpUserName() {
        return this.opUserName_;
    }

    public ByteString getOpUserNameBytes() {
        return ByteString.copyFromUtf8(this.opUserName_);
    }

    private void setOpUserName(String str) {
        str.getClass();
        this.opUserName_ = str;
    }

    private void setOpUserNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.opUserName_ = byteString.toStringUtf8();
    }

    private void clearOpUserName() {
        this.opUserName_ = getDefaultInstance().getOpUserName();
    }

    public static Smcgi$KTVCancelGiftChallengingRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smcgi$KTVCancelGiftChallengingRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$KTVCancelGiftChallengingRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$KTVCancelGiftChallengingRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$KTVCancelGiftChallengingRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Smcgi$KTVCancelGiftChallengingRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Smcgi$KTVCancelGiftChallengingRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$KTVCancelGiftChallengingRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$KTVCancelGiftChallengingRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$KTVCancelGiftChallengingRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$KTVCancelGiftChallengingRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$KTVCancelGiftChallengingRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Smcgi$KTVCancelGiftChallengingRequest smcgi$KTVCancelGiftChallengingRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(smcgi$KTVCancelGiftChallengingRequest);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$KTVCancelGiftChallengingRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\t\u0002\u0208\u0003\u0003\u0004\u0003\u0005\u0208", new Object[]{"base_", "roomToken_", "challengeId_", "opUserId_", "opUserName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$KTVCancelGiftChallengingRequest.class) {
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

    public static Smcgi$KTVCancelGiftChallengingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smcgi$KTVCancelGiftChallengingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
