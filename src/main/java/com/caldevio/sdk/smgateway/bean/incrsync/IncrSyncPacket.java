/*
 * Copies the version, type and payload bytes out of a sync packet proto into its own fields, then
 * writes the version and type to the file log.
 */
package com.caldevio.sdk.smgateway.bean.incrsync;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.proto.Smsync$IncrSyncPacket;

public class IncrSyncPacket {

    public long version;
    public String type;
    public byte[] data;

    public IncrSyncPacket(Smsync$IncrSyncPacket proto) throws InvalidProtocolBufferException {
        this.version = proto.getVersion();
        this.type = proto.getType();
        // The array is sized to the ByteString length, so copyTo at offset 0 fills it exactly and
        // a copy is kept apart from the proto.
        data = new byte[proto.getData().size()];
        proto.getData().copyTo(data, 0);
        FileLogger.info("IncrSync", "IncrSyncPacket: version[%d], type[%s]", version, type);
    }

    @Override public String toString() {
        return "IncrSyncPacket{" +
                "version=" + version +
                ", type='" + type +
                '}';
    }
}
