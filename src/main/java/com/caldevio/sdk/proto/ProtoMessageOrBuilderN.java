/*
 * An empty interface that inherits only MessageLiteOrBuilder's methods.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilderN extends MessageLiteOrBuilder {
}
