/*
 * Wraps the reply to a queue-edit request. Parsing, retCode extraction and logging all happen in
 * the superclass constructor, and this class only names the proto type and its base part.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVModifyQueueResponse;

/**
 * 修改歌单
 */
public class ModifyQueueRes extends SMGatewayResponse<Smcgi$KTVModifyQueueResponse> {

    public ModifyQueueRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    public String toString() {

        return super.toString() +
                "ModifyQueueRes{" +
                '}';

    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVModifyQueueResponse response) {
        return response.getBase();
    }

    @Override
    protected Smcgi$KTVModifyQueueResponse parseData(byte[] body) throws InvalidProtocolBufferException {
        return Smcgi$KTVModifyQueueResponse.parseFrom(body);
    }

    /**
     * Left empty: nothing in the reply past the base part is copied out.
     */
    @Override
    protected void handleResponseData(Smcgi$KTVModifyQueueResponse response) throws InvalidProtocolBufferException {

    }
}
