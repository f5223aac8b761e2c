/*
 * Declares a memberless subtype of MessageLiteOrBuilder, usable only as a marker type.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilderD extends MessageLiteOrBuilder {
}
