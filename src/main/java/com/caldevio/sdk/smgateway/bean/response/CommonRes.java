/*
 * Generic reply wrapper for calls answered with a CommonMethodResponse. parseData decodes the
 * bytes, getBaseResponse returns their base part, and nothing else is copied out.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$CommonMethodResponse;

public class CommonRes extends SMGatewayResponse<Smcgi$CommonMethodResponse> {
    public CommonRes(byte[] responseData) throws InvalidProtocolBufferException {
        super(responseData);
    }

    @Override
    public String toString() {
        // Produces the superclass text followed by an empty CommonRes{} block.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("CommonRes{");
        sb.append("}");
        return sb.toString();
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$CommonMethodResponse proto) {
        return proto.getBase();
    }

    @Override
    protected void handleResponseData(Smcgi$CommonMethodResponse proto) throws InvalidProtocolBufferException {

    }

    @Override
    protected Smcgi$CommonMethodResponse parseData(byte[] data) throws InvalidProtocolBufferException {
        // parseFrom throws InvalidProtocolBufferException on malformed input, and the exception
        // leaves this method unchanged.
        return Smcgi$CommonMethodResponse.parseFrom(data);
    }
}
