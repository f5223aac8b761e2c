/*
 * Handles taps in a bottom-sheet seat picker. Tapping a seat that is empty, or whose status is 2,
 * assigns selectedUser to it, copies that user's id and nickname into the seat item and sends it
 * through the room manager. The dialog is then dismissed. Tapping any other view only dismisses
 * the dialog. The caller must set selectedUser before a seat is tapped.
 */
package com.caldevio.sdk.room.controller;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.room.bean.SeatInfo;
import com.caldevio.sdk.room.manage.RoomManager;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.util.toast.ToastUtils;
import com.caldevio.sdk.view.CaldeVioChooseSeatView;

public class SeatChooseListener implements View.OnClickListener, CaldeVioChooseSeatView.OnSeatClickListener {
    /**
     * This field is set by the caller. If it is still null when a free seat is tapped, the seat's
     * user is cleared locally but nothing is sent.
     */
    public UserInfo selectedUser = null;
    private BottomSheetDialog dialog;

    public SeatChooseListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSeatClick(int pos, SeatInfo seatInfo) {
        if (seatInfo != null) {
            if (seatInfo.getSeatItem() != null) {
                // Any other status on an occupied seat leaves it unchanged; only debug builds show
                // a toast.
                if (seatInfo.getUserInfo() == null || seatInfo.getSeatItem().seatStatus == 2) {
                    seatInfo.setUserInfo(selectedUser);
                    if (selectedUser != null) {
                        seatInfo.getSeatItem().userId = selectedUser.uid;
                        seatInfo.getSeatItem().userName = selectedUser.nickName;
                        RoomManager.INSTANCE.sendSeatInfo(seatInfo.getSeatItem(), selectedUser.uid);
                    }
                } else {
                    if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                        ToastUtils.showShort("DEBUG：有人或者未测试到的状态");
                    }
                }
                // The dialog closes whenever the seat has an item, whether or not it was assigned;
                // a null seat or item leaves it open.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
