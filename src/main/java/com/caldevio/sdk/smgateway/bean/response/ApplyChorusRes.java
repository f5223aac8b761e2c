/*
 * Holds the reply to a chorus application, decoded from bytes as an ApplyChorusResponse through
 * the SMGatewayResponse hooks. handleResponseData keeps no fields, so only the message's base part
 * is used.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$ApplyChorusResponse;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;

public class ApplyChorusRes extends SMGatewayResponse<Smcgi$ApplyChorusResponse> {


    public ApplyChorusRes(byte[] responseData) throws InvalidProtocolBufferException {
        super(responseData);
    }

    @Override
    public String toString() {
        // Appends an empty ApplyChorusRes{} block after the superclass text, since the class adds
        // no fields.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("ApplyChorusRes{");
        sb.append("}");
        return sb.toString();
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$ApplyChorusResponse proto) {
        return proto.getBase();
    }

    @Override
    protected Smcgi$ApplyChorusResponse parseData(byte[] data) throws InvalidProtocolBufferException {
        return Smcgi$ApplyChorusResponse.parseFrom(data);
    }

    @Override
    protected void handleResponseData(Smcgi$ApplyChorusResponse proto) throws InvalidProtocolBufferException {

    }
}
