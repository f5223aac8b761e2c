/*
 * Wraps the reply to a pull-seat request. The bytes are read as a KTVJoinSeatResponse, and only
 * its base part is taken because the field-copy hook is left empty.
 */
package com.caldevio.sdk.smgateway.bean.multichat;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVJoinSeatResponse;
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse;

public class PullSeatRes extends SMGatewayResponse<Smcgi$KTVJoinSeatResponse> {


    public PullSeatRes(byte[] responseData) throws InvalidProtocolBufferException {
        super(responseData);
    }

    @Override
    public String toString() {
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

    /**
     * Copies nothing out of the message into this object, so getBaseResponse is the only accessor
     * used on the parsed reply.
     */
    @Override
    protected void handleResponseData(Smcgi$KTVJoinSeatResponse proto) throws InvalidProtocolBufferException {

    }
}
