/*
 * Red-envelope configuration response whose fields keep their JSON names. It extends BaseResponse
 * and can be passed as a Parcelable. Only the ten declared fields are parceled, so whatever
 * BaseResponse holds is lost in a parceled copy.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RpEnvelopConfigResponse extends BaseResponse implements Parcelable {

    public String charge;
    public int delay_time;
    public String des;
    public long display_time;
    public boolean gift_enter;
    public boolean room_enter;
    public long owner_min_gold;
    public long all_min_gold;
    public long red_envelope_id;
    public long config_delay_time;

    /**
     * Reads in writeToParcel's exact order, and the types must match too. delay_time is an int but
     * display_time is a long, so swapping a read type would shift every later field.
     */
    protected RpEnvelopConfigResponse(Parcel in) {
        charge = in.readString();
        delay_time = in.readInt();
        des = in.readString();
        display_time = in.readLong();
        // Each boolean takes one byte, written as 1 or 0. Any nonzero byte reads back as true.
        gift_enter = in.readByte() != 0;
        room_enter = in.readByte() != 0;
        owner_min_gold = in.readLong();
        all_min_gold = in.readLong();
        red_envelope_id = in.readLong();
        config_delay_time = in.readLong();
    }

    public static final Creator<RpEnvelopConfigResponse> CREATOR = new Creator<RpEnvelopConfigResponse>() {
        @Override
        public RpEnvelopConfigResponse createFromParcel(Parcel in) {
            return new RpEnvelopConfigResponse(in);
        }

        @Override
        public RpEnvelopConfigResponse[] newArray(int size) {
            return new RpEnvelopConfigResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(charge);
        dest.writeInt(delay_time);
        dest.writeString(des);
        dest.writeLong(display_time);
        dest.writeByte((byte) (gift_enter ? 1 : 0));
        dest.writeByte((byte) (room_enter ? 1 : 0));
        dest.writeLong(owner_min_gold);
        dest.writeLong(all_min_gold);
        dest.writeLong(red_envelope_id);
        dest.writeLong(config_delay_time);
    }
}
