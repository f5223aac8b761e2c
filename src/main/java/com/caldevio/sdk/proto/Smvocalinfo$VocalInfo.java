package com.caldevio.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Smvocalinfo$VocalInfo extends GeneratedMessageLite<Smvocalinfo$VocalInfo, Smvocalinfo$VocalInfo.VocalInfoBuilder> implements ProtoMessageOrBuilderQ {
    public static final int ARTIST_NAME_FIELD_NUMBER = 5;
    private static final Smvocalinfo$VocalInfo DEFAULT_INSTANCE = new Smvocalinfo$VocalInfo();
    public static final int FOLLOW_LYRICS_FIELD_NUMBER = 13;
    public static final int LANGUAGE_FIELD_NUMBER = 6;
    public static final int LEADER_NAME_FIELD_NUMBER = 10;
    public static final int LEADER_PROFILE_IMAGE_FIELD_NUMBER = 12;
    public static final int LEADER_STAGE_NAME_FIELD_NUMBER = 11;
    public static final int LEADER_USER_ID_FIELD_NUMBER = 9;
    public static final int LYRIC_FIELD_NUMBER = 2;
    public static final int MEDIA_URL_FIELD_NUMBER = 7;
    public static final int MIDI_URL_FIELD_NUMBER = 8;
    private static volatile Parser<Smvocalinfo$VocalInfo> PARSER = null;
    public static final int SONG_ID_FIELD_NUMBER = 3;
    public static final int SONG_TITLE_FIELD_NUMBER = 4;
    public static final int VOCAL_ID_FIELD_NUMBER = 1;
    private String artistName_ = "";
    private Internal.ProtobufList<String> followLyrics_ = GeneratedMessageLite.emptyProtobufList();
    private String language_ = "";
    private long leaderUserId_;
    private String leaderName_ = "";
    private String leaderStageName_ = "";
    private String leaderProfileImage_ = "";
    private Internal.ProtobufList<String> lyric_ = GeneratedMessageLite.emptyProtobufList();
    private String mediaUrl_ = "";
    private String midiUrl_ = "";
    private long songId_;
    private String songTitle_ = "";
    private long vocalId_;

    private Smvocalinfo$VocalInfo() {
    }

    public static final class VocalInfoBuilder extends GeneratedMessageLite.Builder<Smvocalinfo$VocalInfo, VocalInfoBuilder> implements ProtoMessageOrBuilderQ {
        private VocalInfoBuilder() {
            super(Smvocalinfo$VocalInfo.DEFAULT_INSTANCE);
        }
    }

    public long getVocalId() {
        return this.vocalId_;
    }

    private void setVocalId(long j) {
        this.vocalId_ = j;
    }

    private void clearVocalId() {
        this.vocalId_ = 0L;
    }

    public List<String> getLyricList() {
        return this.lyric_;
    }

    public int getLyricCount() {
        return this.lyric_.size();
    }

    public String getLyric(int i) {
        return this.lyric_.get(i);
    }

    public ByteString getLyricBytes(int i) {
        return ByteString.copyFromUtf8(this.lyric_.get(i));
    }

    private void ensureLyricIsMutable() {
        Internal.ProtobufList<String> protobufList = this.lyric_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.lyric_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setLyric(int i, String str) {
        str.getClass();
        ensureLyricIsMutable();
        this.lyric_.set(i, str);
    }

    private void addLyric(String str) {
        str.getClass();
        ensureLyricIsMutable();
        this.lyric_.add(str);
    }

    private void addAllLyric(Iterable<String> iterable) {
        ensureLyricIsMutable();
        AbstractMessageLite.addAll(iterable, this.lyric_);
    }

    private void clearLyric() {
        this.lyric_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addLyricBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureLyricIsMutable();
        this.lyric_.add(byteString.toStringUtf8());
    }

    public long getSongId() {
        return this.songId_;
    }

    private void setSongId(long j) {
        this.songId_ = j;
    }

    private void clearSongId() {
        this.songId_ = 0L;
    }

    public String getSongTitle() {
        return this.songTitle_;
    }

    public ByteString getSongTitleBytes() {
        return ByteString.copyFromUtf8(this.songTitle_);
    }

    private void setSongTitle(String str) {
        str.getClass();
        this.songTitle_ = str;
    }

    private void clearSongTitle() {
        this.songTitle_ = getDefaultInstance().getSongTitle();
    }

    private void setSongTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.songTitle_ = byteString.toStringUtf8();
    }

    public String getArtistName() {
        return this.artistName_;
    }

    public ByteString getArtistNameBytes() {
        return ByteString.copyFromUtf8(this.artistName_);
    }

    private void setArtistName(String str) {
        str.getClass();
        this.artistName_ = str;
    }

    private void clearArtistName() {
        this.artistName_ = getDefaultInstance().getArtistName();
    }

    private void setArtistNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.artistName_ = byteString.toStringUtf8();
    }

    public String getLanguage() {
        return this.language_;
    }

    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    private void setLanguage(String str) {
        str.getClass();
        this.language_ = str;
    }

    private void clearLanguage() {
        this.language_ = getDefaultInstance().getLanguage();
    }

    private void setLanguageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.language_ = byteString.toStringUtf8();
    }

    public String getMediaUrl() {
        return this.mediaUrl_;
    }

    public ByteString getMediaUrlBytes() {
        return ByteString.copyFromUtf8(this.mediaUrl_);
    }

    private void setMediaUrl(String str) {
        str.getClass();
        this.mediaUrl_ = str;
    }

    private void clearMediaUrl() {
        this.mediaUrl_ = getDefaultInstance().getMediaUrl();
    }

    private void setMediaUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.mediaUrl_ = byteString.toStringUtf8();
    }

    public String getMidiUrl() {
        return this.midiUrl_;
    }

    public ByteString getMidiUrlBytes() {
        return ByteString.copyFromUtf8(this.midiUrl_);
    }

    private void setMidiUrl(String str) {
        str.getClass();
        this.midiUrl_ = str;
    }

    private void clearMidiUrl() {
        this.midiUrl_ = getDefaultInstance().getMidiUrl();
    }

    private void setMidiUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.midiUrl_ = byteString.toStringUtf8();
    }

    public long getLeaderUserId() {
        return this.leaderUserId_;
    }

    private void setLeaderUserId(long j) {
        this.leaderUserId_ = j;
    }

    private void clearLeaderUserId() {
        this.leaderUserId_ = 0L;
    }

    public String getLeaderName() {
        return this.leaderName_;
    }

    public ByteString getLeaderNameBytes() {
        return ByteString.copyFromUtf8(this.leaderName_);
    }

    private void setLeaderName(String str) {
        str.getClass();
        this.leaderName_ = str;
    }

    private void clearLeaderName() {
        this.leaderName_ = getDefaultInstance().getLeaderName();
    }

    private void setLeaderNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.leaderName_ = byteString.toStringUtf8();
    }

    public String getLeaderStageName() {
        return this.leaderStageName_;
    }

    public ByteString getLeaderStageNameBytes() {
        return ByteString.copyFromUtf8(this.leaderStageName_);
    }

    private void setLeaderStageName(String str) {
        str.getClass();
        this.leaderStageName_ = str;
    }

    private void clearLeaderStageName() {
        this.leaderStageName_ = getDefaultInstance().getLeaderStageName();
    }

    private void setLeaderStageNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.leaderStageName_ = byteString.toStringUtf8();
    }

    public String getLeaderProfileImage() {
        return this.leaderProfileImage_;
    }

    public ByteString getLeaderProfileImageBytes() {
        return ByteString.copyFromUtf8(this.leaderProfileImage_);
    }

    private void setLeaderProfileImage(String str) {
        str.getClass();
        this.leaderProfileImage_ = str;
    }

    private void clearLeaderProfileImage() {
        this.leaderProfileImage_ = getDefaultInstance().getLeaderProfileImage();
    }

    private void setLeaderProfileImageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.leaderProfileImage_ = byteString.toStringUtf8();
    }

    public List<String> getFollowLyricsList() {
        return this.followLyrics_;
    }

    public int getFollowLyricsCount() {
        return this.followLyrics_.size();
    }

    public String getFollowLyrics(int i) {
        return this.followLyrics_.get(i);
    }

    public ByteString getFollowLyricsBytes(int i) {
        return ByteString.copyFromUtf8(this.followLyrics_.get(i));
    }

    private void ensureFollowLyricsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.followLyrics_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.followLyrics_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setFollowLyrics(int i, String str) {
        str.getClass();
        ensureFollowLyricsIsMutable();
        this.followLyrics_.set(i, str);
    }

    private void addFollowLyrics(String str) {
        str.getClass();
        ensureFollowLyricsIsMutable();
        this.followLyrics_.add(str);
    }

    private void addAllFollowLyrics(Iterable<String> iterable) {
        ensureFollowLyricsIsMutable();
        AbstractMessageLite.addAll(iterable, this.followLyrics_);
    }

    private void clearFollowLyrics() {
        this.followLyrics_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addFollowLyricsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureFollowLyricsIsMutable();
        this.followLyrics_.add(byteString.toStringUtf8());
    }

    public static Smvocalinfo$VocalInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Smvocalinfo$VocalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Smvocalinfo$VocalInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smvocalinfo$VocalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Smvocalinfo$VocalInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Smvocalinfo$VocalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Smvocalinfo$VocalInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smvocalinfo$VocalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Smvocalinfo$VocalInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Smvocalinfo$VocalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Smvocalinfo$VocalInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Smvocalinfo$VocalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Smvocalinfo$VocalInfo parseFrom(InputStream inputStream) throws IOException {
        return (Smvocalinfo$VocalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smvocalinfo$VocalInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smvocalinfo$VocalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smvocalinfo$VocalInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Smvocalinfo$VocalInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Smvocalinfo$VocalInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smvocalinfo$VocalInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Smvocalinfo$VocalInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Smvocalinfo$VocalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Smvocalinfo$VocalInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Smvocalinfo$VocalInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static VocalInfoBuilder newBuilder() {
        return (VocalInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VocalInfoBuilder newBuilder(Smvocalinfo$VocalInfo smvocalinfo$VocalInfo) {
        return (VocalInfoBuilder) DEFAULT_INSTANCE.createBuilder(smvocalinfo$VocalInfo);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Smvocalinfo$VocalInfo();
            case NEW_BUILDER:
                return new VocalInfoBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"vocalId_", "lyric_", "songId_", "songTitle_", "artistName_", "language_", "mediaUrl_", "midiUrl_", "leaderUserId_", "leaderName_", "leaderStageName_", "leaderProfileImage_", "followLyrics_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\0\u0001\r\r\0\u0002\0\u0001\u0003\u0002\u021a\u0003\u0003\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0003\n\u0208\u000b\u0208\f\u0208\r\u021a", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Smvocalinfo$VocalInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (Smvocalinfo$VocalInfo.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Smvocalinfo$VocalInfo.class, DEFAULT_INSTANCE);
    }

    public static Smvocalinfo$VocalInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Smvocalinfo$VocalInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
