/*
 * A bold white span over a user's name that opens the SeatMenuSheet dialog for that user when
 * tapped.
 */
package com.caldevio.sdk.room.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.caldevio.sdk.room.SeatMenuSheet;
import com.caldevio.sdk.room.fragment.PartyBaseFragment;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;

public class UserClickSpan extends LongPressClickableSpan {

    protected UserInfo userInfo;
    private FragmentManager fragmentManager;

    public UserClickSpan(PartyBaseFragment fragment, UserInfo userInfo) {
        // With a null fragment no manager is kept, so taps on this span open nothing.
        if (fragment != null) {
            fragmentManager = fragment.getFragmentManager();
        }
        this.userInfo = userInfo;
    }

    @Override
    public void onLongPress(View widget) {

    }

    @Override
    public void onClick(View widget) {
        if (userInfo == null) {
            return;
        }

        //处理缓存
        UserInfo info = UserInfoCache.getInstance().getOrCreateUserInfo(userInfo.uid, userInfo.nickName);
        // Prefers the cached record for this uid and falls back to the span's own user when the
        // cache returns null.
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
        // Without super, the default link color and underline are not applied; the text is always
        // bold white.
        ds.setColor(Color.WHITE);
    }
}
