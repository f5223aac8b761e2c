/*
 * Decodes the reply to a seat change as a KTVJoinSeatResponse message through the hooks of the
 * generic SMGatewayResponse superclass. Only the message's base part is read, because
 * handleResponseData keeps no extra fields.
 */
package com.caldevio.sdk.smgateway.bean.multichat;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVJoinSeatResponse;
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse;

public class ChangeSeatRes extends SMGatewayResponse<Smcgi$KTVJoinSeatResponse> {


    public ChangeSeatRes(byte[] responseData) throws InvalidProtocolBufferException {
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
        // parseFrom throws InvalidProtocolBufferException on malformed bytes, and this method
        // passes it on unchanged to its caller.
        return Smcgi$KTVJoinSeatResponse.parseFrom(data);
    }

    @Override
    protected void handleResponseData(Smcgi$KTVJoinSeatResponse proto) throws InvalidProtocolBufferException {

    }
}
