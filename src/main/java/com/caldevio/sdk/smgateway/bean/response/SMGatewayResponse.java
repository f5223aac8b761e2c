/*
 * Base for gateway replies: the constructor runs parseData, getBaseResponse, handleResponseData
 * and log2File in that order, and subclasses supply them for each protobuf reply type. Because
 * these calls run before subclass field initializers, subclass fields set there must not have
 * initializers.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.log.Logger;

public abstract class SMGatewayResponse<T extends GeneratedMessageLite> {
    public int retCode;
    public String msg;

    public SMGatewayResponse(byte[] body) throws InvalidProtocolBufferException {

        // -1 marks no result: it stays when parsing yields null or the reply has no base part.
        retCode = -1;

        T data = parseData(body);
        if (data == null) {
            Logger.log("SMGateway", "parse response proto is empty");
            // Returning here skips handleResponseData and log2File, so subclass fields keep their
            // defaults.
            return;
        }
        if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
            Logger.log("SMGateway", "parse response proto: " + data.toString());
        }
        Smcgi$BaseResponse baseResponse = getBaseResponse(data);
        if (baseResponse != null) {
            // Stores the numeric value of the base part's detail code enum.
            this.retCode = baseResponse.getDetailCodeValue();
        } else {
            Logger.log("SMGateway", "the base response is null, retCode will be error");
        }
        handleResponseData(data);

        log2File();
    }

    protected void log2File() {
        if (FileLogger.isEnabled()) {
            FileLogger.info("SMGateway", "parse response proto: " + toString());
        }
    }

    protected abstract Smcgi$BaseResponse getBaseResponse(T response);

    protected abstract void handleResponseData(T response) throws InvalidProtocolBufferException;

    protected abstract T parseData(byte[] body) throws InvalidProtocolBufferException;


    @Override
    public String toString() {
        return "SMGatewayResponse{" +
                "retCode=" + retCode +
                ", msg='" + msg + '\'' +
                '}';
    }
}
