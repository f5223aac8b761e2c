/*
 * Decodes a system command into its command code and target uid, using the base constructor's
 * parse-then-handle order.
 */
package com.caldevio.sdk.smgateway.bean.command;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$SystemCommand;

public class SystemCommand extends SMGatewayCommand<Smcgi$SystemCommand> {

    /**
     * Codes compared against type. type holds the proto's raw numeric cmd value, so it may also
     * hold codes not listed here.
     */
    public interface CommandType {
        /** Duplicate login */
        int DUPLICATE_LOGIN = 1;

        /** Server maintenance */
        int SYSTEM_MAINTENANCE = 2;
    }

    public int type;

    public long uid;

    public SystemCommand(byte[] data) throws InvalidProtocolBufferException {
        super(data);
    }

    @Override
    public String toString() {
        return super.toString() +
                "SystemCommand{" +
                "type=" + type +
                ", uid=" + uid +
                '}';
    }

    @Override
    protected void handleCommandData(Smcgi$SystemCommand proto) throws InvalidProtocolBufferException {
        // getCmdValue returns the plain number, so an unrecognised command code still arrives
        // intact for callers to compare.
        type = proto.getCmdValue();
        uid = proto.getToUid();
    }

    @Override
    protected Smcgi$SystemCommand parseData(byte[] rawData) throws InvalidProtocolBufferException {
        return Smcgi$SystemCommand.parseFrom(rawData);
    }
}
