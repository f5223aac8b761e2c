/*
 * Decodes an incremental-sync reply from the gateway into plain fields. The base constructor
 * parses the bytes and reads the return code. It then calls handleResponseData to copy the
 * version, source, uuid and wrapped packets, and finishes by logging through the overridden
 * log2File.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$IncrSyncResponse;
import com.caldevio.sdk.proto.Smsync$IncrSyncPacket;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉取增量
 */
public class IncrSyncRes extends SMGatewayResponse<Smcgi$IncrSyncResponse> {
    /**
     * These fields are written from inside the superclass constructor, before this class's own
     * field initializers would run, so giving any of them an initializer here would overwrite the
     * parsed value.
     */
    public long reqDataAfterVersion;
    public String source;
    public long uuid;

    /**
     * IncrSyncPacket list
     */
    public List<IncrSyncPacket> packetList;

    public IncrSyncRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    protected void log2File() {
        if (FileLogger.isEnabled()) {
            StringBuilder builder = new StringBuilder();
            builder.append("SMGatewayResponse{retCode=").append(retCode).append('}');
            // The file log leaves out packetList, while toString prints it in full.
            builder.append("IncrSyncRes{").append("reqDataAfterVersion=").append(reqDataAfterVersion)
                    .append(", source='").append(source).append('\'')
                    .append(", mUuid=").append(uuid)
                    .append('}');

            FileLogger.info("IncrSync", "parse response proto: " + builder.toString());
        }
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("IncrSyncRes{").append("reqDataAfterVersion=").append(reqDataAfterVersion)
                .append(", source='").append(source).append('\'')
                .append(", mUuid=").append(uuid)
                .append(", packetList=").append(packetList).append('}');

        return builder.toString();

    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$IncrSyncResponse response) {
        return response.getBase();
    }

    @Override
    protected void handleResponseData(Smcgi$IncrSyncResponse response) throws InvalidProtocolBufferException {
        this.reqDataAfterVersion = response.getReqDataAfterVersion();
        this.source = response.getSource();
        this.uuid = response.getUuid();
        // A fresh list is built on every parse, so packetList is never null and stays empty when
        // the reply carries no packets.
        packetList = new ArrayList<>();
        List<Smsync$IncrSyncPacket> packetListList = response.getPacketList();
        if (packetListList != null && packetListList.size() > 0) {
            for (Smsync$IncrSyncPacket proto : packetListList) {
                // Each proto packet is wrapped one-to-one, keeping the order the server sent.
                packetList.add(new IncrSyncPacket(proto));
            }
        }
    }

    @Override
    protected Smcgi$IncrSyncResponse parseData(byte[] body) throws InvalidProtocolBufferException {
        return Smcgi$IncrSyncResponse.parseFrom(body);
    }

}
