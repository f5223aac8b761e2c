/*
 * Translates numeric role ids into constants, with NONE as the result for any id that does not
 * match a listed role.
 */
package com.caldevio.sdk.bean;

/**
 * ktv房间成员权限
 */
public enum KTVMemberRole {
    /**
     * 无权限
     */
    NONE(-1, "NONE"),
    /**
     * 房主
     */
    Founder(1, "Founder"),
    /**
     * 管理
     */
    Admin(2, "Admin"),
    /**
     * 签约歌手
     */
    ContractSinger(3, "Contract Singer"),
    /**
     * 联合房主
     */
    CoFounder(5, "co founder"),
    /**
     *
     * 官方予以的权限
     */
    Official(6, "Official");

    private int id;

    /**
     * This is display text stored beside the id. Enum's name() still returns the identifier, such
     * as ContractSinger, not this text.
     */
    private String name;

    KTVMemberRole( int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The id is matched by hand, not by scanning values(). Any id other than 1, 2, 3, 5 or 6
     * yields NONE, including 4 and -1: getRoleByID(4) returns NONE. A new constant needs its own
     * case here.
     */
    public static KTVMemberRole getRoleByID(int id) {
        KTVMemberRole role = NONE;
        switch (id) {
            case 1:
                role = Founder;
                break;
            case 2:
                role = Admin;
                break;
            case 3:
                role = ContractSinger;
                break;
            case 5:
                role = CoFounder;
                break;
            case 6:
                role = Official;
                break;
        }
        return role;
    }

    public int getId() {
        return id;
    }

}
