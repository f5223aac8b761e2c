/*
 * Decodes a KTVGetSingStatisticResponse into earnings figures keyed by singing_id: gold for the
 * singer and for the room creator, starlight, and separate chorus versions of all three.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVGetSingStatisticResponse;

/**
 * toString is not overridden here, so printing falls back to the superclass version.
 */
public class GetSingerStarlightRes extends SMGatewayResponse<Smcgi$KTVGetSingStatisticResponse> {
    public int singer_gold;
    public int room_creator_gold;
    public int starlight;
    public long singing_id;
    public int chorus_singer_gold;//歌手的合唱收益
    public int chorus_room_creator_gold; //房主的合唱收益
    public int chorus_starlight; //主播的合唱收益

    public GetSingerStarlightRes(byte[] responseData) throws InvalidProtocolBufferException {
        super(responseData);
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVGetSingStatisticResponse proto) {
        return proto.getBase();
    }

    @Override
    protected void handleResponseData(Smcgi$KTVGetSingStatisticResponse proto) throws InvalidProtocolBufferException {
        // Each field is a direct copy, and unset protobuf numeric fields come back as 0.
        singer_gold = proto.getSingerGold();
        room_creator_gold = proto.getRoomCreatorGold();
        starlight = proto.getStarlight();
        singing_id = proto.getSingingId();

        // Chorus earnings are kept apart from the solo figures above rather than added to them.
        chorus_singer_gold = proto.getChorusSingerGold();
        chorus_room_creator_gold = proto.getChorusRoomCreatorGold();
        chorus_starlight = proto.getChorusStarlight();

    }

    @Override
    protected Smcgi$KTVGetSingStatisticResponse parseData(byte[] data) throws InvalidProtocolBufferException {
        return Smcgi$KTVGetSingStatisticResponse.parseFrom(data);
    }
}
