/*
 * Holds one public static drawer group list, null until assigned.
 */
package com.caldevio.sdk.drawer;

import com.caldevio.sdk.room.bean.DrawerGroupEntity;

import java.util.List;

public class DrawerGroupHolder {
    public static List<DrawerGroupEntity> drawerGroups;
}
