/*
 * Wraps the reply to sending a room message. The superclass parses the bytes and copies retCode
 * from the base part, and this class reads nothing else.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$SendRoomMessageResponse;

/**
 * 发送房间IM
 */
public class SendRoomMessageRes extends SMGatewayResponse<Smcgi$SendRoomMessageResponse> {


    public SendRoomMessageRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    public String toString() {

        // Output is the base retCode and msg plus an empty label, and the base log2File writes
        // this same text to the file log.
        return super.toString() +
                "SendRoomMessageRes{" +
                '}';
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$SendRoomMessageResponse response) {
        return response.getBase();
    }

    @Override
    protected Smcgi$SendRoomMessageResponse parseData(byte[] body) throws InvalidProtocolBufferException {
        return Smcgi$SendRoomMessageResponse.parseFrom(body);
    }

    @Override
    protected void handleResponseData(Smcgi$SendRoomMessageResponse response) throws InvalidProtocolBufferException {

    }
}
