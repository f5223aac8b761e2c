/*
 * Decodes a KTVGetSeatResponse and turns each protobuf seat into a SeatItem, keeping them in
 * arrival order in seatItems. Parsing and base extraction follow the same SMGatewayResponse hooks
 * as the other replies.
 */
package com.caldevio.sdk.smgateway.bean.multichat;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVGetSeatResponse;
import com.caldevio.sdk.proto.Smseat$SeatItem;
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse;

import java.util.ArrayList;
import java.util.List;

public class GetSeatRes extends SMGatewayResponse<Smcgi$KTVGetSeatResponse> {

    /**
     * Null until handleResponseData runs; afterwards a list, which is empty when the reply holds
     * no seats.
     */
    public List<SeatItem> seatItems;

    public GetSeatRes(byte[] responseData) throws InvalidProtocolBufferException {
        super(responseData);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("GetSeatRes{");
        sb.append("seatItems=").append(seatItems);
        sb.append("}");
        return sb.toString();
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVGetSeatResponse proto) {
        return proto.getBase();
    }

    @Override
    protected void handleResponseData(Smcgi$KTVGetSeatResponse proto) throws InvalidProtocolBufferException {
        // A fresh list is made on each call, so a second call replaces earlier results rather than
        // appending to them.
        seatItems = new ArrayList<>();
        List<Smseat$SeatItem> items = proto.getItemsList();
        if (items != null) {
            for (Smseat$SeatItem item : items) {
                // parseProto fills only the protobuf fields, so speaking state and the other
                // manual fields keep their defaults.
                SeatItem seatItem = SeatItem.parseProto(item);
                seatItems.add(seatItem);
            }
        }
    }

    @Override
    protected Smcgi$KTVGetSeatResponse parseData(byte[] data) throws InvalidProtocolBufferException {
        return Smcgi$KTVGetSeatResponse.parseFrom(data);
    }
}
