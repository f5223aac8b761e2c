/*
 * Base for gateway commands. The constructor decodes the bytes through the subclass's parseData
 * and passes the result to handleCommandData, then writes the debug and file logs using the
 * subclass's toString. Both hooks run before subclass field initializers, so a subclass field
 * written in handleCommandData must have no initializer, or that initializer resets it afterwards.
 */
package com.caldevio.sdk.smgateway.bean.command;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.log.Logger;

public abstract class SMGatewayCommand<T extends GeneratedMessageLite> {
    /**
     * Assigned by subclass handleCommandData methods from their proto's base; it is not set here.
     */
    public int roomType;

    public SMGatewayCommand(byte[] data) throws InvalidProtocolBufferException {
        final T cmd = parseData(data);
        if (null != cmd && CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
            Logger.debug("SMGateway", "parse command proto: " + cmd.toString());
        }
        // Runs in the same order for every subclass. A parse failure throws in parseData before
        // this point, and the exception leaves the subclass constructor.
        handleCommandData(cmd);
        if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
            Logger.debug("SMGateway", "print command data: " + toString());
        }

        // also write the parsed data to the file log
        if (null != cmd && FileLogger.isEnabled()) {
            FileLogger.info("SMGateway", "parse command proto: " + toString());
        }
    }

    @Override
    public String toString() {
        return "SMGatewayCommand{" +
                "roomType=" + roomType +
                '}';
    }

    protected abstract T parseData(byte[] rawData) throws InvalidProtocolBufferException;

    protected abstract void handleCommandData(T data) throws InvalidProtocolBufferException;
}
