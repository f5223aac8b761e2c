/*
 * Serves purely as a type tag over MessageLiteOrBuilder, declaring nothing itself.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilderJ extends MessageLiteOrBuilder {
}
