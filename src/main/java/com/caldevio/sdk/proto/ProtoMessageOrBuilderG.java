/*
 * An empty marker interface built on protobuf's MessageLiteOrBuilder with no added members.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilderG extends MessageLiteOrBuilder {
}
