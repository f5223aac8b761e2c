package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class Smktv$QueueExtra extends GeneratedMessageLite<Smktv$QueueExtra, Smktv$QueueExtra.QueueExtraBuilder> implements MessageLiteOrBuilder {
    public static final int CHORUS_APPLY_LIMIT_FIELD_NUMBER = 2;
    public static final int CHORUS_APPLY_LIST_FIELD_NUMBER = 1;
    public static final int CHORUS_NAME_FIELD_NUMBER = 7;
    public static final int CHORUS_UID_FIELD_NUMBER = 4;
    public static final int CHORUS_UID_LAST_TIME_FIELD_NUMBER = 6;
    private static final Smktv$QueueExtra DEFAULT_INSTANCE;
    private static volatile Parser<Smktv$QueueExtra> PARSER = null;
    public static final int SING_PART_FIELD_NUMBER = 3;
    public static final int STREAM_INFO_FIELD_NUMBER = 5;
    private int chorusApplyLimit_;
    private int chorusUidLastTime_;
    private long chorusUid_;
    private int singPart_;
    private MapFieldLite<String, Smktv$ChorusApply> chorusApplyList_ = MapFieldLite.emptyMapField();
    private String streamInfo_ = "";
    private String chorusName_ = "";

    private Smktv$QueueExtra() {
    }

    private static final class DefaultEntryHolder {
        static final MapEntryLite<String, Smktv$ChorusApply> DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Smktv$ChorusApply.getDefaultInstance());
    }

    private MapFieldLite<String, Smktv$ChorusApply> internalGetChorusApplyList() {
        return this.chorusApplyList_;
    }

    private MapFieldLite<String, Smktv$ChorusApply> internalGetMutableChorusApplyList() {
        if (!this.chorusApplyList_.isMutable()) {
            this.chorusApplyList_ = this.chorusApplyList_.mutableCopy();
        }
        return this.chorusApplyList_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Smktv$QueueExtra();
            case NEW_BUILDER:
                return new QueueExtraBuilder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, followed by the field names in order
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u00012\u0002\u0004\u0003\u0004\u0004\u0003\u0005\u0208\u0006\u000b\u0007\u0208", new Object[]{"chorusApplyList_", DefaultEntryHolder.DEFAULT_ENTRY, "chorusApplyLimit_", "singPart_", "chorusUid_", "streamInfo_", "chorusUidLastTime_", "chorusName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smktv$QueueExtra> parser = PARSER;
                if (parser == null) {
                    synchronized (Smktv$QueueExtra.class) {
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

    public int getChorusApplyListCount() {
        return internalGetChorusApplyList().size();
    }

    public boolean containsChorusApplyList(String key) {
        key.getClass();
        return internalGetChorusApplyList().containsKey(key);
    }

    @Deprecated
    public Map<String, Smktv$ChorusApply> getChorusApplyList() {
        return getChorusApplyListMap();
    }

    public Map<String, Smktv$ChorusApply> getChorusApplyListMap() {
        return Collections.unmodifiableMap(internalGetChorusApplyList());
    }

    public Smktv$ChorusApply getChorusApplyListOrDefault(String key, Smktv$ChorusApply defaultValue) {
        key.getClass();
        MapFieldLite<String, Smktv$ChorusApply> map = internalGetChorusApplyList();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public Smktv$ChorusApply getChorusApplyListOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, Smktv$ChorusApply> map = internalGetChorusApplyList();
        if (map.containsKey(key)) {
            return map.get(key);
        }
        throw new IllegalArgumentException();
    }

    public int getChorusApplyLimit() {
        return this.chorusApplyLimit_;
    }

    public int getSingPart() {
        return this.singPart_;
    }

    public long getChorusUid() {
        return this.chorusUid_;
    }

    public String getStreamInfo() {
        return this.streamInfo_;
    }

    public ByteString getStreamInfoBytes() {
        return ByteString.copyFromUtf8(this.streamInfo_);
    }

    public int getChorusUidLastTime() {
        return this.chorusUidLastTime_;
    }

    public String getChorusName() {
        return this.chorusName_;
    }

    public ByteString getChorusNameBytes() {
        return ByteString.copyFromUtf8(this.chorusName_);
    }

    public static Smktv$QueueExtra parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Smktv$QueueExtra) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smktv$QueueExtra parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smktv$QueueExtra) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smktv$QueueExtra parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Smktv$QueueExtra) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smktv$QueueExtra parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smktv$QueueExtra) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smktv$QueueExtra parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Smktv$QueueExtra) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Smktv$QueueExtra parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Smktv$QueueExtra) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Smktv$QueueExtra parseFrom(InputStream input) throws IOException {
        return (Smktv$QueueExtra) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smktv$QueueExtra parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smktv$QueueExtra) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smktv$QueueExtra parseDelimitedFrom(InputStream input) throws IOException {
        return (Smktv$QueueExtra) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Smktv$QueueExtra parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smktv$QueueExtra) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smktv$QueueExtra parseFrom(CodedInputStream input) throws IOException {
        return (Smktv$QueueExtra) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Smktv$QueueExtra parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Smktv$QueueExtra) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class QueueExtraBuilder extends GeneratedMessageLite.Builder<Smktv$QueueExtra, QueueExtraBuilder> implements MessageLiteOrBuilder {
        private QueueExtraBuilder() {
            super(Smktv$QueueExtra.DEFAULT_INSTANCE);
        }
    }

    public static QueueExtraBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static QueueExtraBuilder newBuilder(Smktv$QueueExtra prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void clearChorusApplyLimit() {
        this.chorusApplyLimit_ = 0;
    }

    private void setChorusApplyLimit(int value) {
        this.chorusApplyLimit_ = value;
    }

    private void clearSingPart() {
        this.singPart_ = 0;
    }

    private void setSingPart(int value) {
        this.singPart_ = value;
    }

    private void clearChorusUid() {
        this.chorusUid_ = 0;
    }

    private void setChorusUid(long value) {
        this.chorusUid_ = value;
    }

    private void clearStreamInfo() {
        this.streamInfo_ = getDefaultInstance().getStreamInfo();
    }

    private void setStreamInfo(String value) {
        value.getClass();
        this.streamInfo_ = value;
    }

    private void setStreamInfoBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.streamInfo_ = value.toStringUtf8();
    }

    private void clearChorusUidLastTime() {
        this.chorusUidLastTime_ = 0;
    }

    private void setChorusUidLastTime(int value) {
        this.chorusUidLastTime_ = value;
    }

    private void clearChorusName() {
        this.chorusName_ = getDefaultInstance().getChorusName();
    }

    private void setChorusName(String value) {
        value.getClass();
        this.chorusName_ = value;
    }

    private void setChorusNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.chorusName_ = value.toStringUtf8();
    }

    public static Smktv$QueueExtra getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smktv$QueueExtra> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        Smktv$QueueExtra defaultInstance = new Smktv$QueueExtra();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Smktv$QueueExtra.class, defaultInstance);
    }

    private Map<String, Smktv$ChorusApply> getMutableChorusApplyListMap() {
        return internalGetMutableChorusApplyList();
    }
}
