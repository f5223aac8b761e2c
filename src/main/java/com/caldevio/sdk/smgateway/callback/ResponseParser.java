/*
 * Turns the bytes of a gateway reply into the matching typed response, choosing the class from the
 * numeric type id that the gateway reports. GatewayCallback owns one instance and casts the result
 * to its own type parameter, so each id here must map to the class that callers of that request
 * expect. Each branch passes the whole byte array to that class's constructor, which does the
 * decoding and may throw InvalidProtocolBufferException back to the caller.
 */
package com.caldevio.sdk.smgateway.callback;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.smgateway.bean.multichat.ChangeSeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.GetSeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.JoinSeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.ModifySeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.PullSeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.QuitSeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.SeatAddSongRes;
import com.caldevio.sdk.smgateway.bean.multichat.SeatAutoPlayRes;
import com.caldevio.sdk.smgateway.bean.multichat.SeatDelSongRes;
import com.caldevio.sdk.smgateway.bean.multichat.SeatGetSongListRes;
import com.caldevio.sdk.smgateway.bean.multichat.SeatPlaySongRes;
import com.caldevio.sdk.smgateway.bean.multichat.SeatUpdateSongRes;
import com.caldevio.sdk.smgateway.bean.response.ApplyChorusRes;
import com.caldevio.sdk.smgateway.bean.response.BeginTurntableRes;
import com.caldevio.sdk.smgateway.bean.response.CloseTurntableRes;
import com.caldevio.sdk.smgateway.bean.response.CommonRes;
import com.caldevio.sdk.smgateway.bean.response.CreateTurntableRes;
import com.caldevio.sdk.smgateway.bean.response.GetPkStatusRes;
import com.caldevio.sdk.smgateway.bean.response.GetQueueRes;
import com.caldevio.sdk.smgateway.bean.response.GetSingerStarlightRes;
import com.caldevio.sdk.smgateway.bean.response.GetSingerStreamInfoRes;
import com.caldevio.sdk.smgateway.bean.response.HeartbeatRes;
import com.caldevio.sdk.smgateway.bean.response.IncrSyncRes;
import com.caldevio.sdk.smgateway.bean.response.JoinQueueRes;
import com.caldevio.sdk.smgateway.bean.response.JoinRoomRes;
import com.caldevio.sdk.smgateway.bean.response.JoinTurntableRes;
import com.caldevio.sdk.smgateway.bean.response.KickQueueRes;
import com.caldevio.sdk.smgateway.bean.response.KickRoomUserRes;
import com.caldevio.sdk.smgateway.bean.response.KickSingerRes;
import com.caldevio.sdk.smgateway.bean.response.LeaveRoomRes;
import com.caldevio.sdk.smgateway.bean.response.ModifyQueueRes;
import com.caldevio.sdk.smgateway.bean.response.QuitQueueRes;
import com.caldevio.sdk.smgateway.bean.response.RoomUsersRes;
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse;
import com.caldevio.sdk.smgateway.bean.response.SendRoomMessageRes;
import com.caldevio.sdk.smgateway.bean.response.SyncServerTimeRes;
import com.caldevio.sdk.smgateway.bean.response.TurntableStatusRes;
import com.caldevio.sdk.smgateway.bean.response.UpdateSingerStatusRes;
import com.caldevio.sdk.smgateway.turntable.RtcTokenResponse;

/**
 * Package-private and holds no fields, so parse depends only on its arguments and one instance can
 * serve any number of calls.
 */
class ResponseParser {

    /**
     * The parameter is named pushId but carries the reply type id passed to
     * GatewayCallback.onSuccess(byte[], int). It is logged before the switch, so even unknown ids
     * leave a trace.
     */
    final SMGatewayResponse parse(byte[] data, int pushId) throws InvalidProtocolBufferException {
        Logger.debug("SMGateway", "processResponseData type: " + pushId);
        // Stays null when no case matches, so an unknown id returns null rather than throwing.
        // GatewayCallback then fails when it reads retCode and reports onFailure(-1, ...) from its
        // catch-all branch.
        SMGatewayResponse response = null;

        switch (pushId) {
            case 33554689:
                response = new JoinRoomRes(data);
                break;
            case 33554690:
                response = new LeaveRoomRes(data);
                break;
            case 33554691:
                response = new HeartbeatRes(data);
                break;
            case 33554692:
                response = new JoinQueueRes(data);
                break;
            case 33554693:
                response = new GetQueueRes(data);
                break;
            case 33554694:
                response = new QuitQueueRes(data);
                break;
            case 33554695:
                response = new UpdateSingerStatusRes(data);
                break;
            // This id is also handled by BasePresenter, but there it arrives through onPush; here
            // it comes through a response callback and decodes the reply to a send request.
            case 33554697:
                response = new SendRoomMessageRes(data);
                break;

            case 33554705:
                response = new RoomUsersRes(data);
                break;
            // Two ids share one class, so a callback typed to IncrSyncRes accepts either reply.
            case 33554945:
            case 33554947:
                response = new IncrSyncRes(data);
                break;
            case 33554703:
                response = new ModifyQueueRes(data);
                break;
            case 33554701:
                response = new KickQueueRes(data);
                break;
            case 33554702:
                response = new KickRoomUserRes(data);
                break;
            case 33554704:
                response = new KickSingerRes(data);
                break;
            case 33554706:
                response = new ApplyChorusRes(data);
                break;
            case 33554708:
                response = new GetSingerStreamInfoRes(data);
                break;
            case 33554710:
                response = new GetPkStatusRes(data);
                break;
            // The one reply class here taken from the turntable package rather than the response
            // or multichat beans.
            case 33555458:
                response = new RtcTokenResponse(data);
                break;
            case 33554711:
                response = new SyncServerTimeRes(data);
                break;
            case 33554707:
                response = new GetSingerStarlightRes(data);
                break;
            case 33554709:
                // CommonRes is used for this single id only; it is not a fallback for unknown ids.
                response = new CommonRes(data);
                break;

            case 33555201:
                response = new JoinSeatRes(data);
                break;
            case 33555202:
                response = new QuitSeatRes(data);
                break;
            case 33555203:
                response = new GetSeatRes(data);
                break;
            case 33555204:
                response = new PullSeatRes(data);
                break;
            case 33555205:
                response = new ChangeSeatRes(data);
                break;
            case 33555206:
                response = new ModifySeatRes(data);
                break;
            case 33555207:
                response = new SeatAutoPlayRes(data);
                break;
            case 33555208:
                response = new SeatPlaySongRes(data);
                break;
            case 33555209:
                response = new SeatDelSongRes(data);
                break;
            case 33555210:
                response = new SeatAddSongRes(data);
                break;
            case 33555211:
                response = new SeatGetSongListRes(data);
                break;
            case 33555212:
                response = new SeatUpdateSongRes(data);
                break;

            case 33555213:
                response = new CreateTurntableRes(data);
                break;
            case 33555214:
                response = new CloseTurntableRes(data);
                break;
            // The cases are not in numeric order, with 33555216 placed before 33555215; this has
            // no effect, because each id matches exactly one case.
            case 33555216:
                response = new JoinTurntableRes(data);
                break;
            case 33555215:
                response = new BeginTurntableRes(data);
                break;
            case 33555217:
                response = new TurntableStatusRes(data);
                break;

        }
        return response;
    }

}
