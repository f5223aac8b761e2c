/*
 * Adds no members of its own, only extending protobuf's lite message-or-builder view.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implementers get nothing beyond MessageLiteOrBuilder's contract, since no methods are declared
 * here.
 */
public interface ProtoMessageOrBuilderE2 extends MessageLiteOrBuilder {
}
