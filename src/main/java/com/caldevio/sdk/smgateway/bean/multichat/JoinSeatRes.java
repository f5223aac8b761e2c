/*
 * Holds the reply to a join-seat request, decoded as a KTVJoinSeatResponse through the parse,
 * base-extraction and field-copy hooks that SMGatewayResponse declares. The copy hook is empty, so
 * nothing past the base part is kept.
 */
package com.caldevio.sdk.smgateway.bean.multichat;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVJoinSeatResponse;
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse;

public class JoinSeatRes extends SMGatewayResponse<Smcgi$KTVJoinSeatResponse> {


    public JoinSeatRes(byte[] responseData) throws InvalidProtocolBufferException {
        super(responseData);
    }

    /**
     * Output is the superclass text plus an empty CommonRes{} block, because there are no
     * reply-specific fields to show.
     */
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

    @Override
    protected void handleResponseData(Smcgi$KTVJoinSeatResponse proto) throws InvalidProtocolBufferException {

    }
}
