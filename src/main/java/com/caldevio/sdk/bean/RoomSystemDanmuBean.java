/*
 * Room system notice parsed by Gson. It holds a message template and the named values that may
 * fill it. getFinalMsg swaps {fieldName} placeholders for the values of public String fields,
 * found by reflection. isFromKTV and isFromLive classify msg_type, and the getters and setters
 * expose some of the fields.
 */
package com.caldevio.sdk.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;

/**
 * 直播间系统消息实体类（开通贵族，即将上线等）
 */

public class RoomSystemDanmuBean {

    public static final int NOTICE_TYPE_SYSTEM = 0;
    public static final int NOTICE_TYPE_ROOM = 1;

    @SerializedName("msg")
    public String msg;

    @SerializedName("type_name")
    public String type_name;
    @SerializedName("user_name")
    public String user_name;
    @SerializedName("noble_name")
    public String noble_name;

    /**
     * Keeps NOTICE_TYPE_SYSTEM when the JSON has no notice_type, because Gson uses the implicit
     * no-arg constructor and the field initializer runs.
     */
    @SerializedName("notice_type")
    public int noticeType = NOTICE_TYPE_SYSTEM;

    @SerializedName("type")
    public String type;

    @SerializedName("msg_type")
    public String msg_type;
    @SerializedName("html_key")
    public String html_key;
    @SerializedName("third_id")
    public long third_id;

    @SerializedName("typeA_name")
    public String typeA_name;

    @SerializedName("typeB_name")
    public String typeB_name;

    @SerializedName("typeC_name")
    public String typeC_name;

    @SerializedName("typeD_name")
    public String typeD_name;

    @SerializedName("typeE_name")
    public String typeE_name;

    // 获取最终消息：用同名公有字段的值替换 {字段名} 占位符
    public String getFinalMsg(String msg) {
        // The parameter shadows the msg field, so the template comes from the caller and not from
        // this.msg. A null or empty template is returned unchanged.
        if (TextUtils.isEmpty(msg)) {
            return msg;
        }
        // getFields returns only public fields, including the static constants. Each field's name
        // becomes a candidate placeholder such as {user_name}.
        Field[] fields = getClass().getFields();
        for (Field field : fields) {
            field.setAccessible(true);
            String key = "{" + field.getName() + "}";
            if (!msg.contains(key)) {
                continue;
            }
            try {
                // Example: "{user_name} opened {noble_name}" with user_name "Ann" and noble_name
                // "Duke" becomes "Ann opened Duke". Non-String fields such as third_id fail the
                // cast, and a null String value makes replace throw. Both are caught, so those
                // placeholders stay in the text.
                msg = msg.replace(key, (String) field.get(this));
            } catch (Exception e) {
                continue;
            }
        }
        return msg;
    }

    public String getHtml_key() {
        return html_key;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public boolean isFromKTV() {
        // Case-insensitive, so "KTV" also matches; a null msg_type makes both checks return false.
        return "ktv".equalsIgnoreCase(this.msg_type);
    }

    public boolean isFromLive() {
        return "live".equalsIgnoreCase(this.msg_type);
    }

    public String getNoble_name() {
        return noble_name;
    }

    public long getThird_id() {
        return third_id;
    }

    public String getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNoble_name(String noble_name) {
        this.noble_name = noble_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
