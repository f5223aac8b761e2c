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

public final class Smcgi$ApplyChorusRequest extends GeneratedMessageLite<Smcgi$ApplyChorusRequest, Smcgi$ApplyChorusRequest.Builder> implements MessageLiteOrBuilder {
    public static final int APPLY_STATUS_FIELD_NUMBER = 5;
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$ApplyChorusRequest DEFAULT_INSTANCE;
    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    public static final int LEAD_SINGER_UID_FIELD_NUMBER = 3;
    private static volatile Parser<Smcgi$ApplyChorusRequest> PARSER = null;
    public static final int SINGING_ID_FIELD_NUMBER = 4;
    private int applyStatus_;
    private Smcgi$BaseRequest base_;
    private long leadSingerUid_;
    private long singingId_;
    private String ktvToken_ = "";

    private Smcgi$ApplyChorusRequest() {
    }

    public static Parser<Smcgi$ApplyChorusRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        Smcgi$ApplyChorusRequest instance = new Smcgi$ApplyChorusRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Smcgi$ApplyChorusRequest.class, instance);
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        Smcgi$BaseRequest base = this.base_;
        return base == null ? Smcgi$BaseRequest.getDefaultInstance() : base;
    }

    public String getKtvToken() {
        return this.ktvToken_;
    }

    public ByteString getKtvTokenBytes() {
        return ByteString.copyFromUtf8(this.ktvToken_);
    }

    public long getLeadSingerUid() {
        return this.leadSingerUid_;
    }

    public long getSingingId() {
        return this.singingId_;
    }

    public int getApplyStatusValue() {
        return this.applyStatus_;
    }

    public Smktv$CHORUS_APPLY_STAUS getApplyStatus() {
        Smktv$CHORUS_APPLY_STAUS status = Smktv$CHORUS_APPLY_STAUS.forNumber(this.applyStatus_);
        return status == null ? Smktv$CHORUS_APPLY_STAUS.UNRECOGNIZED : status;
    }

    public static Smcgi$ApplyChorusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smcgi$ApplyChorusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smcgi$ApplyChorusRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$ApplyChorusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Builder newBuilder(Smcgi$ApplyChorusRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$ApplyChorusRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\t\u0002\u0208\u0003\u0003\u0004\u0003\u0005\f", new Object[]{"base_", "ktvToken_", "leadSingerUid_", "singingId_", "applyStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$ApplyChorusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$ApplyChorusRequest.class) {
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

    private void setBase(Smcgi$BaseRequest base) {
        base.getClass();
        this.base_ = base;
    }

    private void setKtvToken(String str) {
        str.getClass();
        this.ktvToken_ = str;
    }

    private void setKtvTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.ktvToken_ = byteString.toStringUtf8();
    }

    private void setLeadSingerUid(long value) {
        this.leadSingerUid_ = value;
    }

    private void setSingingId(long value) {
        this.singingId_ = value;
    }

    private void setApplyStatus(Smktv$CHORUS_APPLY_STAUS status) {
        this.applyStatus_ = status.getNumber();
    }

    private void setApplyStatusValue(int value) {
        this.applyStatus_ = value;
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearKtvToken() {
        this.ktvToken_ = getDefaultInstance().getKtvToken();
    }

    private void clearLeadSingerUid() {
        this.leadSingerUid_ = 0L;
    }

    private void clearSingingId() {
        this.singingId_ = 0L;
    }

    private void clearApplyStatus() {
        this.applyStatus_ = 0;
    }

    private void mergeBase(Smcgi$BaseRequest base) {
        base.getClass();
        Smcgi$BaseRequest current = this.base_;
        if (current == null || current == Smcgi$BaseRequest.getDefaultInstance()) {
            this.base_ = base;
        } else {
            this.base_ = Smcgi$BaseRequest.newBuilder(this.base_).mergeFrom(base).buildPartial();
        }
    }

    public static Smcgi$ApplyChorusRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Smcgi$ApplyChorusRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smcgi$ApplyChorusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smcgi$ApplyChorusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$ApplyChorusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Smcgi$ApplyChorusRequest parseFrom(InputStream inputStream) throws IOException {
        return (Smcgi$ApplyChorusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$ApplyChorusRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smcgi$ApplyChorusRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$ApplyChorusRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smcgi$ApplyChorusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$ApplyChorusRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Smcgi$ApplyChorusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$ApplyChorusRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$ApplyChorusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$ApplyChorusRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$ApplyChorusRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$ApplyChorusRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smcgi$ApplyChorusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Smcgi$ApplyChorusRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smcgi$ApplyChorusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Smcgi$ApplyChorusRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Smcgi$ApplyChorusRequest.DEFAULT_INSTANCE);
        }
    }
}
