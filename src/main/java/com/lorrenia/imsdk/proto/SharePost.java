package com.lorrenia.imsdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SharePost extends GeneratedMessageLite<SharePost, SharePost.SharePostBuilder> implements MessageLiteOrBuilder {
    private static final SharePost DEFAULT_INSTANCE = new SharePost();
    private static volatile Parser<SharePost> PARSER;
    private long ownerId_;
    private String ownerProfile_ = "";
    private String ownerName_ = "";
    private boolean verified_;
    private String shareId_ = "";
    private String shareTitle_ = "";
    private String shareDesc_ = "";
    private String shareImage_ = "";
    private boolean showButton_;
    private String buttonName_ = "";
    private String shareLink_ = "";
    private String shareIcon_ = "";

    private SharePost() {
    }

    public static SharePost getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SharePostBuilder newBuilder() {
        return (SharePostBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SharePostBuilder newBuilder(SharePost prototype) {
        return (SharePostBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SharePost parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharePost parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public long getOwnerId() {
        return this.ownerId_;
    }

    private void setOwnerId(long value) {
        this.ownerId_ = value;
    }

    public String getOwnerProfile() {
        return this.ownerProfile_;
    }

    private void setOwnerProfile(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ownerProfile_ = value;
    }

    public String getOwnerName() {
        return this.ownerName_;
    }

    private void setOwnerName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ownerName_ = value;
    }

    public boolean getVerified() {
        return this.verified_;
    }

    private void setVerified(boolean value) {
        this.verified_ = value;
    }

    public String getShareId() {
        return this.shareId_;
    }

    private void setShareId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.shareId_ = value;
    }

    public String getShareTitle() {
        return this.shareTitle_;
    }

    private void setShareTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.shareTitle_ = value;
    }

    public String getShareDesc() {
        return this.shareDesc_;
    }

    private void setShareDesc(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.shareDesc_ = value;
    }

    public String getShareImage() {
        return this.shareImage_;
    }

    private void setShareImage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.shareImage_ = value;
    }

    public boolean getShowButton() {
        return this.showButton_;
    }

    private void setShowButton(boolean value) {
        this.showButton_ = value;
    }

    public String getButtonName() {
        return this.buttonName_;
    }

    private void setButtonName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.buttonName_ = value;
    }

    public String getShareLink() {
        return this.shareLink_;
    }

    private void setShareLink(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.shareLink_ = value;
    }

    public String getShareIcon() {
        return this.shareIcon_;
    }

    private void setShareIcon(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.shareIcon_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SharePost();
            case NEW_BUILDER:
                return new SharePostBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0007\n\u0208\u000b\u0208\f\u0208", new Object[]{"ownerId_", "ownerProfile_", "ownerName_", "verified_", "shareId_", "shareTitle_", "shareDesc_", "shareImage_", "showButton_", "buttonName_", "shareLink_", "shareIcon_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SharePost> parser = PARSER;
                if (parser == null) {
                    synchronized (SharePost.class) {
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
        GeneratedMessageLite.registerDefaultInstance(SharePost.class, DEFAULT_INSTANCE);
    }

    public static final class SharePostBuilder extends GeneratedMessageLite.Builder<SharePost, SharePostBuilder> implements MessageLiteOrBuilder {
        private SharePostBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public SharePostBuilder setOwnerId(long value) {
            copyOnWrite();
            instance.setOwnerId(value);
            return this;
        }

        public SharePostBuilder setOwnerProfile(String value) {
            copyOnWrite();
            instance.setOwnerProfile(value);
            return this;
        }

        public SharePostBuilder setOwnerName(String value) {
            copyOnWrite();
            instance.setOwnerName(value);
            return this;
        }

        public SharePostBuilder setVerified(boolean value) {
            copyOnWrite();
            instance.setVerified(value);
            return this;
        }

        public SharePostBuilder setShareId(String value) {
            copyOnWrite();
            instance.setShareId(value);
            return this;
        }

        public SharePostBuilder setShareTitle(String value) {
            copyOnWrite();
            instance.setShareTitle(value);
            return this;
        }

        public SharePostBuilder setShareDesc(String value) {
            copyOnWrite();
            instance.setShareDesc(value);
            return this;
        }

        public SharePostBuilder setShareImage(String value) {
            copyOnWrite();
            instance.setShareImage(value);
            return this;
        }

        public SharePostBuilder setShowButton(boolean value) {
            copyOnWrite();
            instance.setShowButton(value);
            return this;
        }

        public SharePostBuilder setButtonName(String value) {
            copyOnWrite();
            instance.setButtonName(value);
            return this;
        }

        public SharePostBuilder setShareLink(String value) {
            copyOnWrite();
            instance.setShareLink(value);
            return this;
        }

        public SharePostBuilder setShareIcon(String value) {
            copyOnWrite();
            instance.setShareIcon(value);
            return this;
        }
    }
}
