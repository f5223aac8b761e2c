/*
 * Wraps the reply to removing the current singer. The superclass parses the bytes and takes
 * retCode from the base part, and no other field is read.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVKickSingerResponse;

/**
 * 踢歌手
 */
public class KickSingerRes extends SMGatewayResponse<Smcgi$KTVKickSingerResponse> {

    public KickSingerRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    public String toString() {

        return super.toString() +
                "KickSingerRes{" +
                '}';
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVKickSingerResponse response) {
        return response.getBase();
    }

    @Override
    protected Smcgi$KTVKickSingerResponse parseData(byte[] body) throws InvalidProtocolBufferException {
        return Smcgi$KTVKickSingerResponse.parseFrom(body);

    }

    /**
     * Runs inside the superclass constructor after retCode is set; any field added here must stay
     * without an initializer in this class.
     */
    @Override
    protected void handleResponseData(Smcgi$KTVKickSingerResponse response) throws InvalidProtocolBufferException {

    }

}
