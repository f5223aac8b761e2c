package com.lorrenia.gateway.proto;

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

public final class Gateway$LoginRequest extends GeneratedMessageLite<Gateway$LoginRequest, Gateway$LoginRequest.LoginRequestBuilder> implements MessageLiteOrBuilder {
    public static final int APP_NAME_FIELD_NUMBER = 7;
    public static final int APP_VERSION_FIELD_NUMBER = 4;
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int DEVICE_ID_FIELD_NUMBER = 5;
    public static final int OS_FIELD_NUMBER = 9;
    public static final int OS_INFO_FIELD_NUMBER = 11;
    public static final int OS_VERSION_FIELD_NUMBER = 10;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int USER_SESSION_FIELD_NUMBER = 6;
    public static final int USER_TOKEN_FIELD_NUMBER = 3;
    public static final int VERSION_NAME_FIELD_NUMBER = 8;
    private static final Gateway$LoginRequest DEFAULT_INSTANCE = new Gateway$LoginRequest();
    private static volatile Parser<Gateway$LoginRequest> PARSER = null;
    private int appVersion_;
    private Gateway$BaseRequest base_;
    private int os_;
    private long uid_;
    private String userToken_ = "";
    private String deviceId_ = "";
    private String userSession_ = "";
    private String appName_ = "";
    private String versionName_ = "";
    private String osVersion_ = "";
    private String osInfo_ = "";

    private Gateway$LoginRequest() {
    }

    private void clearAppName() {
        this.appName_ = Gateway$LoginRequest.getDefaultInstance().getAppName();
    }

    private void clearAppVersion() {
        this.appVersion_ = 0;
    }

    private void clearBase() {
        this.base_ = null;
    }

    private void clearDeviceId() {
        this.deviceId_ = Gateway$LoginRequest.getDefaultInstance().getDeviceId();
    }

    private void clearOs() {
        this.os_ = 0;
    }

    private void clearOsInfo() {
        this.osInfo_ = Gateway$LoginRequest.getDefaultInstance().getOsInfo();
    }

    private void clearOsVersion() {
        this.osVersion_ = Gateway$LoginRequest.getDefaultInstance().getOsVersion();
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    private void clearUserSession() {
        this.userSession_ = Gateway$LoginRequest.getDefaultInstance().getUserSession();
    }

    private void clearUserToken() {
        this.userToken_ = Gateway$LoginRequest.getDefaultInstance().getUserToken();
    }

    private void clearVersionName() {
        this.versionName_ = Gateway$LoginRequest.getDefaultInstance().getVersionName();
    }

    public static Gateway$LoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(Gateway$BaseRequest base) {
        base.getClass();
        Gateway$BaseRequest current = this.base_;
        if (current != null && current != Gateway$BaseRequest.getDefaultInstance()) {
            this.base_ = Gateway$BaseRequest.newBuilder(this.base_).mergeFrom(base).buildPartial();
            return;
        }
        this.base_ = base;
    }

    public static LoginRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LoginRequestBuilder newBuilder(Gateway$LoginRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Gateway$LoginRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Gateway$LoginRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Gateway$LoginRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Gateway$LoginRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Gateway$LoginRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Gateway$LoginRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Gateway$LoginRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Gateway$LoginRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Gateway$LoginRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Gateway$LoginRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Gateway$LoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$LoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<Gateway$LoginRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppName(String string) {
        string.getClass();
        this.appName_ = string;
    }

    private void setAppNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appName_ = byteString.toStringUtf8();
    }

    private void setAppVersion(int n) {
        this.appVersion_ = n;
    }

    private void setBase(Gateway$BaseRequest base) {
        base.getClass();
        this.base_ = base;
    }

    private void setDeviceId(String string) {
        string.getClass();
        this.deviceId_ = string;
    }

    private void setDeviceIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceId_ = byteString.toStringUtf8();
    }

    private void setOs(int n) {
        this.os_ = n;
    }

    private void setOsInfo(String string) {
        string.getClass();
        this.osInfo_ = string;
    }

