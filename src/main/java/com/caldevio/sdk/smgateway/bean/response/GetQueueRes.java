/*
 * Decodes a KTVGetQueueResponse into a list of QueueItem entries, kept in the message's order, and
 * an optional Singer. Both the entries and the singer are built with their own parseProto methods
 * inside handleResponseData.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVGetQueueResponse;
import com.caldevio.sdk.proto.Smktv$QueueItem;
import com.caldevio.sdk.smgateway.bean.QueueItem;
import com.caldevio.sdk.smgateway.bean.Singer;

import java.util.ArrayList;
import java.util.List;

public class GetQueueRes extends SMGatewayResponse<Smcgi$KTVGetQueueResponse> {

    public List<QueueItem> queueItems;
    /**
     * Null when the reply has no singer submessage.
     */
    public Singer singer;

    public GetQueueRes(byte[] responseData) throws InvalidProtocolBufferException {
        super(responseData);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("GetQueueRes{");
        sb.append("queueItems=").append(queueItems);
        sb.append(", singer=").append(singer);
        sb.append("}");
        return sb.toString();
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVGetQueueResponse proto) {
        return proto.getBase();
    }

    @Override
    protected void handleResponseData(Smcgi$KTVGetQueueResponse proto) throws InvalidProtocolBufferException {
        // Replaced with a new list on every call, so an empty queue yields an empty list rather
        // than null.
        queueItems = new ArrayList<>();
        List<Smktv$QueueItem> orderList = proto.getItemsList();
        if (orderList != null) {
            for (Smktv$QueueItem pbOrder : orderList) {
                // QueueItem.parseProto fills the instance in place, unlike SeatItem's static
                // factory, so the object is created first.
                QueueItem queueItem = new QueueItem();
                queueItem.parseProto(pbOrder);
                queueItems.add(queueItem);
            }
        }

        // The singer is built only when present, so an absent singer leaves the field unchanged.
        if (proto.hasSinger()) {
            singer = new Singer();
            singer.parseProto(proto.getSinger());
        }
    }

    @Override
    protected Smcgi$KTVGetQueueResponse parseData(byte[] data) throws InvalidProtocolBufferException {
        return Smcgi$KTVGetQueueResponse.parseFrom(data);
    }
}
