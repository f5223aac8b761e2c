/*
 * Wraps the reply to a singer-status update. The superclass parses it and sets retCode from the
 * base part, and no other value is kept.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVUpdateSingerStatusResponse;

/**
 * 更新歌手状态
 */
public class UpdateSingerStatusRes extends SMGatewayResponse<Smcgi$KTVUpdateSingerStatusResponse> {


    public UpdateSingerStatusRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    public String toString() {

        // Prints the base retCode and msg followed by the label UpdateQueueStatusRes, which is the
        // text to search for in logs for this reply.
        return super.toString() +
                "UpdateQueueStatusRes{" +
                '}';
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVUpdateSingerStatusResponse response) {
        return response.getBase();
    }

    @Override
    protected Smcgi$KTVUpdateSingerStatusResponse parseData(byte[] body) throws InvalidProtocolBufferException {
        return Smcgi$KTVUpdateSingerStatusResponse.parseFrom(body);

    }

    @Override
    protected void handleResponseData(Smcgi$KTVUpdateSingerStatusResponse response) throws InvalidProtocolBufferException {

    }

}
