/*
 * Extends MessageLiteOrBuilder without declaring any methods, constants or nested types.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilderI extends MessageLiteOrBuilder {
}
