/*
 * Carries a message decoration as a type code and an id, filled from the proto message by
 * parseProto and passed between Android components as a Parcelable.
 */
package com.caldevio.sdk.smgateway.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevio.sdk.proto.Smmessage$DecoInfo;

public class DecoInfo implements Parcelable, Cloneable {


    /**
     * 装饰类型：0泡泡、1弹幕
     *
     * @see DecoType
     */
    public int decoType;
    /**
     * 装饰id
     */
    public int decoId;


    /**
     * Overwrites both fields from the proto and returns this, so a fresh instance can be built and
     * filled in one expression.
     */
    public DecoInfo parseProto(Smmessage$DecoInfo proto_decoInfo) {

        decoType = proto_decoInfo.getDecoType();

        decoId = proto_decoInfo.getDecoId();


        return this;
    }

    public interface DecoType {
        int BUBBLE = 0;  //泡泡
        int BARRAGE = 1;  //弹幕
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor, which reads decoType first and then
        // decoId.
        dest.writeInt(this.decoType);
        dest.writeInt(this.decoId);
    }

    public DecoInfo() {
    }

    protected DecoInfo(Parcel in) {
        this.decoType = in.readInt();
        this.decoId = in.readInt();
    }

    public static final Parcelable.Creator<DecoInfo> CREATOR = new Parcelable.Creator<DecoInfo>() {
        @Override
        public DecoInfo createFromParcel(Parcel source) {
            return new DecoInfo(source);
        }

        @Override
        public DecoInfo[] newArray(int size) {
            return new DecoInfo[size];
        }
    };
}
