/*
 * Holds the user's relation to a room as Gson reads it: a follow flag, a list of role ids, and the
 * room's sing and join rules, both defaulting to ANYONE. The is-role checks test for a
 * KTVMemberRole id in roles. The update methods create the list on demand before adding or
 * removing ids. All four fields cross Android Parcels in one fixed order.
 */
package com.caldevio.sdk.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.caldevio.sdk.bean.JoinRule;
import com.caldevio.sdk.bean.KTVMemberRole;
import com.caldevio.sdk.bean.SingRule;

import java.util.ArrayList;
import java.util.List;

public class RoomRelationBean implements Parcelable {


    /**
     * 是否已关注房主
     */
    @SerializedName("is_follow")
    private boolean isFollowedByFounder;

    //房间用户的所有角色
    @SerializedName("roles")
    private List<Integer> roles;

    /**
     * 房间的规则, 哪些用户可以唱歌
     */
    @SerializedName("who_can_sing")
    @Nullable
    public SingRule singRule = SingRule.ANYONE;

    /**
     * 房间的加入方式
     */
    @SerializedName("room_access_way")
    @Nullable
    public JoinRule joinRule=JoinRule.ANYONE;

    /**
     * Returns the live list, not a copy, and it may be null until JSON or an update method fills
     * it.
     */
    public List<Integer> getRoles() {
        return roles;
    }

    /**
     * Like the other role checks, this treats a null roles list as holding no roles; otherwise it
     * tests whether the role's id is in the list.
     */
    public boolean isAdmin() {
         return roles!=null? roles.contains(KTVMemberRole.Admin.getId()): false;
    }

    public boolean isCoFounder(){
        return roles!=null? roles.contains(KTVMemberRole.CoFounder.getId()): false;
    }

    public boolean isContractSinger(){
        return roles!=null? roles.contains(KTVMemberRole.ContractSinger.getId()): false;
    }

    public boolean isFollowedByFounder() {
        return isFollowedByFounder;
    }

    public boolean isFounder(){
        return roles!=null? roles.contains(KTVMemberRole.Founder.getId()): false;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder=new StringBuilder("[");
        if (roles!=null) {
            for (Integer i : roles) {
                stringBuilder.append(KTVMemberRole.getRoleByID(i)).append(",");
            }
            // Removes the trailing comma left by the loop. The guard matters because an empty list
            // appended no comma, and the delete would then remove the opening bracket.
            if (roles.size()>0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        }

        stringBuilder.append("]");
        return "RoomRelationBean{" +
                "isFollowedByFounder=" + isFollowedByFounder +
                ", roles=" + stringBuilder.toString();
    }

    /**
     * Adds the Admin id only if it is absent, so repeated true calls keep one copy; false removes
     * one occurrence.
     */
    public void updateAdmin(boolean flag) {
        if (roles==null) {
            roles=new ArrayList<>();
        }
        if (flag) {
            if (!roles.contains(KTVMemberRole.Admin.getId())) {
                roles.add(KTVMemberRole.Admin.getId());
            }
        } else {
            // The Integer cast selects remove(Object); an int argument would be taken as an index
            // instead, so for example an id of 3 on a two-element list would throw.
            roles.remove((Integer)KTVMemberRole.Admin.getId());
        }
    }


    /**
     * Same add-once or remove pattern as updateAdmin, applied to the CoFounder id.
     */
    public void updateCoOwner(boolean flag) {
        if (roles==null) {
            roles=new ArrayList<>();
        }
        if (flag) {
            if (!roles.contains(KTVMemberRole.CoFounder.getId())) {
                roles.add(KTVMemberRole.CoFounder.getId());
            }
        } else {
            roles.remove((Integer)KTVMemberRole.CoFounder.getId());
        }
    }

    public void updateContractSinger(boolean flag) {
        if (roles==null) {
            roles=new ArrayList<>();
        }
        if (flag) {
            if (!roles.contains(KTVMemberRole.ContractSinger.getId())) {
                roles.add(KTVMemberRole.ContractSinger.getId());
            }
        } else {
            roles.remove((Integer)KTVMemberRole.ContractSinger.getId());
        }
    }

    /**
     * Refills the existing list in place, so a list obtained earlier from getRoles sees the
     * change. Duplicates in newRoles are kept, and a null newRoles throws. Passing getRoles()
     * itself leaves roles empty, because clear runs before addAll.
     */
    public void updateRoles(List<Integer> newRoles) {
        if (roles==null) {
            roles=new ArrayList<>();
        }
        roles.clear();
        roles.addAll(newRoles);
    }


    public RoomRelationBean() {}


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,int flag){
        dest.writeByte((byte) (isFollowedByFounder ? 1 : 0));
        dest.writeList(this.roles);
        dest.writeSerializable(this.singRule);
        dest.writeSerializable(this.joinRule);
    }

    protected RoomRelationBean(Parcel in) {
        this.isFollowedByFounder = in.readByte() != 0;
        // roles is always non-null after reading, since a fresh ArrayList is created before
        // readList fills it.
        this.roles = new ArrayList<>();
        in.readList(this.roles, List.class.getClassLoader());
        // A rule written as null comes back null, which the @Nullable marks allow.
        this.singRule = (SingRule) in.readSerializable();
        this.joinRule = (JoinRule) in.readSerializable();
    }

    public static final Creator<RoomRelationBean> CREATOR = new Creator<RoomRelationBean>() {
        @Override
        public RoomRelationBean createFromParcel(Parcel source) {
            return new RoomRelationBean(source);
        }

        @Override
        public RoomRelationBean[] newArray(int size) {
            return new RoomRelationBean[size];
        }
    };
}
