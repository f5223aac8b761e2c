/*
 * Decodes a time-sync reply, copying the server's current time into two fields after the
 * superclass has parsed the bytes and set retCode.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$SyncTimeResponse;

/**
 * Has no toString override, so the base file log shows only retCode and msg, not the times.
 */
public class SyncServerTimeRes extends SMGatewayResponse<Smcgi$SyncTimeResponse> {
    public long currentTime;
    public long currentTimeMillis;

    public SyncServerTimeRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$SyncTimeResponse response) {
        return response.getBase();
    }

    @Override
    protected void handleResponseData(Smcgi$SyncTimeResponse response) throws InvalidProtocolBufferException {
        this.currentTime = response.getCurrentTime();
        // Both values are copied straight from the reply with no conversion.
        this.currentTimeMillis = response.getCurrentTimeMilli();
    }

    @Override
    protected Smcgi$SyncTimeResponse parseData(byte[] body) throws InvalidProtocolBufferException {
        return Smcgi$SyncTimeResponse.parseFrom(body);
    }
}
