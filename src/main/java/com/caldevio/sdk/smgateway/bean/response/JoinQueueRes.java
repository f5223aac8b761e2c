/*
 * Wraps the gateway's reply to a join-queue request. Only retCode is filled, by the superclass
 * from the base part, since handleResponseData reads nothing else.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVJoinQueueResponse;

/**
 * 点歌
 */
public class JoinQueueRes extends SMGatewayResponse<Smcgi$KTVJoinQueueResponse> {

    public JoinQueueRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    public String toString() {

        return super.toString() +
                "JoinQueueRes{" +
                '}';

    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVJoinQueueResponse response) {
        return response.getBase();
    }

    /**
     * Nothing to copy here; the superclass has already set retCode before this runs.
     */
    @Override
    protected void handleResponseData(Smcgi$KTVJoinQueueResponse response) throws InvalidProtocolBufferException {

    }

    @Override
    protected Smcgi$KTVJoinQueueResponse parseData(byte[] body) throws InvalidProtocolBufferException {
        return Smcgi$KTVJoinQueueResponse.parseFrom(body);
    }
}
