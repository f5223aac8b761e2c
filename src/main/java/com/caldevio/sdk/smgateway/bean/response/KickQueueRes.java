/*
 * Wraps the reply to a kick-from-queue request. Only the base part is read, so retCode is the sole
 * result and handleResponseData is left empty.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVKickQueueResponse;

/**
 * 踢人
 */
public class KickQueueRes extends SMGatewayResponse<Smcgi$KTVKickQueueResponse> {

    public KickQueueRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    public String toString() {

        return super.toString() +
                "KickQueueRes{" +
                '}';

    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVKickQueueResponse response) {
        return response.getBase();
    }

    @Override
    protected Smcgi$KTVKickQueueResponse parseData(byte[] body) throws InvalidProtocolBufferException {
        return Smcgi$KTVKickQueueResponse.parseFrom(body);
    }

    /**
     * Called by the superclass constructor after retCode is set; the reply has no extra fields
     * read here.
     */
    @Override
    protected void handleResponseData(Smcgi$KTVKickQueueResponse response) throws InvalidProtocolBufferException {

    }
}