    private void setOsInfoBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.osInfo_ = byteString.toStringUtf8();
    }

    private void setOsVersion(String string) {
        string.getClass();
        this.osVersion_ = string;
    }

    private void setOsVersionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.osVersion_ = byteString.toStringUtf8();
    }

    private void setUid(long l) {
        this.uid_ = l;
    }

    private void setUserSession(String string) {
        string.getClass();
        this.userSession_ = string;
    }

    private void setUserSessionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userSession_ = byteString.toStringUtf8();
    }

    private void setUserToken(String string) {
        string.getClass();
        this.userToken_ = string;
    }

    private void setUserTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userToken_ = byteString.toStringUtf8();
    }

    private void setVersionName(String string) {
        string.getClass();
        this.versionName_ = string;
    }

    private void setVersionNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.versionName_ = byteString.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Gateway$LoginRequest();
            }
            case NEW_BUILDER: {
                return new LoginRequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] fields = new Object[]{"base_", "uid_", "userToken_", "appVersion_", "deviceId_", "userSession_", "appName_", "versionName_", "os_", "osVersion_", "osInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\t\u0002\u0003\u0003\u0208\u0004\u000b\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u000b\n\u0208\u000b\u0208", fields);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Gateway$LoginRequest> parser = PARSER;
                if (parser != null) return parser;
                synchronized (Gateway$LoginRequest.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Gateway$LoginRequest>(DEFAULT_INSTANCE);
                    PARSER = parser;
                    return parser;
                }
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: 
        }
        return null;
    }

    public String getAppName() {
        return this.appName_;
    }

    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    public int getAppVersion() {
        return this.appVersion_;
    }

    public Gateway$BaseRequest getBase() {
        Gateway$BaseRequest base = this.base_;
        if (base != null) return base;
        return Gateway$BaseRequest.getDefaultInstance();
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    public int getOs() {
        return this.os_;
    }

    public String getOsInfo() {
        return this.osInfo_;
    }

    public ByteString getOsInfoBytes() {
        return ByteString.copyFromUtf8(this.osInfo_);
    }

    public String getOsVersion() {
        return this.osVersion_;
    }

    public ByteString getOsVersionBytes() {
        return ByteString.copyFromUtf8(this.osVersion_);
    }

    public long getUid() {
        return this.uid_;
    }

    public String getUserSession() {
        return this.userSession_;
    }

    public ByteString getUserSessionBytes() {
        return ByteString.copyFromUtf8(this.userSession_);
    }

    public String getUserToken() {
        return this.userToken_;
    }

    public ByteString getUserTokenBytes() {
        return ByteString.copyFromUtf8(this.userToken_);
    }

    public String getVersionName() {
        return this.versionName_;
    }

    public ByteString getVersionNameBytes() {
        return ByteString.copyFromUtf8(this.versionName_);
    }

    public boolean hasBase() {
        if (this.base_ == null) return false;
        return true;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Gateway$LoginRequest.class, DEFAULT_INSTANCE);
    }

    public static final class LoginRequestBuilder
    extends GeneratedMessageLite.Builder<Gateway$LoginRequest, LoginRequestBuilder>
    implements MessageLiteOrBuilder {
        private LoginRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public LoginRequestBuilder setAppName(String string) {
            this.copyOnWrite();
            ((Gateway$LoginRequest)this.instance).setAppName(string);
            return this;
        }

        public LoginRequestBuilder setAppVersion(int n) {
            this.copyOnWrite();
            ((Gateway$LoginRequest)this.instance).setAppVersion(n);
            return this;
        }

        public LoginRequestBuilder setBase(Gateway$BaseRequest base) {
            this.copyOnWrite();
            ((Gateway$LoginRequest)this.instance).setBase(base);
            return this;
        }

        public LoginRequestBuilder setDeviceId(String string) {
            this.copyOnWrite();
            ((Gateway$LoginRequest)this.instance).setDeviceId(string);
            return this;
        }

        public LoginRequestBuilder setOs(int n) {
            this.copyOnWrite();
            ((Gateway$LoginRequest)this.instance).setOs(n);
            return this;
        }

        public LoginRequestBuilder setOsInfo(String string) {
            this.copyOnWrite();
            ((Gateway$LoginRequest)this.instance).setOsInfo(string);
            return this;
        }

        public LoginRequestBuilder setOsVersion(String string) {
            this.copyOnWrite();
            ((Gateway$LoginRequest)this.instance).setOsVersion(string);
            return this;
        }

        public LoginRequestBuilder setUid(long l) {
            this.copyOnWrite();
            ((Gateway$LoginRequest)this.instance).setUid(l);
            return this;
        }

        public LoginRequestBuilder setUserSession(String string) {
            this.copyOnWrite();
            ((Gateway$LoginRequest)this.instance).setUserSession(string);
            return this;
        }

        public LoginRequestBuilder setUserToken(String string) {
            this.copyOnWrite();
            ((Gateway$LoginRequest)this.instance).setUserToken(string);
            return this;
        }

        public LoginRequestBuilder setVersionName(String string) {
            this.copyOnWrite();
            ((Gateway$LoginRequest)this.instance).setVersionName(string);
            return this;
        }
    }

}
