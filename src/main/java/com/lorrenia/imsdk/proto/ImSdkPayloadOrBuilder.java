/*
 * Read-accessor contract for a protobuf lite payload; it adds no members.
 */
package com.lorrenia.imsdk.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ImSdkPayloadOrBuilder extends
        MessageLiteOrBuilder {
}
