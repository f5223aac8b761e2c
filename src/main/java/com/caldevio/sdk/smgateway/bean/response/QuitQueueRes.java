/*
 * Wraps the reply to a quit-queue request. The superclass parses it, reads retCode through getBase
 * and logs it, and no other data is kept.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVQuitQueueResponse;

/**
 * 切歌
 */
public class QuitQueueRes extends SMGatewayResponse<Smcgi$KTVQuitQueueResponse> {


    public QuitQueueRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    public String toString() {

        return super.toString() +
                "QuitQueueRes{" +
                '}';
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVQuitQueueResponse response) {
        return response.getBase();
    }

    /**
     * parseFrom throws InvalidProtocolBufferException on malformed bytes, which escapes through
     * the constructor so no object is built.
     */
    @Override
    protected Smcgi$KTVQuitQueueResponse parseData(byte[] body) throws InvalidProtocolBufferException {

        return Smcgi$KTVQuitQueueResponse.parseFrom(body);

    }

    @Override
    protected void handleResponseData(Smcgi$KTVQuitQueueResponse response) throws InvalidProtocolBufferException {

    }
}
