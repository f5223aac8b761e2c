/*
 * Declares no members, so implementing it requires only the MessageLiteOrBuilder contract.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilderO extends MessageLiteOrBuilder {
}
