/*
 * Decodes an incremental-sync change notice from raw protobuf bytes into public fields. The base
 * constructor first calls parseData to decode the bytes as IncrSyncChangeCommand, then
 * handleCommandData to copy the room type, source, version and uuid. Because both steps run inside
 * construction, the fields are filled as soon as the object exists. The is...Source checks then
 * classify the notice by its source string.
 */
package com.caldevio.sdk.smgateway.bean.command;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$IncrSyncChangeCommand;

public class IncrSyncCommand extends SMGatewayCommand<Smcgi$IncrSyncChangeCommand> {

    public String source;

    public long version;

    public long uuid;

    public IncrSyncCommand(byte[] data) throws InvalidProtocolBufferException {
        super(data);
    }

    /**
     * TextUtils.equals accepts null, so these checks return false instead of throwing if source
     * was never assigned.
     */
    public boolean isNoticeSource() {
        return TextUtils.equals("notice_source", source);
    }

    public boolean isUserListSource() {
        return TextUtils.equals("user_list_source", source);
    }

    public boolean isV2IncrCommonSource() {
        return TextUtils.equals("user_channel_source", source);
    }

    @Override
    public String toString() {
        return super.toString() +
                "IncrSyncCommand{" +
                "source='" + source + '\'' +
                ", version=" + version +
                ", uuid=" + uuid +
                '}';
    }

    @Override
    protected void handleCommandData(Smcgi$IncrSyncChangeCommand proto) throws InvalidProtocolBufferException {
        this.roomType = proto.getBase().getRoomTypeValue();
        this.source = proto.getSource();
        this.version = proto.getVersion();
        this.uuid = proto.getUuid();
    }

    @Override
    protected Smcgi$IncrSyncChangeCommand parseData(byte[] rawData) throws InvalidProtocolBufferException {
        return Smcgi$IncrSyncChangeCommand.parseFrom(rawData);
    }
}
