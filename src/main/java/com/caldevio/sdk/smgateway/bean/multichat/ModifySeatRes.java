/*
 * Represents the reply to a seat modification. It shares the KTVJoinSeatResponse message type with
 * the other seat replies in this package, so parsing and base extraction match theirs and
 * handleResponseData stores nothing.
 */
package com.caldevio.sdk.smgateway.bean.multichat;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVJoinSeatResponse;
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse;

public class ModifySeatRes extends SMGatewayResponse<Smcgi$KTVJoinSeatResponse> {

    public ModifySeatRes(byte[] responseData) throws InvalidProtocolBufferException {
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
        // Malformed bytes make parseFrom throw InvalidProtocolBufferException, which this method
        // hands on unchanged to its caller.
        return Smcgi$KTVJoinSeatResponse.parseFrom(data);
    }

    @Override
    protected void handleResponseData(Smcgi$KTVJoinSeatResponse proto) throws InvalidProtocolBufferException {

    }
}
