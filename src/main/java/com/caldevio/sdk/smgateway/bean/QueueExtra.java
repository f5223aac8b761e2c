/*
 * Holds the extra data of a KTV queue entry: chorus applications keyed by user id, the apply
 * limit, song part, chorus partner id, stream info and partner name. parseProto fills it from the
 * proto QueueExtra and turns the string map keys into long keys. The Parcelable methods carry it
 * between components and write the application map as one Serializable. The nested ChorusApply
 * records one user's application and is filled the same way.
 */
package com.caldevio.sdk.smgateway.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.caldevio.sdk.proto.Smktv$ChorusApply;
import com.caldevio.sdk.proto.Smktv$QueueExtra;
import com.caldevio.sdk.util.ext.StringExtKt;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 队列 额外信息
 */
public class QueueExtra implements Parcelable {


    /**
     * Chorus applications keyed by applicant user id; null until parseProto or the Parcel
     * constructor sets it, and as a ConcurrentHashMap it rejects null keys and values.
     */
    public ConcurrentHashMap<Long, ChorusApply> chorus_applys_map;
    public int chorus_apply_limit;

    /**
     * 第几个部分.
     */
    public int sing_part;

    public long chorus_uid;

    public String stream_info;


    public String chorusName;


    @Override
    public String toString() {
        return "QueueExtra{" +
                "chorus_applys_map=" + chorus_applys_map +
                ", chorus_apply_limit=" + chorus_apply_limit +
                ", sing_part=" + sing_part +
                ", chorus_uid=" + chorus_uid +
                ", stream_info='" + stream_info + '\'' +
                ", chorusName='" + chorusName +
                '}';

    }


    public QueueExtra parseProto(Smktv$QueueExtra proto_QueueExtra) {

        // A new map is made on every call, so entries from an earlier parse are dropped rather
        // than merged, and the field is non-null afterwards even when the proto has no
        // applications.
        chorus_applys_map = new ConcurrentHashMap<>();
        Map<String, Smktv$ChorusApply> proto_mapChorusApply = proto_QueueExtra.getChorusApplyListMap();
        if (proto_mapChorusApply != null && !proto_mapChorusApply.isEmpty()) {
            for (Map.Entry<String, Smktv$ChorusApply> smktv$chorusApplyEntry : proto_mapChorusApply.entrySet()) {
                // Entries with an empty key are skipped; each other entry has its key converted
                // with toLongKey and its value parsed into a new ChorusApply.
                if (!TextUtils.isEmpty(smktv$chorusApplyEntry.getKey())) {
                    chorus_applys_map.put(StringExtKt.toLongKey(smktv$chorusApplyEntry.getKey()), new ChorusApply().parseProto(smktv$chorusApplyEntry.getValue())
                    );
                }
            }
        }


        chorus_apply_limit = proto_QueueExtra.getChorusApplyLimit();

        sing_part = proto_QueueExtra.getSingPart();

        chorus_uid = proto_QueueExtra.getChorusUid();

        stream_info = proto_QueueExtra.getStreamInfo();

        chorusName = proto_QueueExtra.getChorusName();
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole map is written with writeSerializable, which is why ChorusApply must be
        // Serializable; field order here must match the Parcel constructor.
        dest.writeSerializable(this.chorus_applys_map);
        dest.writeInt(this.chorus_apply_limit);
        dest.writeInt(this.sing_part);
        dest.writeLong(this.chorus_uid);
        dest.writeString(this.stream_info);
        dest.writeString(this.chorusName);
    }

    public QueueExtra() {
    }

    protected QueueExtra(Parcel in) {
        // Unchecked cast of the deserialized map; it comes back null if null was written.
        chorus_applys_map = (ConcurrentHashMap<Long, ChorusApply>) in.readSerializable();
        this.chorus_apply_limit = in.readInt();
        this.sing_part = in.readInt();
        this.chorus_uid = in.readLong();
        this.stream_info = in.readString();
        this.chorusName = in.readString();
    }

    public static final Parcelable.Creator<QueueExtra> CREATOR = new Parcelable.Creator<QueueExtra>() {
        @Override
        public QueueExtra createFromParcel(Parcel source) {
            return new QueueExtra(source);
        }

        @Override
        public QueueExtra[] newArray(int size) {
            return new QueueExtra[size];
        }
    };

    // 作为 chorus_applys_map 的值随 writeSerializable 写入，需可序列化
    public static class ChorusApply implements Serializable {

        public long apply_time;
        public long score;
        public long ready_score;
        public long ready_time;

        public int status;

        public ChorusApply() {
        }

        public boolean isReady() {
            // Status 1 means ready; setReady and the boolean constructor write the same value, and
            // any other value reads as not ready.
            return status == 1;
        }

        public ChorusApply parseProto(Smktv$ChorusApply proto_chorusApply) {

            apply_time = proto_chorusApply.getApplyTime();

            score = proto_chorusApply.getScore();

            status = proto_chorusApply.getStatusValue();

            ready_time = proto_chorusApply.getReadyTime();

            ready_score = proto_chorusApply.getReadyScore();
            return this;
        }

        public void setReady() {
            this.status = 1;
        }

        public ChorusApply(boolean isReady) {
            this.status = isReady ? 1 : 0;
        }

        @Override
        public String toString() {
            return "ChorusApply{" +
                    "apply_time=" + apply_time +
                    ", score=" + score +
                    '}';

        }


    }
}
