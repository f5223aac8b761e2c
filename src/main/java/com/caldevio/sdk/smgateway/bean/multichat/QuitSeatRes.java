/*
 * Wraps the reply to leaving a seat, decoding it as the same KTVJoinSeatResponse message that the
 * join, change, modify and pull replies use. getBaseResponse hands the superclass the shared base
 * part, and no other field is stored.
 */
package com.caldevio.sdk.smgateway.bean.multichat;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVJoinSeatResponse;
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse;

public class QuitSeatRes extends SMGatewayResponse<Smcgi$KTVJoinSeatResponse> {


    public QuitSeatRes(byte[] responseData) throws InvalidProtocolBufferException {
        super(responseData);
    }

    @Override
    public String toString() {
        // Starts from the superclass text and adds an empty CommonRes{} block, since there is
        // nothing class-specific to print.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("CommonRes{");
        sb.append("}");
        return sb.toString();
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVJoinSeatResponse proto) {
        return proto.getBase();
    }

    @Override
    protected Smcgi$KTVJoinSeatResponse parseData(byte[] data) throws InvalidProtocolBufferException {
        return Smcgi$KTVJoinSeatResponse.parseFrom(data);
    }

    @Override
    protected void handleResponseData(Smcgi$KTVJoinSeatResponse proto) throws InvalidProtocolBufferException {

    }
}
