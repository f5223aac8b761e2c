/*
 * Wraps the reply to removing a user from the room. Callers learn the outcome only from retCode,
 * which the superclass sets from the reply's base part.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KickRoomUserResponse;

/**
 * 踢人
 */
public class KickRoomUserRes extends SMGatewayResponse<Smcgi$KickRoomUserResponse> {

    public KickRoomUserRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    public String toString() {

        return super.toString() +
                "KickRoomUserRes{" +
                '}';

    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KickRoomUserResponse response) {
        return response.getBase();
    }

    @Override
    protected Smcgi$KickRoomUserResponse parseData(byte[] body) throws InvalidProtocolBufferException {
        return Smcgi$KickRoomUserResponse.parseFrom(body);
    }

    /**
     * Empty because no field beyond the base part is read; a retCode of -1 means no base part was
     * available.
     */
    @Override
    protected void handleResponseData(Smcgi$KickRoomUserResponse response) throws InvalidProtocolBufferException {

    }
}
