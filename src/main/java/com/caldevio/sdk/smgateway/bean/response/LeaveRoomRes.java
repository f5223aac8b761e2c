/*
 * Wraps the reply to leaving the room; only retCode, taken from the base part by the superclass
 * constructor, carries the result.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVLeaveRoomResponse;

/**
 * 退房
 */
public class LeaveRoomRes extends SMGatewayResponse<Smcgi$KTVLeaveRoomResponse> {

    public LeaveRoomRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    public String toString() {

        // Prints only the base retCode and msg followed by an empty class label, since this reply
        // has no fields of its own.
        return super.toString() +
                "LeaveRoomRes{" +
                '}';

    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVLeaveRoomResponse response) {
        return response.getBase();
    }

    @Override
    protected Smcgi$KTVLeaveRoomResponse parseData(byte[] body) throws InvalidProtocolBufferException {
        return Smcgi$KTVLeaveRoomResponse.parseFrom(body);
    }

    @Override
    protected void handleResponseData(Smcgi$KTVLeaveRoomResponse response) throws InvalidProtocolBufferException {

    }
}
