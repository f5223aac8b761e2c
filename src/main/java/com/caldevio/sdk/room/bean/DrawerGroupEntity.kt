/*
 * Gson-mapped group of DrawerInfoEntity items under one tab title; either field is null when
 * missing from the JSON.
 */
package com.caldevio.sdk.room.bean

import com.google.gson.annotations.SerializedName

class DrawerGroupEntity(
        /**
         * 礼物分组tab的title
         */
        @SerializedName("tab_name")
        val title: String?,
        /**
         * 礼物分组下的礼物列表
         */
        @SerializedName("list")
        val items: List<DrawerInfoEntity>?,

        )
