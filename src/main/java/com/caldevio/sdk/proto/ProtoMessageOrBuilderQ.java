/*
 * An empty extension of MessageLiteOrBuilder that works only as a marker type.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilderQ extends MessageLiteOrBuilder {
}
