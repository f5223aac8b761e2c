package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVHeartBeatResponse;

/**
 * Reply to a heartbeat. Only the base result is kept, because handleResponseData reads nothing.
 */
public class HeartbeatRes extends SMGatewayResponse<Smcgi$KTVHeartBeatResponse> {
    public HeartbeatRes(byte[] responseData) throws InvalidProtocolBufferException {
        super(responseData);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("HeartbeatRes{");
        sb.append("}");
        return sb.toString();
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVHeartBeatResponse proto) {
        return proto.getBase();
    }

    @Override
    protected void handleResponseData(Smcgi$KTVHeartBeatResponse proto) throws InvalidProtocolBufferException {

    }

    @Override
    protected Smcgi$KTVHeartBeatResponse parseData(byte[] data) throws InvalidProtocolBufferException {
        return Smcgi$KTVHeartBeatResponse.parseFrom(data);
    }
}
