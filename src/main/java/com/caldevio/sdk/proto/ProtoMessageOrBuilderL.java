/*
 * Marker subtype of protobuf's MessageLiteOrBuilder with an empty body.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilderL extends MessageLiteOrBuilder {
}
