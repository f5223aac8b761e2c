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

public final class Smcgi$UserRoomRoleChangeRequest extends
        GeneratedMessageLite<
                Smcgi$UserRoomRoleChangeRequest,
                Smcgi$UserRoomRoleChangeRequest.UserRoomRoleChangeRequestBuilder> implements
        MessageLiteOrBuilder {
    private Smcgi$UserRoomRoleChangeRequest() {
        roles_ = emptyIntList();
    }

    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseRequest base_;

    public boolean hasBase() {
        return base_ != null;
    }

    public Smcgi$BaseRequest getBase() {
        return base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : base_;
    }

    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        base_ = value;
    }

    @SuppressWarnings("unused")
    private void mergeBase(Smcgi$BaseRequest value) {
        value.getClass();
        if (base_ != null &&
                base_ != Smcgi$BaseRequest.getDefaultInstance()) {
            base_ =
                    Smcgi$BaseRequest.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }
    }

    private void clearBase() {  base_ = null;}

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private long roomId_;
    /**
     * <pre>
     * 房间ID
     * </pre>
     *
     * <code>uint64 room_id = 2;</code>
     * @return The roomId.
     */
    public long getRoomId() {
        return roomId_;
    }
    /**
     * <pre>
     * 房间ID
     * </pre>
     *
     * <code>uint64 room_id = 2;</code>
     * @param value The roomId to set.
     */
    private void setRoomId(long value) {

        roomId_ = value;
    }
    /**
     * <pre>
     * 房间ID
     * </pre>
     *
     * <code>uint64 room_id = 2;</code>
     */
    private void clearRoomId() {

        roomId_ = 0L;
    }

    public static final int USER_ID_FIELD_NUMBER = 3;
    private long userId_;
    /**
     * <code>uint64 user_id = 3;</code>
     * @return The userId.
     */
    public long getUserId() {
        return userId_;
    }
    /**
     * <code>uint64 user_id = 3;</code>
     * @param value The userId to set.
     */
    private void setUserId(long value) {

        userId_ = value;
    }
    /**
     * <code>uint64 user_id = 3;</code>
     */
    private void clearUserId() {

        userId_ = 0L;
    }

    public static final int ROLES_FIELD_NUMBER = 4;
    private Internal.IntList roles_;
    /**
     * 角色列表
     * @return A list containing the roles.
     */
    public List<Integer>
    getRolesList() {
        return roles_;
    }
    /**
     * 角色列表
     * @return The count of roles.
     */
    public int getRolesCount() {
        return roles_.size();
    }
    /**
     * 角色列表
     * @param index The index of the element to return.
     * @return The roles at the given index.
     */
    public int getRoles(int index) {
        return roles_.getInt(index);
    }
    private int rolesMemoizedSerializedSize = -1;
    /**
     * 角色列表
     * @param index The index to set the value at.
     * @param value The roles to set.
     */
    private void setRoles(
            int index, int value) {
        ensureRolesIsMutable();
        roles_.setInt(index, value);
    }
    /**
     * 角色列表
     * @param value The roles to add.
     */
    private void addRoles(int value) {
        ensureRolesIsMutable();
        roles_.addInt(value);
    }
    /**
     * 角色列表
     * @param values The roles to add.
     */
    private void addAllRoles(
            Iterable<? extends Integer> values) {
        ensureRolesIsMutable();
        AbstractMessageLite.
                addAll(values, roles_);
    }
    /**
     * 角色列表
     */
    private void clearRoles() {
        roles_ = emptyIntList();
    }
    private void ensureRolesIsMutable() {
        Internal.IntList tmp = roles_;
        if (!tmp.isModifiable()) {
            roles_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static Smcgi$UserRoomRoleChangeRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smcgi$UserRoomRoleChangeRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$UserRoomRoleChangeRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smcgi$UserRoomRoleChangeRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$UserRoomRoleChangeRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Smcgi$UserRoomRoleChangeRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$UserRoomRoleChangeRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$UserRoomRoleChangeRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$UserRoomRoleChangeRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$UserRoomRoleChangeRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Smcgi$UserRoomRoleChangeRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$UserRoomRoleChangeRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static UserRoomRoleChangeRequestBuilder newBuilder() {
        return (UserRoomRoleChangeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserRoomRoleChangeRequestBuilder newBuilder(Smcgi$UserRoomRoleChangeRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class UserRoomRoleChangeRequestBuilder extends
            GeneratedMessageLite.Builder<
                    Smcgi$UserRoomRoleChangeRequest, UserRoomRoleChangeRequestBuilder>
            implements
            MessageLiteOrBuilder {

        private UserRoomRoleChangeRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Smcgi$UserRoomRoleChangeRequest();
            }
            case NEW_BUILDER: {
                return new UserRoomRoleChangeRequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "base_",
                        "roomId_",
                        "userId_",
                        "roles_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002\u0003\u0003\u0003\u0004'";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Smcgi$UserRoomRoleChangeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$UserRoomRoleChangeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Smcgi$UserRoomRoleChangeRequest>(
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


    private static final Smcgi$UserRoomRoleChangeRequest DEFAULT_INSTANCE;
    static {
        Smcgi$UserRoomRoleChangeRequest defaultInstance = new Smcgi$UserRoomRoleChangeRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Smcgi$UserRoomRoleChangeRequest.class, defaultInstance);
    }

    public static Smcgi$UserRoomRoleChangeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Smcgi$UserRoomRoleChangeRequest> PARSER;

}
