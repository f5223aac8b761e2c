/*
 * Decodes a KTVGetSingerStreamInfoResponse and keeps three values from it, the stream info string,
 * the stream type and the room mode, copied without conversion in handleResponseData.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVGetSingerStreamInfoResponse;

public class GetSingerStreamInfoRes extends SMGatewayResponse<Smcgi$KTVGetSingerStreamInfoResponse> {
    public String streamInfo;
    public int streamType;

    public int roomMode;

    public GetSingerStreamInfoRes(byte[] responseData) throws InvalidProtocolBufferException {
        super(responseData);
    }

    @Override
    public String toString() {
        // Unlike most replies here, it starts from an empty builder, so the superclass text is not
        // included.
        StringBuilder sb = new StringBuilder();
        sb.append("GetSingerStreamInfoRes{");
        // streamInfo is wrapped in single quotes, and a null value prints as 'null' before
        // handleResponseData runs.
        sb.append("streamInfo=").append('\'').append(streamInfo).append('\'');
        sb.append(", streamType=").append(streamType);
        sb.append(", roomMode=").append(roomMode);
        sb.append('}');
        return sb.toString();
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVGetSingerStreamInfoResponse proto) {
        return proto.getBase();
    }

    @Override
    protected void handleResponseData(Smcgi$KTVGetSingerStreamInfoResponse proto) throws InvalidProtocolBufferException {
        // Protobuf getters return an empty string or 0 for unset fields, so none of these becomes
        // null here.
        streamInfo = proto.getStreamInfo();
        streamType = proto.getStreamType();
        roomMode = proto.getRoomMode();
    }

    @Override
    protected Smcgi$KTVGetSingerStreamInfoResponse parseData(byte[] data) throws InvalidProtocolBufferException {
        return Smcgi$KTVGetSingerStreamInfoResponse.parseFrom(data);
    }
}
