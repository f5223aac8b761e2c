package com.caldevio.sdk.proto;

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
import java.util.Map;

/**
 * Protobuf type {@code CommonMethodRequest}
 */
public final class Smcgi$CommonMethodRequest extends
        GeneratedMessageLite<
                Smcgi$CommonMethodRequest, Smcgi$CommonMethodRequest.Builder> implements
        MessageLiteOrBuilder {
    private Smcgi$CommonMethodRequest() {
        ktvToken_ = "";
        method_ = "";
    }
    public static final int BASE_FIELD_NUMBER = 1;
    private Smcgi$BaseRequest base_;
    /**
     * <code>BaseRequest base = 1;</code>
     */
    public boolean hasBase() {
        return base_ != null;
    }
    /**
     * <code>BaseRequest base = 1;</code>
     */
    public Smcgi$BaseRequest getBase() {
        return base_ == null ? Smcgi$BaseRequest.getDefaultInstance() : base_;
    }
    /**
     * <code>BaseRequest base = 1;</code>
     */
    private void setBase(Smcgi$BaseRequest value) {
        value.getClass();
        base_ = value;
    }
    /**
     * <code>BaseRequest base = 1;</code>
     */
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
    /**
     * <code>BaseRequest base = 1;</code>
     */
    private void clearBase() {  base_ = null;}

    public static final int KTV_TOKEN_FIELD_NUMBER = 2;
    private String ktvToken_;
    /**
     * <code>string ktv_token = 2;</code>
     */
    public String getKtvToken() {
        return ktvToken_;
    }
    /**
     * <code>string ktv_token = 2;</code>
     */
    public ByteString
    getKtvTokenBytes() {
        return ByteString.copyFromUtf8(ktvToken_);
    }
    /**
     * <code>string ktv_token = 2;</code>
     */
    private void setKtvToken(
            String value) {
        value.getClass();

        ktvToken_ = value;
    }
    /**
     * <code>string ktv_token = 2;</code>
     */
    private void clearKtvToken() {

        ktvToken_ = getDefaultInstance().getKtvToken();
    }
    /**
     * <code>string ktv_token = 2;</code>
     */
    private void setKtvTokenBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        ktvToken_ = value.toStringUtf8();
    }

    public static final int METHOD_FIELD_NUMBER = 3;
    private String method_;
    /**
     * <code>string method = 3;</code>
     */
    public String getMethod() {
        return method_;
    }
    /**
     * <code>string method = 3;</code>
     */
    public ByteString
    getMethodBytes() {
        return ByteString.copyFromUtf8(method_);
    }
    /**
     * <code>string method = 3;</code>
     */
    private void setMethod(
            String value) {
        value.getClass();

        method_ = value;
    }
    /**
     * <code>string method = 3;</code>
     */
    private void clearMethod() {

        method_ = getDefaultInstance().getMethod();
    }
    /**
     * <code>string method = 3;</code>
     */
    private void setMethodBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        method_ = value.toStringUtf8();
    }

    public static final int VALUES_FIELD_NUMBER = 4;
    private static final
    class ValuesDefaultEntryHolder {
        static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite.
                        <String, String>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
    }
    private MapFieldLite<
            String, String> values_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<String, String>
    internalGetValues() {
        return values_;
    }
    private MapFieldLite<String, String>
    internalGetMutableValues() {
        if (!values_.isMutable()) {
            values_ = values_.mutableCopy();
        }
        return values_;
    }
    public int getValuesCount() {
        return internalGetValues().size();
    }
    /**
     * <code>map&lt;string, string&gt; values = 4;</code>
     */
    public boolean containsValues(
            String key) {
        //noinspection ConstantConditions
        key.getClass();

        return internalGetValues().containsKey(key);
    }
    /**
     * Use {@link #getValuesMap()} instead.
     */
    @java.lang.Deprecated
    public Map<String, String> getValues() {
        return getValuesMap();
    }
    /**
     * <code>map&lt;string, string&gt; values = 4;</code>
     */

    public Map<String, String> getValuesMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetValues());
    }
    /**
     * <code>map&lt;string, string&gt; values = 4;</code>
     */

    public String getValuesOrDefault(
            String key,
            String defaultValue) {
        //noinspection ConstantConditions
        key.getClass();

        MapFieldLite<String, String> map =
                internalGetValues();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; values = 4;</code>
     */

    public String getValuesOrThrow(
            String key) {
        //noinspection ConstantConditions
        key.getClass();

        MapFieldLite<String, String> map =
                internalGetValues();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    private Map<String, String>
    getMutableValuesMap() {
        return internalGetMutableValues();
    }

    public static Smcgi$CommonMethodRequest parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Parser<Smcgi$CommonMethodRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Smcgi$CommonMethodRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "base_",
                        "ktvToken_",
                        "method_",
                        "values_",
                        ValuesDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208\u00042";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Smcgi$CommonMethodRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Smcgi$CommonMethodRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Smcgi$CommonMethodRequest>(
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


    private static final Smcgi$CommonMethodRequest DEFAULT_INSTANCE;
    static {
        Smcgi$CommonMethodRequest defaultInstance = new Smcgi$CommonMethodRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Smcgi$CommonMethodRequest.class, defaultInstance);
    }

    public static Smcgi$CommonMethodRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Smcgi$CommonMethodRequest> PARSER;

    /**
     * Protobuf type {@code CommonMethodRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Smcgi$CommonMethodRequest, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }


    public static Smcgi$CommonMethodRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$CommonMethodRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$CommonMethodRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$CommonMethodRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Smcgi$CommonMethodRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Smcgi$CommonMethodRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$CommonMethodRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$CommonMethodRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Smcgi$CommonMethodRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Smcgi$CommonMethodRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Smcgi$CommonMethodRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Smcgi$CommonMethodRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

}
