/*
 * Decodes a room-user list reply. The base constructor parses the bytes and sets retCode, then
 * handleResponseData copies the count, refresh interval and starlight and converts each user
 * proto. Logging is overridden so the file log records only the scalar values under a polling tag.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$RoomUsersResponse;
import com.caldevio.sdk.proto.Smuser$UserInfo;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.smgateway.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉取房间用户列表
 */
public class RoomUsersRes extends SMGatewayResponse<Smcgi$RoomUsersResponse> {
    /**
     * 房间人数
     */
    public long count;
    /**
     * 轮询间隔
     */
    public long reflushTime;
    /**
     * 用户列表
     */
    public List<UserInfo> userList;

    /**
     * Like the other fields, this is set from within the superclass constructor, so it must stay
     * without an initializer or the parsed value would be reset.
     */
    public long starlight;

    public RoomUsersRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    protected void log2File() {
        if (FileLogger.isEnabled()) {
            StringBuilder builder = new StringBuilder();
            builder.append("SMGatewayResponse{retCode=").append(retCode).append('}');
            // userList is left out of the file log, so the log line's length does not grow with
            // the room; toString still prints the whole list.
            builder.append("RoomUsersRes{").append("count=").append(count)
                    .append(", reflushTime=").append(reflushTime)
                    .append(", starlight=").append(starlight)
                    .append('}');
            FileLogger.info("RoomUsersPolling", "parse response proto: " + builder.toString());
        }
    }

    @Override
    public String toString() {

        return super.toString() +
                "RoomUsersRes{" +
                "count=" + count +
                ", reflushTime=" + reflushTime + ", userList=" + userList + ", starlight=" + starlight +
                '}';

    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$RoomUsersResponse response) {
        return response.getBase();
    }

    @Override
    protected void handleResponseData(Smcgi$RoomUsersResponse response) throws InvalidProtocolBufferException {
        // count is taken from the reply's own user count and is not checked against
        // userList.size().
        this.count = response.getUserCount();
        this.reflushTime = response.getReflushTime();
        this.starlight = response.getStarlight();
        // Rebuilt on each parse and never null; a reply with no users leaves it empty.
        userList = new ArrayList<>();
        List<Smuser$UserInfo> usersList = response.getUsersList();
        if (usersList != null && usersList.size() > 0) {

            for (Smuser$UserInfo proto : usersList) {
                userList.add(new UserInfo().parseProto(proto));
            }
        }
    }

    @Override
    protected Smcgi$RoomUsersResponse parseData(byte[] body) throws InvalidProtocolBufferException {
        return Smcgi$RoomUsersResponse.parseFrom(body);
    }
}
