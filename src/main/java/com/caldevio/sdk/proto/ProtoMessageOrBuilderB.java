/*
 * An empty interface that adds no members to protobuf's MessageLiteOrBuilder, so it serves only as
 * a marker type.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilderB extends MessageLiteOrBuilder {
}
