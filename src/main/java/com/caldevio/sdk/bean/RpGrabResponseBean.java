/*
 * Response to grabbing a red envelope. data holds the sender, the gold grabbed, the envelope's
 * totals and the list of users who have grabbed. Parceling nests: this bean writes RpDataBean,
 * which writes a UserInfo, a RedEnvelopeInfoBean and a typed list of RpUserListBean, each holding
 * a UserModel. Every Parcelable here reads its fields in the same order it writes them. Inherited
 * BaseResponse fields are not parceled.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevio.sdk.model.UserModel;
import com.caldevio.sdk.smgateway.bean.UserInfo;

import java.util.List;

public class RpGrabResponseBean extends BaseResponse implements Parcelable {

    /**
     * May be null; writeParcelable and readParcelable carry null through.
     */
    public RpDataBean data;

    public RpGrabResponseBean(Parcel in) {
        // Uses RpDataBean's class loader so the nested class can be found when unparceling.
        data = in.readParcelable(RpDataBean.class.getClassLoader());
    }

    public static final Creator<RpGrabResponseBean> CREATOR = new Creator<RpGrabResponseBean>() {
        @Override
        public RpGrabResponseBean createFromParcel(Parcel in) {
            return new RpGrabResponseBean(in);
        }

        @Override
        public RpGrabResponseBean[] newArray(int size) {
            return new RpGrabResponseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    /**
     * Parcel order: from_user, grab_gold, red_envelope_info, user_list.
     */
    public static class RpDataBean implements Parcelable {
        public UserInfo from_user;
        public int grab_gold; // 抢到多少
        public RedEnvelopeInfoBean red_envelope_info;
        public List<RpUserListBean> user_list; // 已抢列表

        protected RpDataBean(Parcel in) {
            from_user = in.readParcelable(UserInfo.class.getClassLoader());
            grab_gold = in.readInt();
            red_envelope_info = in.readParcelable(RedEnvelopeInfoBean.class.getClassLoader());
            // Pairs with writeTypedList. Elements are rebuilt through RpUserListBean.CREATOR, and
            // a list written as null reads back as null.
            user_list = in.createTypedArrayList(RpUserListBean.CREATOR);
        }

        public static final Creator<RpDataBean> CREATOR = new Creator<RpDataBean>() {
            @Override
            public RpDataBean createFromParcel(Parcel in) {
                return new RpDataBean(in);
            }

            @Override
            public RpDataBean[] newArray(int size) {
                return new RpDataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(from_user, flags);
            dest.writeInt(grab_gold);
            dest.writeParcelable(red_envelope_info, flags);
            // Elements are written without class names, so the reader must know the element type;
            // the constructor supplies RpUserListBean.CREATOR.
            dest.writeTypedList(user_list);
        }

        public static class RedEnvelopeInfoBean implements Parcelable {
            public int already_receive_gold;
            public int already_receive_num;
            public int gold;
            public int num;
            public int red_id;

            /**
             * Five ints in declaration order, matching writeToParcel one for one.
             */
            protected RedEnvelopeInfoBean(Parcel in) {
                already_receive_gold = in.readInt();
                already_receive_num = in.readInt();
                gold = in.readInt();
                num = in.readInt();
                red_id = in.readInt();
            }

            public static final Creator<RedEnvelopeInfoBean> CREATOR = new Creator<RedEnvelopeInfoBean>() {
                @Override
                public RedEnvelopeInfoBean createFromParcel(Parcel in) {
                    return new RedEnvelopeInfoBean(in);
                }

                @Override
                public RedEnvelopeInfoBean[] newArray(int size) {
                    return new RedEnvelopeInfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(already_receive_gold);
                dest.writeInt(already_receive_num);
                dest.writeInt(gold);
                dest.writeInt(num);
                dest.writeInt(red_id);
            }
        }

        /**
         * The parcel order differs from the declaration order: user_info, gold, create_time, best.
         * The constructor and writeToParcel must both keep it.
         */
        public static class RpUserListBean implements Parcelable {
            public int create_time;
            public int gold;
            public UserModel user_info;
            public boolean best;

            protected RpUserListBean(Parcel in) {
                // user_info is a nested Parcelable read with UserModel's class loader; a null
                // writes and reads as null.
                user_info = in.readParcelable(UserModel.class.getClassLoader());
                gold = in.readInt();
                create_time = in.readInt();
                // best is one byte: 1 for true, 0 for false; any nonzero byte reads as true.
                best = in.readByte() != 0;
            }

            public static final Creator<RpUserListBean> CREATOR = new Creator<RpUserListBean>() {
                @Override
                public RpUserListBean createFromParcel(Parcel in) {
                    return new RpUserListBean(in);
                }

                @Override
                public RpUserListBean[] newArray(int size) {
                    return new RpUserListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(user_info, flags);
                dest.writeInt(gold);
                dest.writeInt(create_time);
                dest.writeByte((byte) (best ? 1 : 0));
            }
        }
    }
}
