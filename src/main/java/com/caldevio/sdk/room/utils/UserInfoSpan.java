/*
 * A clickable span over a user's name that opens the SeatMenuSheet dialog for that user, drawn
 * bold in white or dark gray. It works like UserClickSpan but takes the FragmentManager directly
 * and can be marked highlighted.
 */
package com.caldevio.sdk.room.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.caldevio.sdk.bean.MessageBaseBean;
import com.caldevio.sdk.room.SeatMenuSheet;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;

public class UserInfoSpan extends LongPressClickableSpan {

    private UserInfo userInfo;
    private FragmentManager fragmentManager;
    /**
     * When true, the name is drawn white even outside night mode.
     */
    private boolean highlighted = false;

    public UserInfoSpan(FragmentManager fragmentManager, UserInfo userInfo) {
        this(fragmentManager, userInfo, false);
    }

    public UserInfoSpan(FragmentManager fragmentManager, UserInfo userInfo, boolean highlighted) {
        this.fragmentManager = fragmentManager;
        this.userInfo = userInfo;
        this.highlighted = highlighted;
    }

    @Override
    public void onLongPress(View v) {

    }

    @Override
    public void onClick(View widget) {
        if (userInfo == null) {
            return;
        }

        //处理缓存
        UserInfo info = UserInfoCache.getInstance().getOrCreateUserInfo(userInfo.uid, userInfo.nickName);
        // Falls back to the span's own user when the cache returns nothing; a null manager then
        // ends the click silently.
        if (info == null) {
            info = userInfo;
        }
        if (fragmentManager == null || info == null) {
            return;
        }

        DialogFragment fragment = SeatMenuSheet.createForUser(info);
        if (fragment != null) {
            fragment.show(fragmentManager, null);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setFakeBoldText(true);
        // Checked on every draw, so a change to the shared night-mode flag shows once the text is
        // redrawn.
        if (highlighted || MessageBaseBean.isNightMode) {
            ds.setColor(Color.WHITE);
        } else {
            ds.setColor(Color.parseColor("#4c4c4c"));
        }
    }
}
