/*
 * Decodes a LivePKStatusResponse into flat public fields describing one PK between an inviting
 * side and an invited side: ids, statuses, per-side user info, starlight and live ids, timestamps,
 * result and sticker data. handleResponseData copies each field from the message and derives
 * stopType from the status string. The PKStatus constants supply the strings that status is
 * compared against.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$LivePKStatusResponse;
import com.caldevio.sdk.smgateway.bean.UserInfo;

public class GetPkStatusRes extends SMGatewayResponse<Smcgi$LivePKStatusResponse> {

    /**
     * String codes that pk_status can hold; only ABORT_PK is checked in this class.
     */
    public interface PKStatus {
        String INIT = "pk_status_init";
        String START = "pk_status_start";
        String PUNISH = "pk_status_punish";
        String STOP = "pk_status_stop";
        String CONFIRM = "pk_status_confirm";
        String ABORT_PK = "pk_status_cancel";
        String NOT_IN_PK = "pk_status_not_in_pk";
        String ERROR = "pk_status_error";
    }

    /**
     * 1 when the PK status is cancelled, otherwise 0
     */
    public int stopType = 0;

    /**
     * Copied straight from the message, and protobuf string getters return an empty string rather
     * than null when a field is unset.
     */
    public String pk_id;
    public String pk_status;

    /**
     * Stays null when the message has no invite user info, and the same holds for
     * beinvite_user_info.
     */
    public UserInfo invite_user_info;
    public long invite_starlight;
    public long invite_live_id;

    public UserInfo beinvite_user_info;
    public long beinvite_starlight;
    public long beinvite_live_id;
    public long current_time;
    public long start_time;
    public long punish_time;
    public long stop_time;
    public String rank_data;
    public long win_uid;
    public int pk_type;
    public boolean isTie;
    public int streamSwitch;
    public String divisionData;

    //回执贴纸
    public boolean stickerStatus;
    public String stickerData;

    public GetPkStatusRes(byte[] responseData) throws InvalidProtocolBufferException {
        super(responseData);
    }

    @Override
    public String toString() {
        // Prints the PK fields only, leaving out the superclass text, stopType and the sticker
        // fields.
        return "GetPkStatusRes{" +
                "pk_id='" + pk_id + '\'' +
                ", pk_status='" + pk_status + '\'' +
                ", invite_user_info=" + invite_user_info +
                ", invite_starlight=" + invite_starlight +
                ", invite_live_id=" + invite_live_id +
                ", beinvite_user_info=" + beinvite_user_info +
                ", beinvite_starlight=" + beinvite_starlight +
                ", beinvite_live_id=" + beinvite_live_id +
                ", current_time=" + current_time +
                ", start_time=" + start_time +
                ", punish_time=" + punish_time +
                ", stop_time=" + stop_time +
                ", rank_data='" + rank_data + '\'' +
                ", win_uid=" + win_uid +
                ", pk_type=" + pk_type +
                ", isTie=" + isTie +
                ", streamSwitch=" + streamSwitch +
                ", divisionData=" + divisionData +
                '}';
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$LivePKStatusResponse proto) {
        return proto.getBase();
    }

    @Override
    protected void handleResponseData(Smcgi$LivePKStatusResponse proto) throws InvalidProtocolBufferException {
        pk_id = proto.getPkId();
        pk_status = proto.getPkStatus();
        // hasInviteUserInfo guards the submessage, so an absent side leaves the field at its
        // previous value instead of parsing a default instance.
        if (proto.hasInviteUserInfo()) {
            invite_user_info = new UserInfo().parseProto(proto.getInviteUserInfo());
        }
        // The live id and starlight are read even when the user info is absent, so in that case
        // they take protobuf defaults such as 0.
        invite_live_id = proto.getInviteLiveId();
        invite_starlight = proto.getInviteStarlight();
        if (proto.hasBeinviteUserInfo()) {
            beinvite_user_info = new UserInfo().parseProto(proto.getBeinviteUserInfo());
        }
        beinvite_live_id = proto.getBeinviteLiveId();
        beinvite_starlight = proto.getBeinviteStarlight();
        current_time = proto.getCurrentTime();
        start_time = proto.getStartTime();
        punish_time = proto.getPunishTime();
        stop_time = proto.getStopTime();
        rank_data = proto.getRankData();
        win_uid = proto.getWinUid();
        pk_type = proto.getPkType();
        isTie = proto.getIsTie();
        // pk_status is never null here because the getter returns an empty string when unset.
        // stopType is 1 only for pk_status_cancel, so pk_status_stop gives 0.
        stopType = pk_status.equals(PKStatus.ABORT_PK) ? 1:0;
        streamSwitch = proto.getStreamSwitch();
        divisionData = proto.getDivisionData();

        stickerStatus = proto.getStickerStatus();
        stickerData = proto.getStickerData();

    }

    @Override
    protected Smcgi$LivePKStatusResponse parseData(byte[] data) throws InvalidProtocolBufferException {
        return Smcgi$LivePKStatusResponse.parseFrom(data);
    }
}
