/*
 * Extends protobuf's MessageLiteOrBuilder and adds no members of its own.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilderR extends MessageLiteOrBuilder {
}
