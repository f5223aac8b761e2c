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

public final class Smcgi$RoomUsersResponse extends GeneratedMessageLite<Smcgi$RoomUsersResponse, Smcgi$RoomUsersResponse.RoomUsersResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final Smcgi$RoomUsersResponse DEFAULT_INSTANCE = new Smcgi$RoomUsersResponse();
    private static volatile Parser<Smcgi$RoomUsersResponse> PARSER = null;
    public static final int REFLUSH_TIME_FIELD_NUMBER = 3;
    public static final int STARLIGHT_FIELD_NUMBER = 5;
    public static final int USERS_FIELD_NUMBER = 4;
    public static final int USER_COUNT_FIELD_NUMBER = 2;
    private Smcgi$BaseResponse base_;
    private long reflushTime_;
    private long starlight_;
    private long userCount_;
    private Internal.ProtobufList<Smuser$UserInfo> users_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(Smcgi$RoomUsersResponse.class, DEFAULT_INSTANCE);
    }

    private Smcgi$RoomUsersResponse() {
    }

    private void addAllUsers(Iterable<? extends Smuser$UserInfo> iterable) {
        ensureUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.users_);
    }

    private void addUsers(Smuser$UserInfo smuser$UserInfo) {
        smuser$UserInfo.getClass();
        ensureUsersIsMutable();
        this.users_.add(smuser$UserInfo);
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearReflushTime() {
        this.reflushTime_ = 0;
    }

    private void clearStarlight() {
        this.starlight_ = 0;
    }

    private void clearUserCount() {
        this.userCount_ = 0;
    }

    private void clearUsers() {
        this.users_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureUsersIsMutable() {
        Internal.ProtobufList<Smuser$UserInfo> protobufList = this.users_;
        if (!protobufList.isModifiable()) {
            this.users_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static Smcgi$RoomUsersResponse getDefaultInstance() {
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

    public static RoomUsersResponseBuilder newBuilder() {
        return (RoomUsersResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Smcgi$RoomUsersResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$RoomUsersResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Smcgi$RoomUsersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeUsers(int i) {
        ensureUsersIsMutable();
        this.users_.remove(i);
    }

    private void setBase(Smcgi$BaseResponse smcgi$BaseResponse) {
        smcgi$BaseResponse.getClass();
        this.base_ = smcgi$BaseResponse;
    }

    private void setReflushTime(long j) {
        this.reflushTime_ = j;
    }

    private void setStarlight(long j) {
        this.starlight_ = j;
    }

    private void setUserCount(long j) {
        this.userCount_ = j;
    }

    private void setUsers(int i, Smuser$UserInfo smuser$UserInfo) {
        smuser$UserInfo.getClass();
        ensureUsersIsMutable();
        this.users_.set(i, smuser$UserInfo);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smcgi$RoomUsersResponse();
            case NEW_BUILDER:
                return new RoomUsersResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\t\u0002\u0003\u0003\u0003\u0004\u001b\u0005\u0003", new Object[]{"base_", "userCount_", "reflushTime_", "users_", Smuser$UserInfo.class, "starlight_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smcgi$RoomUsersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$RoomUsersResponse.class) {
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

    public Smcgi$BaseResponse getBase() {
        Smcgi$BaseResponse smcgi$BaseResponse = this.base_;
        return smcgi$BaseResponse == null ? Smcgi$BaseResponse.getDefaultInstance() : smcgi$BaseResponse;
    }

    public long getReflushTime() {
        return this.reflushTime_;
    }

    public long getStarlight() {
        return this.starlight_;
    }

    public long getUserCount() {
        return this.userCount_;
    }

    public Smuser$UserInfo getUsers(int i) {
        return this.users_.get(i);
    }

    public int getUsersCount() {
        return this.users_.size();
    }

    public List<Smuser$UserInfo> getUsersList() {
        return this.users_;
    }

    public ProtoMessageOrBuilderO getUsersOrBuilder(int i) {
        return this.users_.get(i);
    }

    public List<? extends ProtoMessageOrBuilderO> getUsersOrBuilderList() {
        return this.users_;
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    public static RoomUsersResponseBuilder newBuilder(Smcgi$RoomUsersResponse smcgi$RoomUsersResponse) {
        return (RoomUsersResponseBuilder) DEFAULT_INSTANCE.createBuilder(smcgi$RoomUsersResponse);
    }

    public static Smcgi$RoomUsersResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$RoomUsersResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smcgi$RoomUsersResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addUsers(int i, Smuser$UserInfo smuser$UserInfo) {
        smuser$UserInfo.getClass();
        ensureUsersIsMutable();
        this.users_.add(i, smuser$UserInfo);
    }

    public static Smcgi$RoomUsersResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smcgi$RoomUsersResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Smcgi$RoomUsersResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Smcgi$RoomUsersResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smcgi$RoomUsersResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smcgi$RoomUsersResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smcgi$RoomUsersResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class RoomUsersResponseBuilder extends GeneratedMessageLite.Builder<Smcgi$RoomUsersResponse, RoomUsersResponseBuilder> implements MessageLiteOrBuilder {
        private RoomUsersResponseBuilder() {
            super(Smcgi$RoomUsersResponse.DEFAULT_INSTANCE);
        }
    }
}
